package app.dialer.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine step that presses dialpad key "6".
 */
@DebugMetadata(c = "com.veldavo.utils.Dialpad$setUp$6$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadDigit6Coroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dialpad dialpad;

    public DialpadDigit6Coroutine(Dialpad dialpad, Continuation<? super DialpadDigit6Coroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dialpad = dialpad;
    }

    // Every run uses a new instance from create bound to its own continuation. invoke calls create and then invokeSuspend.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DialpadDigit6Coroutine(this.dialpad, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DialpadDigit6Coroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Must remain first, because onClick runs only when this returns normally.
        ResultKt.throwOnFailure(result);
        // This onClick call is the only thing the step does to the dialpad.
        this.dialpad.onClick("6", true);
        return Unit.INSTANCE;
    }
}
