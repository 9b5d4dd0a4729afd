package app.dialer.ui;

import support.CoroutineHelper;

/**
 * Coroutine step that presses dialpad key "2".
 */
@ua.e_2(c = "com.veldavo.utils.Dialpad$setUp$2$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadDigit2Coroutine extends ua.g_2 implements za.p_2 {
    public final Dialpad dialpad;

    public DialpadDigit2Coroutine(Dialpad dialpad, sa.d<? super DialpadDigit2Coroutine> continuation) {
        super(continuation);
        this.dialpad = dialpad;
    }

    // Each call to g makes a new instance bound to the given continuation. c goes through g and
    // then runs i.
    @Override
    public final sa.d<pa.e_2> g(Object value, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new DialpadDigit2Coroutine(this.dialpad, (sa.d) continuation);
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        return ((DialpadDigit2Coroutine) (Object) g((ib.x_2) scope, (sa.d) continuation)).i(pa.e_2.a);
    }

    @Override
    public final Object i(Object result) {
        // Must stay first; pressKey runs only if this returns normally.
        CoroutineHelper.throwOnFailure(result);
        // All dialpad changes happen inside pressKey; this step adds nothing else.
        this.dialpad.pressKey("2", true);
        return pa.e_2.a;
    }
}
