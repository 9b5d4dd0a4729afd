/*
 * Enum whose only constant, DISPOSED, marks an AtomicReference slot that holds a disposable.
 * dispose swaps the marker in and disposes whatever was there before. setOnce fills an empty slot
 * exactly once and disposes any later arrival.
 */
package app.rx.disposables;

import app.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.ProtocolViolationException;
import app.rxutil.ReactiveUtils;

import java.util.concurrent.atomic.AtomicReference;

public enum DisposableHelper implements Disposable {
    DISPOSED;

    public static void dispose(AtomicReference atomicReference) {
        Disposable disposable = (Disposable) atomicReference.get();
        DisposableHelper disposableHelper = DISPOSED;
        // The plain get skips the swap when the slot is already marked. getAndSet then hands the
        // old value to only one caller, so it is disposed at most once, and an empty slot is
        // simply marked.
        if (disposable == disposableHelper || (disposable = (Disposable) atomicReference.getAndSet(disposableHelper)) == disposableHelper || disposable == null) {
            return;
        }
        disposable.dispose();
    }

    public static boolean setOnce(AtomicReference<Disposable> atomicReference, Disposable disposable) {
        if (disposable == null) {
            throw new NullPointerException("d is null");
        }
        boolean bl;
        // The loop retries only when compareAndSet failed yet the slot reads null. Otherwise bl
        // ends true on success, or false when another value is already present.
        do {
            bl = true;
            if (!atomicReference.compareAndSet(null, disposable)) {
                if (atomicReference.get() == null) continue;
                bl = false;
            }
            break;
        } while (true);
        // If the slot was taken, the new disposable is disposed. Losing to DISPOSED is silent, but
        // a slot that is still live reports ProtocolViolationException.
        if (!bl) {
            disposable.dispose();
            if (atomicReference.get() != DISPOSED) {
                ReactiveUtils.reportError(new ProtocolViolationException("Disposable already set!"));
            }
        }
        return bl;
    }

    /**
     * The marker holds nothing to release, so disposing it does nothing.
     */
    @Override
    public void dispose() {
    }
}
