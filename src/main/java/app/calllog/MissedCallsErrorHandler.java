/*
 * Coroutine exception handler for the missed-calls fetch. Registered under
 * CoroutineExceptionHandler.Key, it receives uncaught exceptions from that coroutine and only
 * prints their stack trace.
 */
package app.calllog;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class MissedCallsErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public MissedCallsErrorHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        throwable.printStackTrace();
    }
}
