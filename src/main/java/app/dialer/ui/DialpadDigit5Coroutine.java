package app.dialer.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine step that presses dialpad key "5".
 */
@DebugMetadata(c = "com.veldavo.utils.Dialpad$setUp$5$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadDigit5Coroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dialpad dialpad;

    public DialpadDigit5Coroutine(Dialpad dialpad, Continuation<? super DialpadDigit5Coroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dialpad = dialpad;
    }

    // create makes a new instance tied to the given continuation. invoke builds one through create and runs invokeSuspend on
    // it.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DialpadDigit5Coroutine(this.dialpad, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DialpadDigit5Coroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Must stay first; the key press below happens only if this returns normally.
        ResultKt.throwOnFailure(result);
        // This single onClick call is the step's only effect on the dialpad.
        this.dialpad.onClick("5", true);
        return Unit.INSTANCE;
    }
}
