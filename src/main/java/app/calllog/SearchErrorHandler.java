/*
 * Exception handler combined with the default dispatcher in
 * SearchContactsViewModel.fetchFilteredQuery, so a failed search is printed instead of reaching
 * the thread's default handler.
 */
package app.calllog;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Prints every exception handed to handleException to standard error.
 */
public final class SearchErrorHandler extends AbstractCoroutineContextElement
    implements CoroutineExceptionHandler {
    public SearchErrorHandler() {
        // This key lets the coroutine machinery find this element as the context's exception
        // handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable e) {
        e.printStackTrace();
    }
}
