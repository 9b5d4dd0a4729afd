package app.calllog;

import app.context.AbstractCoroutineContextElement;
import app.context.CoroutineContext;
import app.eventloop.CoroutineExceptionHandler;

/**
 * Prints failures of the rejected load; nothing is posted, so rejectedCalls keeps its earlier
 * value.
 */
public final class RejectedCallsErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public RejectedCallsErrorHandler() {
        super(CoroutineExceptionHandler.Key.INSTANCE);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        throwable.printStackTrace();
    }
}
