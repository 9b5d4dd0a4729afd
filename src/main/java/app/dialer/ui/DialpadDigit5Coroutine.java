package app.dialer.ui;

import support.CoroutineHelper;

/**
 * Coroutine step that presses dialpad key "5".
 */
@ua.e_2(c = "com.veldavo.utils.Dialpad$setUp$5$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadDigit5Coroutine extends ua.g_2 implements za.p_2 {
    public final Dialpad dialpad;

    public DialpadDigit5Coroutine(Dialpad dialpad, sa.d<? super DialpadDigit5Coroutine> continuation) {
        super(continuation);
        this.dialpad = dialpad;
    }

    // g makes a new instance tied to the given continuation. c builds one through g and runs i on
    // it.
    @Override
    public final sa.d<pa.e_2> g(Object value, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new DialpadDigit5Coroutine(this.dialpad, (sa.d) continuation);
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        return ((DialpadDigit5Coroutine) (Object) g((ib.x_2) scope, (sa.d) continuation)).i(pa.e_2.a);
    }

    @Override
    public final Object i(Object result) {
        // Must stay first; the key press below happens only if this returns normally.
        CoroutineHelper.throwOnFailure(result);
        // This single pressKey call is the step's only effect on the dialpad.
        this.dialpad.pressKey("5", true);
        return pa.e_2.a;
    }
}
