/*
 * Wraps a single link string as a value object that is compared, hashed and printed by that one
 * field.
 */
package dialer.model;

import kotlin.jvm.internal.Intrinsics;
import util.Strings;

public final class CreditsModel {
    public final String link;

    public CreditsModel(String link) {
        this.link = link;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditsModel)) {
            return false;
        }
        if (Intrinsics.areEqual(this.link, ((CreditsModel) obj).link)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Equal links give equal hashes, matching equals, which compares only the link.
        return this.link.hashCode();
    }

    public final String toString() {
        StringBuilder builder = Strings.newStringBuilder("CreditsModel(link=");
        builder.append(this.link);
        builder.append(')');
        return builder.toString();
    }
}
