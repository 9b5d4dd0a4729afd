package app.dialer.ui;

/**
 * Coroutine body that appends the digit 9 through this$0, passing true through to appendDigit.
 */
@ua.e_2(c = "com.veldavo.utils.Dialpad$setUp$9$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadSetUp9Job extends ua.g_2 implements za.p_2 {
    public final Dialpad this$0;

    public DialpadSetUp9Job(Dialpad dialpad, sa.d<? super DialpadSetUp9Job> completion) {
        super(completion);
        this.this$0 = dialpad;
    }

    @Override
    public final sa.d<pa.e_2> g(Object value, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new DialpadSetUp9Job(this.this$0, (sa.d) continuation);
    }

    // Creates a fresh job for the given scope and runs its body at once, returning the value it
    // passed in.
    @Override
    public final Object c(Object coroutineScope, Object continuation) {
        DialpadSetUp9Job job = (DialpadSetUp9Job) (Object) g((ib.x_2) coroutineScope, (sa.d) continuation);
        pa.e_2 unit = pa.e_2.a;
        job.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object result) {
        t7.b_2.H(result);
        this.this$0.appendDigit("9", true);
        return pa.e_2.a;
    }
}
