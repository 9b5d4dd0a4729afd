package app.dialer.ui;

/**
 * Job for a long press on the dialpad. Its only state is the dialpad, so g can copy it freely.
 */
@ua.e_2(c = "com.veldavo.utils.Dialpad$setUp$11$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadPressPlusJob extends ua.g_2 implements za.p_2 {
    public final Dialpad dialpad;

    public DialpadPressPlusJob(Dialpad dialpad, sa.d<? super DialpadPressPlusJob> continuation) {
        super(continuation);
        this.dialpad = dialpad;
    }

    // Creates a fresh instance bound to the given continuation
    @Override
    public final sa.d<pa.e_2> g(Object obj, sa.d<?> continuation) {
        return (sa.d) new DialpadPressPlusJob(this.dialpad, (sa.d) continuation);
    }

    // Runs the block for the given scope and continuation
    @Override
    public final Object c(Object coroutineScope, Object continuation) {
        // Listeners build the job with a null continuation. This copy carries the real one, and
        // its body runs at once, with no suspension.
        DialpadPressPlusJob dialpadPressPlusJob = (DialpadPressPlusJob) (Object) g(coroutineScope, (sa.d) continuation);
        pa.e_2 unit = pa.e_2.a;
        dialpadPressPlusJob.i(unit);
        return unit;
    }

    // Coroutine body
    @Override
    public final Object i(Object obj) {
        t7.b_2.H(obj);
        this.dialpad.appendDigit("+", true);
        return pa.e_2.a;
    }
}
