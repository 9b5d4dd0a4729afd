/*
 * Coroutine body that calls viewModel.fetchBlockedNumbers once. create and invoke build a fresh
 * instance with the same view model for each launch, and whoever launches it picks the dispatcher.
 */
package app.calllog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Started by BlockNumbersViewModel's observer when the blocked numbers change: reloads the
 * blocked numbers.
 */
public final class BlockNumbersContactChangeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockNumbersViewModel viewModel;

    public BlockNumbersContactChangeJob(BlockNumbersViewModel viewModel, Continuation<? super BlockNumbersContactChangeJob> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BlockNumbersContactChangeJob) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BlockNumbersContactChangeJob(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the resume result before any work is done.
        ResultKt.throwOnFailure(result);
        // Exceptions from the reload are not caught here and end this coroutine.
        this.viewModel.fetchBlockedNumbers();
        return Unit.INSTANCE;
    }
}
