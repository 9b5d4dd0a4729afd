/*
 * Container that disposes all of its held disposables exactly once. add and remove check the
 * volatile disposed flag first and again under the object's lock, so calls made after disposal
 * take no lock. dispose swaps the list out under the lock and disposes the members outside it,
 * collecting any failures. An add after disposal disposes its argument at once instead of keeping
 * it.
 */
package app.rx.disposables;

import app.disposables.Disposable;
import app.rx.errors.MultipleErrorsException;
import app.rx.util.ErrorWrapper;
import app.util.CoroutineHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * Created on the first add and set to null by dispose. It is only read or written under the
     * lock.
     */
    public LinkedList<Disposable> disposables;
    public volatile boolean disposed;

    @Override
    public boolean add(Disposable d) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    LinkedList<Disposable> ds = disposables;
                    if (ds == null) {
                        ds = new LinkedList<>();
                        disposables = ds;
                    }
                    ds.add(d);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed. The item is disposed immediately,
        // and false tells the caller it was not kept.
        d.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable d) {
        if (d == null) {
            throw new NullPointerException("Disposable item is null");
        }
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            LinkedList<Disposable> set = disposables;
            // LinkedList removal is a linear scan by equals. An item added twice needs two calls
            // to be removed completely.
            if (set == null || !set.remove(d)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean removeAndDispose(Disposable t) {
        // Only a disposable that was actually held gets disposed. An unknown one is left untouched
        // and false is returned.
        if (remove(t)) {
            t.dispose();
            return true;
        }
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }

            // The flag is set and the list detached together under the lock, so a racing add
            // either lands in this list or sees disposed and disposes its own item.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        if (set != null) {
            List<Throwable> errors = null;

            // Members are disposed outside the lock, so a slow or re-entrant dispose does not hold
            // this container's lock.
            for (Disposable o : set) {
                try {
                    o.dispose();
                } catch (Throwable ex) {
                    CoroutineHelper.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
            if (errors != null) {
                // Every member is tried before anything is thrown. A single failure goes through
                // ErrorWrapper.wrapOrThrow, and two or more are bundled into a
                // MultipleErrorsException.
                if (errors.size() == 1) {
                    throw ErrorWrapper.wrapOrThrow(errors.get(0));
                }
                throw new MultipleErrorsException(errors);
            }
        }
    }
}
