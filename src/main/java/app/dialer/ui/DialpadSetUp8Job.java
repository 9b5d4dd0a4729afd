/*
 * Coroutine block that, when invoked, copies itself onto the given continuation through create and
 * runs invokeSuspend right away, whose only work is the Dialpad call shown there. Every copy that
 * create makes shares the same dialpad reference, and the body has no suspension point, so it
 * finishes in one step on the calling thread.
 */
package app.dialer.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that appends the digit 8 through this$0, passing true through to onClick.
 */
@DebugMetadata(c = "com.veldavo.utils.Dialpad$setUp$8$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadSetUp8Job extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dialpad this$0;

    public DialpadSetUp8Job(Dialpad dialpad, Continuation<? super DialpadSetUp8Job> completion) {
        super(2, (Continuation) completion);
        this.this$0 = dialpad;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DialpadSetUp8Job(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        DialpadSetUp8Job job = (DialpadSetUp8Job) (Object) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before the dialpad is touched.
        ResultKt.throwOnFailure(result);
        this.this$0.onClick("8", true);
        return Unit.INSTANCE;
    }
}
