package app.dialer.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine step that presses dialpad key "3".
 */
@DebugMetadata(c = "com.veldavo.utils.Dialpad$setUp$3$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadDigit3Coroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dialpad dialpad;

    public DialpadDigit3Coroutine(Dialpad dialpad, Continuation<? super DialpadDigit3Coroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dialpad = dialpad;
    }

    // create returns a new instance bound to the supplied continuation. invoke uses that instance to run invokeSuspend,
    // so each run has its own continuation.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DialpadDigit3Coroutine(this.dialpad, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DialpadDigit3Coroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Must stay first, because onClick only runs if this call returns normally.
        ResultKt.throwOnFailure(result);
        // The whole effect of this step is this one onClick call.
        this.dialpad.onClick("3", true);
        return Unit.INSTANCE;
    }
}
