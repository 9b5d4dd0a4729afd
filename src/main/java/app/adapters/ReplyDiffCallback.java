/*
 * Tells AsyncListDiffer how to match ReplyEntity items: two entries are the same item when their
 * ids are equal, and have the same contents when they compare equal as whole objects.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

import com.veldavo.room.ReplyEntity;

public final class ReplyDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((ReplyEntity) obj, (ReplyEntity) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ReplyEntity first = (ReplyEntity) obj;
        ReplyEntity second = (ReplyEntity) obj2;
        return first.id == second.id;
    }
}
