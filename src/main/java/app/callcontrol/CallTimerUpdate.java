/*
 * Coroutine body that updates the call screen's timer once per run, built with the fragment and
 * the connect time. create copies both fields into a fresh instance for each launch, and invoke
 * creates one and runs it right away. It touches views, so whoever launches it must run it on the
 * main thread.
 */
package app.callcontrol;

import android.text.format.DateUtils;
import android.view.View;

import app.databinding.CallScreenBaseBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One tick of the ongoing-call timer: shows the time since the call connected, e.g. "02:05", in
 * the call screen's timer text and makes it visible.
 */
public final class CallTimerUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DisconnectIds fragment;
    public final Long startTime;

    public CallTimerUpdate(DisconnectIds fragment, Long startTime, Continuation<? super CallTimerUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.startTime = startTime;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CallScreenBaseBinding binding = fragment.binding;
        // Elapsed milliseconds divided by 1000 give whole seconds. A start 125400 ms ago gives 125
        // s, shown as "02:05", and past an hour the text becomes "1:00:00". startTime is unboxed
        // here, so a null connect time throws.
        binding.connectTimeText.setText(DateUtils.formatElapsedTime((System.currentTimeMillis() - startTime) / 1000));
        // The timer is made visible only on a tick that finds it hidden, so later ticks skip the
        // call.
        if (binding.connectTimeText.getVisibility() != View.VISIBLE) {
            binding.connectTimeText.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CallTimerUpdate(fragment, startTime, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CallTimerUpdate) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
