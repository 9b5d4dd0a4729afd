/*
 * Holds one atomic reference that either carries a task to run once on disposal or carries another
 * disposable that can be swapped until disposal. Atomic compare-and-set and getAndSet steps keep
 * concurrent callers from running the task twice or losing a swap.
 */
package app.disposables;

import app.rx.disposables.DisposalState;

import java.util.concurrent.atomic.AtomicReference;

import schedulers.TaskScheduler;
import strings.Strings;

public final class RunnableDisposable extends AtomicReference implements Disposable {

    // 0: runs the held task once on dispose; 1: holds a replaceable disposable
    public final int kind;

    /**
     * Kind 0 counts as disposed once its task has been taken; kind 1 only when the reference holds
     * DisposalState.DISPOSED.
     */
    public final boolean isDisposed() {
        switch (this.kind) {
            case 0:
                return get() == null;
            default:
                return get() == DisposalState.DISPOSED;
        }
    }

    /**
     * Swaps in d without disposing the one it replaces, retrying if another thread changed the
     * value. After disposal, d is disposed at once, and a null d is ignored.
     */
    public final void replace(Disposable d) {
        Disposable current;
        do {
            current = (Disposable) get();
            if (current == DisposalState.DISPOSED) {
                if (d == null) {
                    return;
                } else {
                    d.dispose();
                    return;
                }
            }
        } while (!compareAndSet(current, d));
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                if (get() != null) {
                    // getAndSet hands the task to only one of several concurrent callers.
                    Object andSet = getAndSet(null);
                    if (andSet != null) {
                        ((Runnable) andSet).run();
                    }
                }
                return;
            default:
                DisposalState.disposeReference(this);
                return;
        }
    }

    public RunnableDisposable() {
        super();
        kind = 1;
    }

    public RunnableDisposable(TaskScheduler.TaskWorker.PendingTask task) {
        super(task);
        this.kind = 0;
    }

    /**
     * lazySet stores the given disposable without an immediate ordering barrier.
     */
    public RunnableDisposable(RunnableDisposable aVar) {
        super();
        this.kind = 1;
        lazySet(aVar);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return (Strings.builder("RunnableDisposable(disposed=").append(isDisposed()).append(", ")).append(get()).append(")").toString();
            default:
                return super.toString();
        }
    }
}
