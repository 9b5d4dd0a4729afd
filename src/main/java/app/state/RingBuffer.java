/*
 * Slot array addressed by long indices masked to its length; resizeBuffer installs a new array and
 * copies elements so each keeps its logical position. buffer stays null until the first resize.
 */
package app.state;

import androidx.fragment.app.x_2;

public final class RingBuffer<T> extends x_2 {
    public final int capacity;
    public Object[] buffer;
    public long producerIndex;
    public long consumerIndex;
    public int generation;

    public RingBuffer(int capacity, int initialCapacity, int maxCapacity) {
        this.capacity = capacity;
    }

    public final long availableSize() {
        return Math.min(consumerIndex, producerIndex);
    }

    public final Object[] resizeBuffer(int count, int newCapacity, Object[] existingBuffer) {
        boolean z;
        // A zero or negative capacity, as an overflowing int would give, throws
        // IllegalStateException before anything is changed.
        if (newCapacity > 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            throw new IllegalStateException("Buffer size overflow".toString());
        }
        Object[] newBuffer = new Object[newCapacity];
        this.buffer = newBuffer;
        if (existingBuffer == null) {
            return newBuffer;
        }
        // Copying starts at the smaller index. Example: old length 4, new 8, start 6, count 3:
        // logical 6, 7, 8 read old slots 2, 3, 0 and land in new slots 6, 7, 0.
        long start = availableSize();
        // Capacities are powers of two, so indices wrap by masking
        for (int i = 0; i < count; i++) {
            int index = (int) (i + start);
            newBuffer[index & (newCapacity - 1)] = existingBuffer[(existingBuffer.length - 1) & index];
        }
        return newBuffer;
    }
}
