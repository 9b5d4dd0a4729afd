/*
 * Copies the contact name shown in ContactActivity's subtitle text to the clipboard, then confirms
 * with a snackbar on the activity's coordinator layout. It is a Kotlin suspend lambda that never
 * suspends: invoke and create each build a new instance bound to the same activity, and
 * invokeSuspend does all the work in one pass and returns Unit. The activity's binding must be set
 * before it runs; otherwise it throws UninitializedPropertyAccessException before anything is
 * copied.
 */
package app.contact;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.veldavo.R;
import com.veldavo.ui.ContactActivity;

import app.databinding.MainBinding;

import app.dialer.DialerUtils;

import app.dialer.ui.SnackbarMessage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.veldavo.ui.ContactActivity$showMenu$1$1$1", f = "ContactActivity.kt", l = {}, m = "invokeSuspend")
public final class ContactNameCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactActivity activity;

    public ContactNameCopier(ContactActivity contactActivity, Continuation<? super ContactNameCopier> continuation) {
        // Arity 2 matches Function2, whose arguments are a coroutine scope and a continuation.
        super(2, (Continuation) continuation);
        this.activity = contactActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copier on the given continuation and runs invokeSuspend at once. The scope argument
        // is not read.
        return new ContactNameCopier(this.activity, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    // The value argument is dropped; only the activity and the new continuation carry over.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ContactNameCopier(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result passed in holds a failure; the Unit that invoke passes goes
        // straight through.
        ResultKt.throwOnFailure(result);
        String string = this.activity.getResources().getString(R.string.name);
        MainBinding mainBinding = this.activity.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The localized name string labels the clip, and the subtitle's current text is its
        // content.
        DialerUtils.copyToClipboard(this.activity, string, mainBinding.subtitleText.getText().toString());
        ContactActivity contactActivity = this.activity;
        MainBinding mainBinding2 = contactActivity.binding;
        if (mainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CoordinatorLayout coordinatorLayout = mainBinding2.coordinatorLayout;
        String string2 = this.activity.getResources().getString(R.string.name_copied);
        new SnackbarMessage(contactActivity, coordinatorLayout, string2).show();
        return Unit.INSTANCE;
    }
}
