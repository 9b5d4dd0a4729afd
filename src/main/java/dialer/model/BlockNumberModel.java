/*
 * Holds one phone number as a value object. Two instances are equal when their numbers are equal,
 * and two null numbers also count as equal. The hash and the text form are built from that same
 * single field.
 */
package dialer.model;

import kotlin.jvm.internal.Intrinsics;
import util.Strings;

public final class BlockNumberModel {

    public final String number;

    public BlockNumberModel(String number) {
        this.number = number;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlockNumberModel)) return false;

        BlockNumberModel blocknumbermodel = (BlockNumberModel) other;
        if (!Intrinsics.areEqual(number, blocknumbermodel.number)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null number hashes to 0, which matches equals, since equals treats two null numbers as
        // equal.
        return (number == null) ? 0 : number.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.newStringBuilder("BlockNumberModel(number=");
        builder.append(number);
        builder.append(')');
        return builder.toString();
    }
}
