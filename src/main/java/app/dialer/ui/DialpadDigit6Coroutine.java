package app.dialer.ui;

import support.CoroutineHelper;

/**
 * Coroutine step that presses dialpad key "6".
 */
@ua.e_2(c = "com.veldavo.utils.Dialpad$setUp$6$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadDigit6Coroutine extends ua.g_2 implements za.p_2 {
    public final Dialpad dialpad;

    public DialpadDigit6Coroutine(Dialpad dialpad, sa.d<? super DialpadDigit6Coroutine> continuation) {
        super(continuation);
        this.dialpad = dialpad;
    }

    // Every run uses a new instance from g bound to its own continuation. c calls g and then i.
    @Override
    public final sa.d<pa.e_2> g(Object value, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new DialpadDigit6Coroutine(this.dialpad, (sa.d) continuation);
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        return ((DialpadDigit6Coroutine) (Object) g((ib.x_2) scope, (sa.d) continuation)).i(pa.e_2.a);
    }

    @Override
    public final Object i(Object result) {
        // Must remain first, because pressKey runs only when this returns normally.
        CoroutineHelper.throwOnFailure(result);
        // This pressKey call is the only thing the step does to the dialpad.
        this.dialpad.pressKey("6", true);
        return pa.e_2.a;
    }
}
