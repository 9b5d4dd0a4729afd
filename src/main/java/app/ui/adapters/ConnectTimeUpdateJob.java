/*
 * Coroutine body that rewrites one row's elapsed-call-time label and makes it visible.
 * ConnectTimeConsumer launches one per tick; invoke makes a fresh copy through create and runs
 * invokeSuspend once. Nothing suspends, so each update finishes in a single step on the Main
 * dispatcher.
 */
package app.ui.adapters;

import android.text.format.DateUtils;
import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.veldavo.call.ui.adapters.ConferenceCallAdapter$ViewHolder$bind$2$1", f = "ConferenceCallAdapter.kt", l = {}, m = "invokeSuspend")
public final class ConnectTimeUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallInfoAdapter.CallViewHolder holder;
    public final long startTime;

    public ConnectTimeUpdateJob(CallInfoAdapter.CallViewHolder holder, long startTime, Continuation<? super ConnectTimeUpdateJob> continuation) {
        super(2, (Continuation) continuation);
        this.holder = holder;
        this.startTime = startTime;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Milliseconds since connect are cut to whole seconds and formatted as MM:SS, or as
        // H:MM:SS from one hour up; for example 125,400 ms gives 125 s and the text 02:05.
        this.holder.binding.titleText.setText(DateUtils.formatElapsedTime((System.currentTimeMillis() - this.startTime) / 1000));
        View view = this.holder.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(view, "binding.connectTime");
        // 0 is View.VISIBLE, so visibility is changed only while the label is not yet shown.
        if (!(view.getVisibility() == 0)) {
            this.holder.binding.titleText.setVisibility(0);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ConnectTimeUpdateJob(this.holder, this.startTime, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConnectTimeUpdateJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
