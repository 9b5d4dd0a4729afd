/*
 * A coroutine body that dials the number currently typed in the dialpad's text field. invoke
 * builds a fresh instance through create for the given continuation and runs invokeSuspend on it
 * at once, with no suspension point in between.
 */
package app.dialer.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.dialer.DialerUtils;

@DebugMetadata(c = "com.veldavo.utils.Dialpad$setUp$17$1", f = "Dialpad.kt", l = {}, m = "invokeSuspend")
public final class DialpadSendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dialpad dialpad;

    public DialpadSendCoroutine(Dialpad dialpad, Continuation<? super DialpadSendCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dialpad = dialpad;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DialpadSendCoroutine(this.dialpad, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DialpadSendCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume before anything is dialed.
        ResultKt.throwOnFailure(result);
        Dialpad dialpad = this.dialpad;
        // The text is read when the body runs, not when the coroutine is created, so later edits
        // are included.
        DialerUtils.dialNumber(dialpad.context, dialpad.editText.getText().toString());
        return Unit.INSTANCE;
    }
}
