/*
 * Describes one contact as a serializable value. It holds six strings (display name, number, photo
 * URI, lookup key, contact id and type), two int attributes, and two mutable call fields,
 * connectTime and disconnectCause, which start at 0. A mask argument to the constructor can zero
 * the two int attributes before they are stored. Equality, hashing and the text form use all ten
 * fields, the mutable pair included, so two models of one contact are equal only while their call
 * fields also match.
 */
package dialer.model;

import kotlin.jvm.internal.Intrinsics;
import util.Hashing;
import util.Strings;

import java.io.Serializable;

public final class ContactInfoModel implements Serializable {
    public final String displayName;
    public final String number;
    public final String photoUri;

    public final String lookupKey;
    public final String contactId;
    public final String type;

    public final int randomColor;
    public final int starred;

    /**
     * Not final and not a constructor argument: every new model starts with connectTime 0 and
     * disconnectCause 0. Any other value has to be assigned to the field afterwards.
     */
    public long connectTime;
    public int disconnectCause;

    /**
     * For example, defaultsMask 0x40 stores randomColor 0 whatever value was passed, and 0xC0
     * zeroes both randomColor and starred. No other bit of the mask is tested.
     */
    public ContactInfoModel(String displayName, String number, String photoUri, String lookupKey, String contactId, String type, int randomColor, int starred, int defaultsMask) {
        // bits 0x40 and 0x80 of defaultsMask reset randomColor and starred to 0
        if ((defaultsMask & 0x40) != 0) randomColor = 0;
        if ((defaultsMask & 0x80) != 0) starred = 0;
        this.displayName = displayName;
        this.number = number;
        this.photoUri = photoUri;
        this.lookupKey = lookupKey;
        this.contactId = contactId;
        this.type = type;
        this.randomColor = randomColor;
        this.starred = starred;
        this.connectTime = 0L;
        this.disconnectCause = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactInfoModel)) return false;

        ContactInfoModel contactinfo = (ContactInfoModel) other;
        if (!Intrinsics.areEqual(displayName, contactinfo.displayName)) return false;
        if (!Intrinsics.areEqual(number, contactinfo.number)) return false;
        if (!Intrinsics.areEqual(photoUri, contactinfo.photoUri)) return false;
        if (!Intrinsics.areEqual(lookupKey, contactinfo.lookupKey)) return false;
        if (!Intrinsics.areEqual(contactId, contactinfo.contactId)) return false;
        if (!Intrinsics.areEqual(type, contactinfo.type)) return false;
        if (randomColor != contactinfo.randomColor) return false;
        if (starred != contactinfo.starred) return false;
        if (connectTime != contactinfo.connectTime) return false;
        if (disconnectCause != contactinfo.disconnectCause) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int _hashCode;

        // Folds the six strings as hash = hash * 31 + fieldHash, with each null field adding 0.
        if (displayName == null) _hashCode = 0;
        else _hashCode = displayName.hashCode();
        _hashCode = _hashCode * 31;
        if (number == null) _hashCode += 0;
        else _hashCode += number.hashCode();
        _hashCode *= 31;
        if (photoUri == null) _hashCode += 0;
        else _hashCode += photoUri.hashCode();
        _hashCode *= 31;
        if (lookupKey == null) _hashCode += 0;
        else _hashCode += lookupKey.hashCode();
        _hashCode *= 31;
        if (contactId == null) _hashCode += 0;
        else _hashCode += contactId.hashCode();
        _hashCode *= 31;
        if (type == null) _hashCode += 0;
        else _hashCode += type.hashCode();
        // randomColor and starred go through Hashing.combine, with randomColor passed the running
        // value after one more multiply by 31.
        _hashCode = Hashing.combine(randomColor, _hashCode * 31, 31);
        _hashCode = Hashing.combine(starred, _hashCode, 31);

        // The result is connectTime's hash times 31, plus disconnectCause (Integer.hashCode
        // returns the int itself), plus the running value times 31. Long.hashCode XORs the long's
        // two 32-bit halves, so connectTime 5 contributes 5 * 31 = 155.
        return Long.hashCode(connectTime) * 31 + Integer.hashCode(disconnectCause) + (_hashCode * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.newStringBuilder("ContactInfoModel(displayName=");
        builder.append(displayName);
        builder.append(", number=");
        builder.append(number);
        builder.append(", photoUri=");
        builder.append(photoUri);
        builder.append(", lookupKey=");
        builder.append(lookupKey);
        builder.append(", contactId=");
        builder.append(contactId);
        builder.append(", type=");
        builder.append(type);
        builder.append(", randomColor=");
        builder.append(randomColor);
        builder.append(", starred=");
        builder.append(starred);
        builder.append(", connectTime=");
        builder.append(connectTime);
        builder.append(", disconnectCause=");
        builder.append(disconnectCause);
        builder.append(')');
        return builder.toString();
    }
}
