/*
 * Coroutine body that calls viewModel.fetchFavouriteContactList once per launch. create copies the
 * view model into a fresh instance for each run, and invoke creates one and runs it with Unit as
 * the starting result.
 */
package app.calllog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Started by FavouriteContactsViewModel's observer when the contacts change: reloads the starred
 * contacts.
 */
public final class FavouriteContactsChangeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavouriteContactsViewModel viewModel;

    public FavouriteContactsChangeJob(FavouriteContactsViewModel viewModel, Continuation<? super FavouriteContactsChangeJob> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FavouriteContactsChangeJob) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FavouriteContactsChangeJob(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure handed in as the resume result before any work is done.
        ResultKt.throwOnFailure(result);
        // Runs on whatever dispatcher the launcher chose; an exception from the reload is not
        // caught here.
        this.viewModel.fetchFavouriteContactList();
        return Unit.INSTANCE;
    }
}
