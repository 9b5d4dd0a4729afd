package app.dialer.ui;

/**
 * Coroutine body that appends the digit 8 through this$0, passing true through to appendDigit.
 */
@ua.e_2(c = "com.veldavo.utils.Dialpad$setUp$8$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadSetUp8Job extends ua.g_2 implements za.p_2 {
    public final Dialpad this$0;

    public DialpadSetUp8Job(Dialpad dialpad, sa.d<? super DialpadSetUp8Job> completion) {
        super(completion);
        this.this$0 = dialpad;
    }

    @Override
    public final sa.d<pa.e_2> g(Object value, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new DialpadSetUp8Job(this.this$0, (sa.d) continuation);
    }

    // Creates a fresh job for the given scope and runs its body at once, returning the value it
    // passed in.
    @Override
    public final Object c(Object coroutineScope, Object continuation) {
        DialpadSetUp8Job job = (DialpadSetUp8Job) (Object) g((ib.x_2) coroutineScope, (sa.d) continuation);
        pa.e_2 unit = pa.e_2.a;
        job.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        t7.b_2.H(result);
        this.this$0.appendDigit("8", true);
        return pa.e_2.a;
    }
}
