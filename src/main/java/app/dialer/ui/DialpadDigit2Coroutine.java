package app.dialer.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine step that presses dialpad key "2".
 */
@DebugMetadata(c = "com.veldavo.utils.Dialpad$setUp$2$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadDigit2Coroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dialpad dialpad;

    public DialpadDigit2Coroutine(Dialpad dialpad, Continuation<? super DialpadDigit2Coroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dialpad = dialpad;
    }

    // Each call to create makes a new instance bound to the given continuation. invoke goes through create and
    // then runs invokeSuspend.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DialpadDigit2Coroutine(this.dialpad, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DialpadDigit2Coroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Must stay first; onClick runs only if this returns normally.
        ResultKt.throwOnFailure(result);
        // All dialpad changes happen inside onClick; this step adds nothing else.
        this.dialpad.onClick("2", true);
        return Unit.INSTANCE;
    }
}
