/*
 * Coroutine exception handler keyed by CoroutineExceptionHandler.Key so it can join a coroutine
 * context. Every uncaught failure it receives is only printed as a stack trace.
 */
package app.ui.calllogs;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LogErrorHandlerThree extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public LogErrorHandlerThree() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        (throwable).printStackTrace();
    }
}
