package app.dialer.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Job for a long press on the dialpad. Its only state is the dialpad, so create can copy it freely.
 */
@DebugMetadata(c = "com.veldavo.utils.Dialpad$setUp$11$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadPressPlusJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dialpad dialpad;

    public DialpadPressPlusJob(Dialpad dialpad, Continuation<? super DialpadPressPlusJob> continuation) {
        super(2, (Continuation) continuation);
        this.dialpad = dialpad;
    }

    // Creates a fresh instance bound to the given continuation
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new DialpadPressPlusJob(this.dialpad, (Continuation) continuation);
    }

    // Runs the block for the given scope and continuation
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Listeners build the job with a null continuation. This copy carries the real one, and
        // its body runs at once, with no suspension.
        DialpadPressPlusJob dialpadPressPlusJob = (DialpadPressPlusJob) (Object) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        dialpadPressPlusJob.invokeSuspend(unit);
        return unit;
    }

    // Coroutine body
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.dialpad.onClick("+", true);
        return Unit.INSTANCE;
    }
}
