/*
 * Coroutine exception handler for the outgoing-calls fetch. Registered under
 * CoroutineExceptionHandler.Key, it receives uncaught exceptions from that coroutine and only
 * prints their stack trace.
 */
package app.calllog;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class OutgoingCallsErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public OutgoingCallsErrorHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        throwable.printStackTrace();
    }
}
