package app.calllog;

import app.context.AbstractCoroutineContextElement;
import app.context.CoroutineContext;
import app.eventloop.CoroutineExceptionHandler;

/**
 * Prints failures of the outgoing load; nothing is posted, so outgoingCalls keeps its earlier
 * value.
 */
public final class OutgoingCallsErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public OutgoingCallsErrorHandler() {
        super(CoroutineExceptionHandler.Key.INSTANCE);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        throwable.printStackTrace();
    }
}
