/*
 * Records a NumberModel together with three flags: isWhatsapp, isWhatsappBusiness and
 * searchNumber. A mask argument to the constructor can force any of the three flags to false.
 * Equality and hashing cover all four fields, and the NumberModel takes part through its own
 * equals and hashCode.
 */
package dialer.model;

import kotlin.jvm.internal.Intrinsics;
import util.Strings;

public final class WhatsappModel {
    public final boolean isWhatsapp;
    public final boolean isWhatsappBusiness;
    public final NumberModel contactNumberModel;
    public final boolean searchNumber;

    /**
     * Bit values 1, 2 and 8 map to isWhatsapp, isWhatsappBusiness and searchNumber, and every
     * other bit is ignored. Mask 3 keeps only searchNumber as passed, while mask 0 keeps all three
     * flags as passed.
     */
    public WhatsappModel(boolean isWhatsapp, boolean isWhatsappBusiness, NumberModel contactNumberModel, boolean searchNumber, int defaultsMask) {
        // A null contactNumberModel throws before any field is set. hashCode depends on this,
        // because it calls contactNumberModel.hashCode() with no null test.
        Intrinsics.checkNotNullParameter(contactNumberModel, "contactNumberModel");
        // a set bit in defaultsMask resets the matching flag to false
        if ((defaultsMask & 1) != 0) isWhatsapp = false;
        if ((defaultsMask & 2) != 0) isWhatsappBusiness = false;
        if ((defaultsMask & 8) != 0) searchNumber = false;
        this.isWhatsapp = isWhatsapp;
        this.isWhatsappBusiness = isWhatsappBusiness;
        this.contactNumberModel = contactNumberModel;
        this.searchNumber = searchNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WhatsappModel)) return false;

        WhatsappModel whatsapp = (WhatsappModel) other;
        if (isWhatsapp != whatsapp.isWhatsapp) return false;
        if (isWhatsappBusiness != whatsapp.isWhatsappBusiness) return false;
        if (!Intrinsics.areEqual(contactNumberModel, whatsapp.contactNumberModel)) return false;
        if (searchNumber != whatsapp.searchNumber) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int _hashCode;

        // The fold is ((w * 31 + b) * 31 + numberHash) * 31 + s, with each boolean counting 1 or
        // 0. For example, w true, b false, a number hash of 0 and s true give ((31 + 0) * 31 + 0)
        // * 31 + 1 = 29792.
        _hashCode = isWhatsapp ? 1 : 0;
        _hashCode = _hashCode * 31;
        _hashCode = ((isWhatsappBusiness ? 1 : 0) + _hashCode) * 31;
        _hashCode += contactNumberModel.hashCode();
        _hashCode = _hashCode * 31;

        return (searchNumber ? 1 : 0) + _hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.newStringBuilder("WhatsappModel(isWhatsapp=");
        builder.append(isWhatsapp);
        builder.append(", isWhatsappBusiness=");
        builder.append(isWhatsappBusiness);
        builder.append(", contactNumberModel=");
        builder.append(contactNumberModel);
        builder.append(", searchNumber=");
        builder.append(searchNumber);
        builder.append(')');
        return builder.toString();
    }
}
