/*
 * Collects disposables in an open-addressing hash set so they can all be disposed together. The
 * volatile disposed flag is checked once without the lock and again inside it, so calls made after
 * disposal skip locking. Once dispose runs, the set is dropped, and later additions are disposed
 * immediately instead of stored.
 */
package app.disposables;

import app.rx.disposables.DisposableStore;

import java.util.ArrayList;

import exceptions.MultipleErrorsException;
import helpers.CoroutineHelper;
import util.ErrorWrapper;
import util.LinearProbingSet;

public final class CompositeDisposable implements Disposable, DisposableStore {
    public LinearProbingSet<Disposable> disposables;
    public volatile boolean disposed;

    @Override
    public final boolean add(Disposable resource) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    LinearProbingSet<Disposable> set = this.disposables;
                    if (set == null) {
                        set = new LinearProbingSet<>();
                        this.disposables = set;
                    }
                    set.add(resource);
                    return true;
                }
            }
        }
        // Reached only when the composite is already disposed: the resource is disposed right
        // away, and false tells the caller it was not kept.
        resource.dispose();
        return false;
    }

    @Override
    public final boolean remove(Disposable resource) {
        if (resource == null) {
            throw new NullPointerException("disposables is null");
        }
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (!this.disposed) {
                LinearProbingSet<Disposable> set2 = this.disposables;
                if (set2 != null) {
                    Object[] objArr = set2.keys;
                    int i = set2.mask;
                    // The slot is derived inline and finds an entry only if add placed it by the
                    // same formula. For example, with mask 15 and hashCode 1, the product is
                    // 0x9E3779B9 and XOR with its top 16 bits gives 0x9E37E78E. Its low four bits
                    // give slot 14; probing then moves to 15 and wraps to 0.
                    int hashcode = resource.hashCode() * (-1640531527);
                    int k = (hashcode ^ (hashcode >>> 16)) & i;
                    Object callObject = objArr[k];
                    boolean z = true;
                    if (callObject != null) {
                        if (!callObject.equals(resource)) {
                            // linear probing until the entry or an empty slot is found
                            while (true) {
                                k = (k + 1) & i;
                                callObject = objArr[k];
                                if (callObject == null) {
                                    z = false;
                                    break;
                                } else if (callObject.equals(resource)) {
                                    break;
                                }
                            }
                        }
                        if (z) {
                            set2.removeEntry(k, i, objArr);
                        }
                    } else {
                        z = false;
                    }
                    // Returns true only when the entry was found and removed; the resource itself
                    // is not disposed here.
                    if (z) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @Override
    public final boolean delete(Disposable resource) {
        if (!remove(resource)) {
            return false;
        }
        resource.dispose();
        return true;
    }

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        LinearProbingSet<Disposable> set = null;
        // The set is taken under the lock and disposed outside it, so only the first caller gets
        // the set, and no dispose runs while holding this lock.
        synchronized (this) {
            if (!this.disposed) {
                this.disposed = true;
                set = this.disposables;
                this.disposables = null;
            }
        }
        if (set == null) {
            return;
        }
        Object[] objArr = set.keys;
        int length = objArr.length;
        ArrayList arrayList = null;
        // Walks the raw slot array; empty slots hold null and fail the instanceof check.
        for (int i = 0; i < length; i++) {
            Object obj = objArr[i];
            if (obj instanceof Disposable) {
                try {
                    ((Disposable) obj).dispose();
                } catch (Throwable th) {
                    // A failing disposable does not stop the rest from being disposed.
                    CoroutineHelper.throwIfFatal(th);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    arrayList.add(th);
                }
            }
        }
        // One error is rethrown through ErrorWrapper.wrap; two or more are thrown together as a
        // MultipleErrorsException.
        if (arrayList != null) {
            if (arrayList.size() == 1) {
                throw ErrorWrapper.wrap((Throwable) arrayList.get(0));
            }
            throw new MultipleErrorsException(arrayList);
        }
    }
}
