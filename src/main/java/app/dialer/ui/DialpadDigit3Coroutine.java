package app.dialer.ui;

import support.CoroutineHelper;

/**
 * Coroutine step that presses dialpad key "3".
 */
@ua.e_2(c = "com.veldavo.utils.Dialpad$setUp$3$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadDigit3Coroutine extends ua.g_2 implements za.p_2 {
    public final Dialpad dialpad;

    public DialpadDigit3Coroutine(Dialpad dialpad, sa.d<? super DialpadDigit3Coroutine> continuation) {
        super(continuation);
        this.dialpad = dialpad;
    }

    // g returns a new instance bound to the supplied continuation. c uses that instance to run i,
    // so each run has its own continuation.
    @Override
    public final sa.d<pa.e_2> g(Object value, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new DialpadDigit3Coroutine(this.dialpad, (sa.d) continuation);
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        return ((DialpadDigit3Coroutine) (Object) g((ib.x_2) scope, (sa.d) continuation)).i(pa.e_2.a);
    }

    @Override
    public final Object i(Object result) {
        // Must stay first, because pressKey only runs if this call returns normally.
        CoroutineHelper.throwOnFailure(result);
        // The whole effect of this step is this one pressKey call.
        this.dialpad.pressKey("3", true);
        return pa.e_2.a;
    }
}
