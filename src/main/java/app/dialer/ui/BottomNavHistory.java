/*
 * Keeps an ordered list of tab ids with the most recently visited last, and carries it across a
 * Parcel: writeToParcel writes the list and the CREATOR reads it back into a fresh instance's
 * list. Equality, hash and text form all come from that list alone.
 */
package app.dialer.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import util.Strings;

public final class BottomNavHistory implements Parcelable {

    public static final BottomNavHistoryCreator CREATOR = new BottomNavHistoryCreator();

    public final ArrayList<Integer> backStack;

    public BottomNavHistory(Object obj) {
        backStack = new ArrayList<>();
    }

    public BottomNavHistory() {
        this(null);
    }

    /**
     * Boxing the id makes remove delete by value rather than by index; removing first keeps each
     * id once, so moving 2 in [1, 2, 3] gives [1, 3, 2].
     */
    public final void moveToTop(final int id) {
        if (backStack.contains(id)) backStack.remove(Integer.valueOf(id));
        backStack.add(id);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof BottomNavHistory)) return false;

        BottomNavHistory other = (BottomNavHistory) obj;
        // Two histories are equal only when they hold the same ids in the same order.
        if (!Intrinsics.areEqual(backStack, other.backStack)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return backStack.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.newBuilder("BottomNavHistory(backStack=").append(backStack).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeList(backStack);
    }

    public static final class BottomNavHistoryCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            BottomNavHistory history = new BottomNavHistory(null);
            // Fills the new instance's empty list in place, reading back the Integer ids that
            // writeToParcel stored.
            parcel.readList(history.backStack, Integer.class.getClassLoader());
            return history;
        }

        @Override
        public final Object[] newArray(int size) {
            return new BottomNavHistory[size];
        }

    }
}
