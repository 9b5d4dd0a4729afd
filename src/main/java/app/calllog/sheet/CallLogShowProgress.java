/*
 * Main-dispatcher coroutine body that makes whatsappActionsLayout visible in the call-log sheet.
 * CallLogContactLoader launches it when there is no lookup result or when its whatsappModelList
 * has entries.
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


@DebugMetadata(c = "com.veldavo.ui.bottomsheetfragments.CallLogBottomSheetFragment$setUpUIComponents$4$2", f = "CallLogBottomSheetFragment.kt", l = {}, m = "invokeSuspend")
public final class CallLogShowProgress extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallLogBottomSheetFragment fragment;

    public CallLogShowProgress(CallLogBottomSheetFragment callLogBottomSheetFragment, Continuation<? super CallLogShowProgress> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = callLogBottomSheetFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CallLogShowProgress(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once, since it never suspends, and returns Unit.
        CallLogShowProgress callLogShowProgress = (CallLogShowProgress) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        callLogShowProgress.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CallLogItemBaseBinding callLogItemBaseBinding = this.fragment.binding;
        if (callLogItemBaseBinding != null) {
            // VISIBLE undoes a GONE that CallLogHideProgress set on the same layout.
            callLogItemBaseBinding.whatsappActionsLayout.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }
        // Reaching here means the binding was never set: the call throws
        // UninitializedPropertyAccessException, and the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
