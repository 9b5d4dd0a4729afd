/*
 * Pairs a non-null query string with a list of CallLogInfoModel entries, keeping the caller's list
 * by reference. Two models are equal when the queries match and the lists hold equal entries in
 * the same order.
 */
package dialer.model;

import kotlin.jvm.internal.Intrinsics;
import util.Strings;

import java.util.List;

public final class SearchRecentsInfoModel {
    public final List<CallLogInfoModel> callInfoModelList;
    public final String query;

    public SearchRecentsInfoModel(String query, List callInfoModelList) {
        // Only the query is checked for null. The list must also be non-null before hashCode runs,
        // because its hash is taken there.
        Intrinsics.checkNotNullParameter(query, "query");
        this.callInfoModelList = callInfoModelList;
        this.query = query;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchRecentsInfoModel)) {
            return false;
        }
        SearchRecentsInfoModel searchRecentsInfoModel = (SearchRecentsInfoModel) obj;
        if (Intrinsics.areEqual(this.callInfoModelList, searchRecentsInfoModel.callInfoModelList) && Intrinsics.areEqual(this.query, searchRecentsInfoModel.query)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // For example, a list hashing to 1 and a query hashing to 2 give 1 * 31 + 2 = 33.
        return this.query.hashCode() + (this.callInfoModelList.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = Strings.newStringBuilder("SearchRecentsInfoModel(callInfoModelList=");
        builder.append(this.callInfoModelList);
        builder.append(", query=");
        builder.append(this.query);
        builder.append(')');
        return builder.toString();
    }
}
