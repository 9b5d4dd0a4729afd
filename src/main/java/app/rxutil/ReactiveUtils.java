package app.rxutil;

import app.rxerrors.CompositeError;
import app.rxerrors.ErrorNotImplemented;
import app.rxerrors.UndeliverableError;

import ja.a_2;

import java.util.concurrent.Callable;

import x9.c_2;

public final class ReactiveUtils {

    /**
     * Runs the factory and returns its result; a null result is rejected inside the try, so that
     * error also goes through the catch and a_2.a.
     */
    public static c_2 callSchedulerFactory(Callable<c_2> callable) {
        try {
            c_2 scheduler = (c_2) callable.call();
            if (scheduler != null) {
                return scheduler;
            }
            throw new NullPointerException("Scheduler Callable result can't be null");
        } catch (Throwable th) {
            throw a_2.a(th);
        }
    }

    /**
     * Null becomes a NullPointerException, and the listed types pass unchanged. Anything else is
     * wrapped in UndeliverableError before it is printed and handed to the current thread's
     * uncaught handler.
     */
    public static void reportError(Throwable exception) {
        boolean knownType;

        if (exception == null) {
            exception = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // Known exception types are reported as they are, all others get wrapped
            knownType = exception instanceof ErrorNotImplemented ||
                    exception instanceof IllegalStateException ||
                    exception instanceof NullPointerException ||
                    exception instanceof IllegalArgumentException ||
                    exception instanceof CompositeError;

            if (!knownType) {
                exception = new UndeliverableError(exception);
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
