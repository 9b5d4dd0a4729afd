/*
 * Pairs a date string with a time string, and both must be non-null. The class can also build such
 * a pair from an epoch-millisecond instant. Equality and hashing use both strings, date first.
 */
package dialer.model;

import kotlin.jvm.internal.Intrinsics;
import util.Strings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateTimeModel {
    public final String date;
    public final String time;

    public DateTimeModel(String date, String time) {
        // Both checks throw on null before any field is set. hashCode relies on this, since it
        // dereferences both fields without a null test.
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        this.date = date;
        this.time = time;
    }

    /**
     * The date and time of an epoch-millisecond instant in the default zone, e.g. "07 Mar 2024"
     * and "09:30 PM": the call log rows show the time, the date chip the date, the call's sheet
     * both.
     */
    public static DateTimeModel fromMillis(long millis) {
        // A new SimpleDateFormat is made on every call because that class keeps mutable state and
        // is not thread-safe. Both formats use the default locale and time zone, so the same
        // millis can give different text under other device settings. hh is a 12-hour clock, so
        // the a marker is what separates 09:30 AM from 09:30 PM.
        Date instant = new Date(millis);
        return new DateTimeModel(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(instant),
                new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(instant));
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
        // The usual two-field fold: date.hashCode() * 31 + time.hashCode().
        return this.time.hashCode() + (this.date.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = Strings.newStringBuilder("DateTimeModel(date=");
        builder.append(this.date);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(')');
        return builder.toString();
    }
}
