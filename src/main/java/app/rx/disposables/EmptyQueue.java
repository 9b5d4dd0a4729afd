/*
 * Queue that never holds anything. poll returns null, isEmpty is true, and clear and dispose do
 * nothing, while offer throws UnsupportedOperationException.
 */
package app.rx.disposables;

import app.rx.queue.FusedQueue;

public enum EmptyQueue implements FusedQueue<Object> {

    INSTANCE,
    NEVER;

    @Override
    public void clear() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public int fusionMode() {
        return 2;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean offer(Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() {
        return null;
    }
}
