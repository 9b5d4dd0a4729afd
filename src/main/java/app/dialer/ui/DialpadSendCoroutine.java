package app.dialer.ui;

import app.dialer.DialerUtils;
import support.CoroutineHelper;

/**
 * Coroutine step that dials the number currently shown in the dialpad.
 */
@ua.e_2(c = "com.veldavo.utils.Dialpad$setUp$17$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadSendCoroutine extends ua.g_2 implements za.p_2 {
    public final Dialpad dialpad;

    // Holds only the dialpad. The number itself is read later, when the step runs.
    public DialpadSendCoroutine(Dialpad dialpad, sa.d<? super DialpadSendCoroutine> continuation) {
        super(continuation);
        this.dialpad = dialpad;
    }

    @Override
    public final sa.d<pa.e_2> g(Object value, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new DialpadSendCoroutine(this.dialpad, (sa.d) continuation);
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        return ((DialpadSendCoroutine) (Object) g((ib.x_2) scope, (sa.d) continuation)).i(pa.e_2.a);
    }

    @Override
    public final Object i(Object result) {
        // Must come first, because the dial happens only if this returns normally.
        CoroutineHelper.throwOnFailure(result);
        Dialpad dialpad = this.dialpad;
        // The text is read when the step runs, so edits made after the tap are included.
        DialerUtils.dialNumber(dialpad.context, dialpad.editNumber.getText().toString());
        return pa.e_2.a;
    }
}
