package app.dialer.ui;

/**
 * Job for the "1" key. Its only state is the dialpad, so g can copy it for any continuation.
 */
@ua.e_2(c = "com.veldavo.utils.Dialpad$setUp$1$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadPressOneJob extends ua.g_2 implements za.p_2 {
    public final Dialpad dialpad;

    public DialpadPressOneJob(Dialpad dialpad, sa.d<? super DialpadPressOneJob> continuation) {
        super(continuation);
        this.dialpad = dialpad;
    }

    // Creates a fresh instance bound to the given continuation
    @Override
    public final sa.d<pa.e_2> g(Object obj, sa.d<?> continuation) {
        return (sa.d) new DialpadPressOneJob(this.dialpad, (sa.d) continuation);
    }

    // Runs the block for the given scope and continuation
    @Override
    public final Object c(Object coroutineScope, Object continuation) {
        // Listeners build the job with a null continuation. This copy carries the real one, and
        // its body runs at once, with no suspension.
        DialpadPressOneJob dialpadPressOneJob = (DialpadPressOneJob) (Object) g(coroutineScope, (sa.d) continuation);
        pa.e_2 unit = pa.e_2.a;
        dialpadPressOneJob.i(unit);
        return unit;
    }

    // Coroutine body
    @Override
    public final Object i(Object obj) {
        t7.b_2.H(obj);
        this.dialpad.appendDigit("1", true);
        return pa.e_2.a;
    }
}
