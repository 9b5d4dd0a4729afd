/*
 * Describes one phone number as a serializable value: a type string, the number itself, and a
 * blocked flag. Equality, hashing and the text form use all three fields.
 */
package dialer.model;

import kotlin.jvm.internal.Intrinsics;
import util.Strings;

import java.io.Serializable;

public final class NumberModel implements Serializable {

    public final String type;
    public final String number;
    public final boolean isBlocked;

    public NumberModel(String type, String number, boolean isBlocked) {
        this.type = type;
        this.number = number;
        this.isBlocked = isBlocked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NumberModel)) return false;

        NumberModel nummodel = (NumberModel) other;
        if (!Intrinsics.areEqual(type, nummodel.type)) return false;
        if (!Intrinsics.areEqual(number, nummodel.number)) return false;
        // isBlocked takes part in equality, so the same number blocked and unblocked gives two
        // unequal models.
        if (isBlocked != nummodel.isBlocked) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int _hashCode;

        if (type == null) _hashCode = 0;
        else _hashCode = type.hashCode();
        _hashCode = _hashCode * 31;
        _hashCode += number.hashCode();

        // Worked example: type null, number "1" (hash 49), not blocked gives (0 * 31 + 49) * 31 +
        // 0 = 1519. The same number blocked adds 1, giving 1520.
        return (isBlocked ? 1 : 0) + _hashCode * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.newStringBuilder("NumberModel(type=");
        builder.append(type);
        builder.append(", number=");
        builder.append(number);
        builder.append(", isBlocked=");
        builder.append(isBlocked);
        builder.append(')');
        return builder.toString();
    }
}
