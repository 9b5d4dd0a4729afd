/*
 * Coroutine exception handler that prints the stack trace of an uncaught coroutine exception; it
 * sits in a context under CoroutineExceptionHandler.Key, where launch looks it up.
 */
package app.replies;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionLogger2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public ExceptionLogger2() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        th.printStackTrace();
    }
}
