package app.dialer.ui;

import support.CoroutineHelper;

/**
 * Coroutine step that presses dialpad key "4".
 */
@ua.e_2(c = "com.veldavo.utils.Dialpad$setUp$4$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadDigit4Coroutine extends ua.g_2 implements za.p_2 {
    public final Dialpad dialpad;

    public DialpadDigit4Coroutine(Dialpad dialpad, sa.d<? super DialpadDigit4Coroutine> continuation) {
        super(continuation);
        this.dialpad = dialpad;
    }

    // Each run gets a new instance from g, bound to its continuation. c creates it through g and
    // then calls i.
    @Override
    public final sa.d<pa.e_2> g(Object value, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new DialpadDigit4Coroutine(this.dialpad, (sa.d) continuation);
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        return ((DialpadDigit4Coroutine) (Object) g((ib.x_2) scope, (sa.d) continuation)).i(pa.e_2.a);
    }

    @Override
    public final Object i(Object result) {
        // Must stay first, since pressKey runs only if this returns normally.
        CoroutineHelper.throwOnFailure(result);
        // Any dialpad state changes happen inside pressKey, not in this step.
        this.dialpad.pressKey("4", true);
        return pa.e_2.a;
    }
}
