package app.calllog;

import app.context.AbstractCoroutineContextElement;
import app.context.CoroutineContext;
import app.eventloop.CoroutineExceptionHandler;

/**
 * Prints failures of the missed-calls load; nothing is posted, so missedCalls keeps its earlier
 * value.
 */
public final class MissedCallsErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public MissedCallsErrorHandler() {
        super(CoroutineExceptionHandler.Key.INSTANCE);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        throwable.printStackTrace();
    }
}
