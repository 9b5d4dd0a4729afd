package app.dialer.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine step that presses dialpad key "7".
 */
@DebugMetadata(c = "com.veldavo.utils.Dialpad$setUp$7$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadDigit7Coroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dialpad dialpad;

    public DialpadDigit7Coroutine(Dialpad dialpad, Continuation<? super DialpadDigit7Coroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dialpad = dialpad;
    }

    // create creates a new instance for the supplied continuation. invoke relies on create and then runs invokeSuspend on the
    // result.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DialpadDigit7Coroutine(this.dialpad, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DialpadDigit7Coroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Must stay first; onClick is reached only if this returns normally.
        ResultKt.throwOnFailure(result);
        // All of this step's effect on the dialpad comes from this onClick call.
        this.dialpad.onClick("7", true);
        return Unit.INSTANCE;
    }
}
