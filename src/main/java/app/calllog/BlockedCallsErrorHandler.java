/*
 * Coroutine exception handler for the blocked-calls load. Registered under
 * CoroutineExceptionHandler.Key, it receives uncaught exceptions from that coroutine and prints
 * their stack trace, which ends the load without a posted list.
 */
package app.calllog;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class BlockedCallsErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public BlockedCallsErrorHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        throwable.printStackTrace();
    }
}
