/*
 * Holds a list of ContactInfoModel entries together with an int count and a non-null query string.
 * The list is stored as passed, not copied. Nothing here ties the count to the list's size, so the
 * two can differ.
 */
package dialer.model;

import kotlin.jvm.internal.Intrinsics;
import util.Hashing;
import util.Strings;

import java.util.ArrayList;
import java.util.List;

public final class DialpadContactListModel {
    public final List<ContactInfoModel> filteredContacts;
    public final int filteredContactNamesSize;
    public final String query;

    /**
     * The argument order (count, query, list) differs from the field order (list, count, query).
     */
    public DialpadContactListModel(int filteredContactNamesSize, String query, ArrayList filteredContacts) {
        // Only query is checked. hashCode dereferences the list, so it must be non-null whenever
        // the model is hashed.
        Intrinsics.checkNotNullParameter(query, "query");
        this.filteredContacts = filteredContacts;
        this.filteredContactNamesSize = filteredContactNamesSize;
        this.query = query;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialpadContactListModel)) {
            return false;
        }
        DialpadContactListModel dialpadContactListModel = (DialpadContactListModel) obj;
        // All three fields must match, and list equality needs the same contacts in the same
        // order.
        if (Intrinsics.areEqual(this.filteredContacts, dialpadContactListModel.filteredContacts) && this.filteredContactNamesSize == dialpadContactListModel.filteredContactNamesSize && Intrinsics.areEqual(this.query, dialpadContactListModel.query)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The list hash times 31 goes into Hashing.combine together with the count, and the query
        // hash is added to the result.
        return this.query.hashCode() + Hashing.combine(this.filteredContactNamesSize, this.filteredContacts.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = Strings.newStringBuilder("DialpadContactListModel(filteredContacts=");
        builder.append(this.filteredContacts);
        builder.append(", filteredContactNamesSize=");
        builder.append(this.filteredContactNamesSize);
        builder.append(", query=");
        builder.append(this.query);
        builder.append(')');
        return builder.toString();
    }
}
