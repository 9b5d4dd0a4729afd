package app.calllog;

import app.context.AbstractCoroutineContextElement;
import app.context.CoroutineContext;
import app.eventloop.CoroutineExceptionHandler;

/**
 * Prints failures of the all-calls load; nothing is posted, so allCalls keeps its earlier value.
 */
public final class AllCallsErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public AllCallsErrorHandler() {
        super(CoroutineExceptionHandler.Key.INSTANCE);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        throwable.printStackTrace();
    }
}
