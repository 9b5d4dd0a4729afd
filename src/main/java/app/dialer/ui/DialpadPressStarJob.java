package app.dialer.ui;

/**
 * Job for the "*" key. Its only state is the dialpad, so g can copy it for any continuation.
 */
@ua.e_2(c = "com.veldavo.utils.Dialpad$setUp$13$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadPressStarJob extends ua.g_2 implements za.p_2 {
    public final Dialpad dialpad;

    public DialpadPressStarJob(Dialpad dialpad, sa.d<? super DialpadPressStarJob> continuation) {
        super(continuation);
        this.dialpad = dialpad;
    }

    // Creates a fresh instance bound to the given continuation
    @Override
    public final sa.d<pa.e_2> g(Object obj, sa.d<?> continuation) {
        return (sa.d) new DialpadPressStarJob(this.dialpad, (sa.d) continuation);
    }

    // Runs the block for the given scope and continuation
    @Override
    public final Object c(Object coroutineScope, Object continuation) {
        // Listeners build the job with a null continuation. This copy carries the real one, and
        // its body runs at once, with no suspension.
        DialpadPressStarJob dialpadPressStarJob = (DialpadPressStarJob) (Object) g(coroutineScope, (sa.d) continuation);
        pa.e_2 unit = pa.e_2.a;
        dialpadPressStarJob.i(unit);
        return unit;
    }

    // Coroutine body
    @Override
    public final Object i(Object obj) {
        t7.b_2.H(obj);
        this.dialpad.appendDigit("*", true);
        return pa.e_2.a;
    }
}
