/*
 * Groups the numbers gathered for one contact: a nullable primary number, a list of further
 * NumberModel entries, and two WhatsappModel lists. The constructor stores the caller's ArrayLists
 * by reference rather than copying them. Later edits to those lists therefore show through this
 * object and change its hash and equality.
 */
package dialer.model;

import kotlin.jvm.internal.Intrinsics;
import util.Strings;

import java.util.ArrayList;
import java.util.List;

public final class ContactAllNumbersLookupModel {
    public final String primaryNumber;
    public final List<NumberModel> secondaryNumbers;
    public final List<WhatsappModel> whatsappModelList;
    public final List<WhatsappModel> whatsappBusinessModelList;

    /**
     * Only primaryNumber has a null case in hashCode. The three lists are dereferenced there, so
     * they must be non-null whenever the model is hashed.
     */
    public ContactAllNumbersLookupModel(String primaryNumber, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3) {
        this.primaryNumber = primaryNumber;
        this.secondaryNumbers = arrayList;
        this.whatsappModelList = arrayList2;
        this.whatsappBusinessModelList = arrayList3;
    }

    public final int hashCode() {
        String str = this.primaryNumber;
        // Uses the 31-multiplier fold in field order: ((p * 31 + secondary) * 31 + whatsapp) * 31
        // + business. A null primary number counts as 0.
        return this.whatsappBusinessModelList.hashCode() + ((this.whatsappModelList.hashCode() + ((this.secondaryNumbers.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder builder = Strings.newStringBuilder("ContactAllNumbersLookupModel(primaryNumber=");
        builder.append(this.primaryNumber);
        builder.append(", secondaryNumbers=");
        builder.append(this.secondaryNumbers);
        builder.append(", whatsappModelList=");
        builder.append(this.whatsappModelList);
        builder.append(", whatsappBusinessModelList=");
        builder.append(this.whatsappBusinessModelList);
        builder.append(')');
        return builder.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactAllNumbersLookupModel)) {
            return false;
        }
        ContactAllNumbersLookupModel contactAllNumbersLookupModel = (ContactAllNumbersLookupModel) obj;
        // Lists compare by List.equals, which needs equal elements in the same order. The same
        // numbers held in another order make two models unequal.
        if (Intrinsics.areEqual(this.primaryNumber, contactAllNumbersLookupModel.primaryNumber) && Intrinsics.areEqual(this.secondaryNumbers, contactAllNumbersLookupModel.secondaryNumbers) && Intrinsics.areEqual(this.whatsappModelList, contactAllNumbersLookupModel.whatsappModelList) && Intrinsics.areEqual(this.whatsappBusinessModelList, contactAllNumbersLookupModel.whatsappBusinessModelList)) {
            return true;
        }
        return false;
    }
}
