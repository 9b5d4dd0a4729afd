package app.dialer.ui;

import support.CoroutineHelper;

/**
 * Coroutine step that presses dialpad key "7".
 */
@ua.e_2(c = "com.veldavo.utils.Dialpad$setUp$7$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadDigit7Coroutine extends ua.g_2 implements za.p_2 {
    public final Dialpad dialpad;

    public DialpadDigit7Coroutine(Dialpad dialpad, sa.d<? super DialpadDigit7Coroutine> continuation) {
        super(continuation);
        this.dialpad = dialpad;
    }

    // g creates a new instance for the supplied continuation. c relies on g and then runs i on the
    // result.
    @Override
    public final sa.d<pa.e_2> g(Object value, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new DialpadDigit7Coroutine(this.dialpad, (sa.d) continuation);
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        return ((DialpadDigit7Coroutine) (Object) g((ib.x_2) scope, (sa.d) continuation)).i(pa.e_2.a);
    }

    @Override
    public final Object i(Object result) {
        // Must stay first; pressKey is reached only if this returns normally.
        CoroutineHelper.throwOnFailure(result);
        // All of this step's effect on the dialpad comes from this pressKey call.
        this.dialpad.pressKey("7", true);
        return pa.e_2.a;
    }
}
