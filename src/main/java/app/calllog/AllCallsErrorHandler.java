/*
 * Coroutine exception handler for the all-calls fetch. It is registered under
 * CoroutineExceptionHandler.Key, and for each uncaught exception from the launched coroutine it
 * only prints the stack trace.
 */
package app.calllog;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AllCallsErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public AllCallsErrorHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        throwable.printStackTrace();
    }
}
