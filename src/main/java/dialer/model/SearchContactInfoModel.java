/*
 * Pairs a non-null query string with a list of ContactInfoModel entries, and stores the list as
 * passed. Equality needs equal queries and lists with equal contacts in the same order. The hash
 * is the list hash * 31 + the query hash.
 */
package dialer.model;

import kotlin.jvm.internal.Intrinsics;
import util.Strings;

import java.util.List;

public final class SearchContactInfoModel {
    public final List<ContactInfoModel> contactInfoModelList;
    public final String query;

    /**
     * The arguments come query first, the reverse of the field order.
     */
    public SearchContactInfoModel(String query, List contactInfoModelList) {
        // The list gets no check here. hashCode calls the list's hashCode, so a model that will be
        // hashed needs a non-null list.
        Intrinsics.checkNotNullParameter(query, "query");
        this.contactInfoModelList = contactInfoModelList;
        this.query = query;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchContactInfoModel)) {
            return false;
        }
        SearchContactInfoModel searchContactInfoModel = (SearchContactInfoModel) obj;
        if (Intrinsics.areEqual(this.contactInfoModelList, searchContactInfoModel.contactInfoModelList) && Intrinsics.areEqual(this.query, searchContactInfoModel.query)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.query.hashCode() + (this.contactInfoModelList.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = Strings.newStringBuilder("SearchContactInfoModel(contactInfoModelList=");
        builder.append(this.contactInfoModelList);
        builder.append(", query=");
        builder.append(this.query);
        builder.append(')');
        return builder.toString();
    }
}
