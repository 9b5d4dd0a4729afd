/*
 * Main-dispatcher coroutine body that removes whatsappActionsLayout from the call-log sheet.
 * CallLogContactLoader launches it when the loaded contact has an empty whatsappModelList.
 */
package app.calllog.sheet;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.databinding.CallLogItemBaseBinding;


@DebugMetadata(c = "com.veldavo.ui.bottomsheetfragments.CallLogBottomSheetFragment$setUpUIComponents$4$1", f = "CallLogBottomSheetFragment.kt", l = {}, m = "invokeSuspend")
public final class CallLogHideProgress extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallLogBottomSheetFragment fragment;

    public CallLogHideProgress(CallLogBottomSheetFragment callLogBottomSheetFragment, Continuation<? super CallLogHideProgress> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = callLogBottomSheetFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CallLogHideProgress(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once, since it never suspends, and returns Unit.
        CallLogHideProgress callLogHideProgress = (CallLogHideProgress) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        callLogHideProgress.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CallLogItemBaseBinding callLogItemBaseBinding = this.fragment.binding;
        if (callLogItemBaseBinding != null) {
            // Unlike INVISIBLE, GONE also frees the layout's space, so the rows below it move up.
            callLogItemBaseBinding.whatsappActionsLayout.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        // Reaching here means the binding was never set: the call throws
        // UninitializedPropertyAccessException, and the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
