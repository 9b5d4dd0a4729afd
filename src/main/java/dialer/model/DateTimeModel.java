package dialer.model;

import kotlin.jvm.internal.Intrinsics;

public final class DateTimeModel {
    public final String date;
    public final String time;

    /**
     * Both fields are checked non-null, which lets hashCode call them directly.
     */
    public DateTimeModel(String date, String time) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        this.date = date;
        this.time = time;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateTimeModel)) {
            return false;
        }
        if (Intrinsics.areEqual(this.date, ((DateTimeModel) obj).date)) {
            if (Intrinsics.areEqual(this.time, ((DateTimeModel) obj).time)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Example: date "a" (97) and time "b" (98) give 97*31+98 = 3105.
        return this.time.hashCode() + (this.date.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("DateTimeModel(date=");
        builder.append(this.date);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(')');
        return builder.toString();
    }
}
