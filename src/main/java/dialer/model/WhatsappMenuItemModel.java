/*
 * Pairs an int type code with a WhatsappModel as a value object. equals checks the int first and
 * compares the models only when the codes match.
 */
package dialer.model;

import kotlin.jvm.internal.Intrinsics;
import util.Strings;

public final class WhatsappMenuItemModel {
    public final int type;
    public final WhatsappModel whatsappModel;

    public WhatsappMenuItemModel(int type, WhatsappModel whatsappModel) {
        this.type = type;
        this.whatsappModel = whatsappModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhatsappMenuItemModel)) {
            return false;
        }
        WhatsappMenuItemModel whatsappMenuItemModel = (WhatsappMenuItemModel) obj;
        if (this.type != whatsappMenuItemModel.type) {
            return false;
        }
        if (Intrinsics.areEqual(this.whatsappModel, whatsappMenuItemModel.whatsappModel)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so type 2 with a model hashing to h gives 62 +
        // h. The model is dereferenced here, so it must be non-null when hashed.
        return this.whatsappModel.hashCode() + (Integer.hashCode(this.type) * 31);
    }

    public final String toString() {
        StringBuilder builder = Strings.newStringBuilder("WhatsappMenuItemModel(type=");
        builder.append(this.type);
        builder.append(", whatsappModel=");
        builder.append(this.whatsappModel);
        builder.append(')');
        return builder.toString();
    }
}
