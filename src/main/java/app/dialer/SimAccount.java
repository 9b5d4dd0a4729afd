/*
 * Holds one SIM phone account: the subscription id, telecom handle, display label and phone
 * number. Two accounts are equal only when all four fields are equal, and hashCode combines the
 * same four fields.
 */
package app.dialer;

import android.telecom.PhoneAccountHandle;

import kotlin.jvm.internal.Intrinsics;

public final class SimAccount {
    public final int subscriptionId;
    public final PhoneAccountHandle phoneAccountHandle;
    public final String label;
    public final String phoneNumber;

    public SimAccount(int subscriptionId, PhoneAccountHandle phoneAccountHandle, String label, String phoneNumber) {
        // Only the label is checked for null here; the handle and phone number are stored as
        // given.
        Intrinsics.checkNotNullParameter(label, "label");
        this.subscriptionId = subscriptionId;
        this.phoneAccountHandle = phoneAccountHandle;
        this.label = label;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimAccount)) {
            return false;
        }
        SimAccount simAccount = (SimAccount) other;
        // The int id is compared first, then each reference field with the null-safe areEqual,
        // returning false at the first difference.
        if (subscriptionId != simAccount.subscriptionId) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneAccountHandle, simAccount.phoneAccountHandle)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, simAccount.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneNumber, simAccount.phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((id*31 + handle)*31 + label)*31 + number over the parts' hash codes, with int
        // overflow wrapping. For example, id 2 gives a first term of 62, to which the handle's
        // hash is added before multiplying by 31 again.
        int hashCode = Integer.hashCode(subscriptionId) * 31;
        int hashCode1 = (phoneAccountHandle.hashCode() + hashCode) * 31;
        int hashCode2 = (label.hashCode() + hashCode1) * 31;
        return phoneNumber.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        // Produces text such as SIMAccount(id=3, handle=..., label=..., phoneNumber=...), with
        // null fields shown as "null".
        StringBuilder stringBuilder = new StringBuilder("SIMAccount(id=");
        stringBuilder.append(subscriptionId);
        stringBuilder.append(", handle=");
        stringBuilder.append(phoneAccountHandle);
        stringBuilder.append(", label=");
        stringBuilder.append(label);
        stringBuilder.append(", phoneNumber=");
        stringBuilder.append(phoneNumber);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
