/*
 * Coroutine body that refreshes CallLogsViewModel's lists. The five fetch calls run in order on
 * this coroutine's thread. The blocked calls are loaded in a separate coroutine on the view
 * model's scope, on Dispatchers.IO with BlockedCallsErrorHandler, so this job ends without waiting
 * for them.
 */
package app.calllog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

/**
 * Started by CallLogsViewModel's observers when the call log or the contacts' phone numbers
 * change: reloads all six lists, as the constructor first loaded them.
 */
public final class CallLogsChangeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallLogsViewModel viewModel;

    public CallLogsChangeJob(CallLogsViewModel viewModel, Continuation<? super CallLogsChangeJob> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CallLogsChangeJob) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CallLogsChangeJob(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CallLogsViewModel viewModel = this.viewModel;
        // The fetches run one after another in this order; an exception from one skips the rest
        // and the blocked-calls launch.
        viewModel.fetchAllCallLogs();
        viewModel.fetchReceivedCallLogs();
        viewModel.fetchOutgoingCallLogs();
        viewModel.fetchMissedCallLogs();
        viewModel.fetchRejectedCallLogs();
        // Launched in viewModelScope rather than as a child of this coroutine, so it is cancelled
        // with the view model rather than with this job, and its failures go to
        // BlockedCallsErrorHandler.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new BlockedCallsErrorHandler().plus(Dispatchers.getIO()), CoroutineStart.DEFAULT, new BlockedCallsLoader(viewModel, null));
        return Unit.INSTANCE;
    }
}
