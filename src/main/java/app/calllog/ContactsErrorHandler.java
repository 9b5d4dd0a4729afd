/*
 * Coroutine context element that acts as the exception handler for a coroutine it is added to, so
 * an uncaught failure is printed instead of reaching the thread's default handler.
 */
package app.calllog;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Prints every exception handed to handleException to standard error.
 */
public final class ContactsErrorHandler extends AbstractCoroutineContextElement
    implements CoroutineExceptionHandler {
    public ContactsErrorHandler() {
        // This key lets the coroutine machinery find this element as the context's exception
        // handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context,
                        Throwable exception) {
        exception.printStackTrace();
    }
}
