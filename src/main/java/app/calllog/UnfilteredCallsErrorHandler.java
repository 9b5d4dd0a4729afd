package app.calllog;

import app.context.AbstractCoroutineContextElement;
import app.context.CoroutineContext;
import app.eventloop.CoroutineExceptionHandler;

/**
 * Only prints the failure's stack trace; it posts no value and does not rethrow.
 */
public final class UnfilteredCallsErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public UnfilteredCallsErrorHandler() {
        super(CoroutineExceptionHandler.Key.INSTANCE);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        throwable.printStackTrace();
    }
}
