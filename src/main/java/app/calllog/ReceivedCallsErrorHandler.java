package app.calllog;

import app.context.AbstractCoroutineContextElement;
import app.context.CoroutineContext;
import app.eventloop.CoroutineExceptionHandler;

/**
 * Prints failures of the received load; nothing is posted, so receivedCalls keeps its earlier
 * value.
 */
public final class ReceivedCallsErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ReceivedCallsErrorHandler() {
        super(CoroutineExceptionHandler.Key.INSTANCE);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        throwable.printStackTrace();
    }
}
