/*
 * Coroutine body that loads blocked calls for CallLogsViewModel. invokeSuspend runs queryCallLogs
 * filtered to type 6 (CallLog.Calls.BLOCKED_TYPE) and posts the mixed list of date headers and
 * entries to blockedCallsMutable. The ViewModel launches it on Dispatchers.IO, and create builds a
 * fresh instance for each start that carries the same ViewModel.
 */
package app.calllog;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.veldavo.viewmodels.CallLogsViewModel$fetchBlockedCallLogList$2", f = "CallLogsViewModel.kt", l = {}, m = "invokeSuspend")
public final class BlockedCallsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallLogsViewModel viewModel;

    public BlockedCallsLoader(CallLogsViewModel viewModel, Continuation<? super BlockedCallsLoader> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not used, and the new instance runs to completion here
        // because invokeSuspend never suspends.
        BlockedCallsLoader blockedCallsLog = (BlockedCallsLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        blockedCallsLog.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BlockedCallsLoader(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CallLogsViewModel viewModel = this.viewModel;
        // postValue is used instead of setValue because this runs on an IO thread.
        viewModel.blockedCallsMutable.postValue(viewModel.queryCallLogs(6, true));
        return Unit.INSTANCE;
    }
}
