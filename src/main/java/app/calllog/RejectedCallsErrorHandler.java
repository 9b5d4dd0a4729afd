/*
 * Coroutine exception handler for the rejected-calls fetch. Registered under
 * CoroutineExceptionHandler.Key, it receives uncaught exceptions from that coroutine and only
 * prints their stack trace.
 */
package app.calllog;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class RejectedCallsErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public RejectedCallsErrorHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        throwable.printStackTrace();
    }
}
