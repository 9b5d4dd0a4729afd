package app.rxutil;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.concurrent.Callable;

public final class ReactiveUtils {

    /**
     * Runs the factory and returns its result; a null result is rejected inside the try, so that
     * error also goes through the catch and ExceptionHelper.wrapOrThrow.
     */
    public static Scheduler callSchedulerFactory(Callable<Scheduler> callable) {
        try {
            Scheduler scheduler = (Scheduler) callable.call();
            if (scheduler != null) {
                return scheduler;
            }
            throw new NullPointerException("Scheduler Callable result can't be null");
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }

    /**
     * Null becomes a NullPointerException, and the listed types pass unchanged. Anything else is
     * wrapped in UndeliverableException before it is printed and handed to the current thread's
     * uncaught handler.
     */
    public static void reportError(Throwable exception) {
        boolean knownType;

        if (exception == null) {
            exception = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // Known exception types are reported as they are, all others get wrapped
            knownType = exception instanceof OnErrorNotImplementedException ||
                    exception instanceof IllegalStateException ||
                    exception instanceof NullPointerException ||
                    exception instanceof IllegalArgumentException ||
                    exception instanceof CompositeException;

            if (!knownType) {
                exception = new UndeliverableException(exception);
            }
        }

        // Print stack trace and notify uncaught exception handler
        exception.printStackTrace();
        Thread currentThread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = currentThread.getUncaughtExceptionHandler();
        handler.uncaughtException(currentThread, exception);
    }

    /**
     * Throws NullPointerException("run is null") for null and does nothing otherwise.
     */
    public static void checkRunnable(Runnable runnable) {
        if (runnable != null) return;
        throw new NullPointerException("run is null");
    }
}
