package app.ui.calllogs;

import app.context.AbstractCoroutineContextElement;
import app.context.CoroutineContext;
import app.eventloop.CoroutineExceptionHandler;

public final class LogErrorHandlerTwo extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public LogErrorHandlerTwo() {
        super(CoroutineExceptionHandler.Key.INSTANCE);
    }

    /**
     * Failures are only printed to standard error; nothing is rethrown, logged elsewhere or shown.
     */
    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        (throwable).printStackTrace();
    }
}
