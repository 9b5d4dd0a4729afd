/*
 * Coroutine exception handler that prints the stack trace of each exception it receives and does
 * not rethrow it.
 */
package app.calllog.sheet;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CallLogErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CallLogErrorHandler() {
        // Registering under CoroutineExceptionHandler.Key is what lets a coroutine context find
        // this as its handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        th.printStackTrace();
    }
}
