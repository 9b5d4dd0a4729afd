/*
 * Copies the phone number from ContactActivity's numberModel to the clipboard, then shows a
 * snackbar confirming the copy on the activity's coordinator layout. Like the other copiers, it is
 * a suspend lambda with no suspension point: invoke and create make a new instance for the
 * activity, and invokeSuspend runs straight through. Unlike the name copier, it needs the binding
 * only for the snackbar, so an unset binding throws after the clipboard has already been written.
 */
package app.contact;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.veldavo.R;
import com.veldavo.ui.ContactActivity;

import app.databinding.MainBinding;

import dialer.model.NumberModel;

import app.dialer.DialerUtils;

import app.dialer.ui.SnackbarMessage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.veldavo.ui.ContactActivity$showMenu$1$1$2", f = "ContactActivity.kt", l = {}, m = "invokeSuspend")
public final class ContactNumberCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactActivity activity;

    public ContactNumberCopier(ContactActivity contactActivity, Continuation<? super ContactNumberCopier> continuation) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, (Continuation) continuation);
        this.activity = contactActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copier on the given continuation and runs invokeSuspend at once. The scope argument
        // is not read.
        return new ContactNumberCopier(this.activity, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    // Ignores the value argument and keeps only the activity.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ContactNumberCopier(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String string = this.activity.getResources().getString(R.string.number);
        NumberModel numberModel = this.activity.numberModel;
        // A null numberModel is not an error here: String.valueOf turns the null into the text
        // "null", which is what gets copied.
        DialerUtils.copyToClipboard(this.activity, string, String.valueOf(numberModel != null ? numberModel.number : null));
        ContactActivity contactActivity = this.activity;
        MainBinding mainBinding = contactActivity.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CoordinatorLayout coordinatorLayout = mainBinding.coordinatorLayout;
        String string2 = this.activity.getResources().getString(R.string.number_copied);
        new SnackbarMessage(contactActivity, coordinatorLayout, string2).show();
        return Unit.INSTANCE;
    }
}
