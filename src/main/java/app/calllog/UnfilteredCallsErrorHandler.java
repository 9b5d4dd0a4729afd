/*
 * Exception handler for any coroutine context it is added to. It is registered under
 * CoroutineExceptionHandler.Key and, for each uncaught exception, only prints the stack trace.
 */
package app.calllog;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UnfilteredCallsErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public UnfilteredCallsErrorHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        throwable.printStackTrace();
    }
}
