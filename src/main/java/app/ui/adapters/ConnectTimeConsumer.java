/*
 * Receives each timer tick for one row and ignores the tick's value. It launches
 * ConnectTimeUpdateJob on a new Main-dispatcher scope with the holder and connect time it was
 * built with, and returns Unit as the Function1 called by ResultCallback.
 */
package app.ui.adapters;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ConnectTimeConsumer extends Lambda<Object> implements Function1<Object, Object> {
    public final CallInfoAdapter.CallViewHolder holder;
    public final long startTime;

    public ConnectTimeConsumer(CallInfoAdapter.CallViewHolder holder, long startTime) {
        // 1 is the arity: invoke takes one argument.
        super(1);
        this.holder = holder;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke(Object value) {
        Long tick = (Long) value;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectTimeUpdateJob(this.holder, this.startTime, null));
        return Unit.INSTANCE;
    }
}
