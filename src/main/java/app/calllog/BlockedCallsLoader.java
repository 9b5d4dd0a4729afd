package app.calllog;

import app.context.Continuation;
import app.eventloop.CoroutineScope;
import app.functions.Function2;
import core.Unit;
import helpers.CoroutineHelper;
import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

/**
 * Loads type 6 rows into blockedCalls. As a top-level class it holds the ViewModel explicitly, and
 * create passes that reference on, so every copy posts to the same ViewModel.
 */
@DebugMetadata(c = "com.veldavo.viewmodels.CallLogsViewModel$fetchBlockedCallLogList$2", f = "CallLogsViewModel.kt", l = {}, m = "invokeSuspend")
public final class BlockedCallsLoader extends SuspendLambda implements Function2 {
    public final CallLogsViewModel viewModel;

    public BlockedCallsLoader(CallLogsViewModel viewModel, Continuation<? super BlockedCallsLoader> completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BlockedCallsLoader blockedCallsLog = (BlockedCallsLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        blockedCallsLog.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new BlockedCallsLoader(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineHelper.throwOnFailure(obj);
        CallLogsViewModel viewModel = this.viewModel;
        viewModel.blockedCallsMutable.postValue(viewModel.queryCallLogs(6, true));
        return Unit.INSTANCE;
    }
}
