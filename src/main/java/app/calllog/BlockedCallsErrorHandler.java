package app.calllog;

import app.context.AbstractCoroutineContextElement;
import app.context.CoroutineContext;
import app.eventloop.CoroutineExceptionHandler;

/**
 * Prints failures of the blocked load; nothing is posted, so blockedCalls keeps its earlier value.
 */
public final class BlockedCallsErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public BlockedCallsErrorHandler() {
        super(CoroutineExceptionHandler.Key.INSTANCE);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        throwable.printStackTrace();
    }
}
