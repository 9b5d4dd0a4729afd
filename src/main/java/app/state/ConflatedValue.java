/*
 * Holds one shared value: setValue replaces it under the object's lock, and getValue reads a
 * volatile field without locking and maps the stored FlowMarkers.NULL_VALUE back to null. A value
 * that i_2.a finds matching the current one changes nothing; any other change advances version,
 * which stays odd while a setter is finishing.
 */
package app.state;

import ab.i_2;

import androidx.fragment.app.x_2;

import app.flowmarkers.FlowMarkers;
import app.markers.Marker;

public final class ConflatedValue<T> extends x_2 implements MutableValue<T> {
    private volatile Object _state;
    public int version;

    public ConflatedValue(Object obj) {
        this._state = obj;
    }

    @Override // app.state.MutableValue
    public final void setValue(Cloneable v) {
        int expected;
        Object value = v;
        if (v == null) {
            value = FlowMarkers.NULL_VALUE;
        }
        synchronized (this) {
            if (!i_2.a(this._state, value)) {
                this._state = value;
                int current = this.version;
                int oddBit = current & 1;
                // An odd version marks an update in progress
                if (oddBit == 0) {
                    expected = current + 1;
                    this.version = expected;
                } else {
                    // Another setter is finishing; adding 2 keeps version odd and makes that
                    // setter loop again, so this one returns at once.
                    this.version = current + 2;
                    return;
                }
            } else {
                return;
            }
        }
        // Ends once no change arrived between two checks: 0 becomes 1 here, another setter makes
        // it 3, the next pass sees 3 instead of 1, and the pass after that sets 4.
        while (true) {
            synchronized (this) {
                int latest = this.version;
                if (latest == expected) {
                    this.version = latest + 1;
                    return;
                }
                expected = latest;
            }
        }
    }

    @Override // app.state.ValueSource
    public final T getValue() {
        Marker nullMarker = FlowMarkers.NULL_VALUE;
        Object state = this._state;
        if (state == nullMarker) {
            state = null;
        }
        return (T) state;
    }
}
