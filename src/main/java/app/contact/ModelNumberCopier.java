/*
 * Copies the number stored in ContactActivity's contactInfoModel to the clipboard and shows a
 * confirming snackbar on the activity's coordinator layout. It has the same suspend-lambda shape
 * as the other copiers: invoke and create build a new instance bound to the activity, and
 * invokeSuspend does the work without suspending. The two required activity fields are checked in
 * order: an unset contactInfoModel throws before anything is copied, while an unset binding throws
 * only after the clipboard write.
 */
package app.contact;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.veldavo.R;
import com.veldavo.ui.ContactActivity;

import app.databinding.MainBinding;

import dialer.model.ContactInfoModel;

import app.dialer.DialerUtils;

import app.dialer.ui.SnackbarMessage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.veldavo.ui.ContactActivity$showMenu$2$1$1", f = "ContactActivity.kt", l = {}, m = "invokeSuspend")
public final class ModelNumberCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactActivity activity;

    public ModelNumberCopier(ContactActivity contactActivity, Continuation<? super ModelNumberCopier> continuation) {
        // Arity 2 matches Function2's scope and continuation.
        super(2, (Continuation) continuation);
        this.activity = contactActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copier on the given continuation and runs invokeSuspend at once. The scope argument
        // is not read.
        return new ModelNumberCopier(this.activity, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    // The value argument is dropped; only the activity is carried into the new instance.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ModelNumberCopier(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the result; invoke passes Unit, so execution goes on.
        ResultKt.throwOnFailure(result);
        String string = this.activity.getResources().getString(R.string.number);
        ContactInfoModel contactInfoModel = this.activity.contactInfoModel;
        if (contactInfoModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactInfoModel");
            throw null;
        }
        // String.valueOf copies a null number as the text "null" rather than failing.
        DialerUtils.copyToClipboard(this.activity, string, String.valueOf(contactInfoModel.number));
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
