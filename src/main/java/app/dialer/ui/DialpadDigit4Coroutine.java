package app.dialer.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine step that presses dialpad key "4".
 */
@DebugMetadata(c = "com.veldavo.utils.Dialpad$setUp$4$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadDigit4Coroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dialpad dialpad;

    public DialpadDigit4Coroutine(Dialpad dialpad, Continuation<? super DialpadDigit4Coroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dialpad = dialpad;
    }

    // Each run gets a new instance from create, bound to its continuation. invoke creates it through create and
    // then calls invokeSuspend.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DialpadDigit4Coroutine(this.dialpad, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DialpadDigit4Coroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Must stay first, since onClick runs only if this returns normally.
        ResultKt.throwOnFailure(result);
        // Any dialpad state changes happen inside onClick, not in this step.
        this.dialpad.onClick("4", true);
        return Unit.INSTANCE;
    }
}
