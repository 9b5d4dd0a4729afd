/*
 * Lets the differ match quick-response rows by their id. It redraws a matched row when the whole
 * entity is no longer equal, for example after its text changes.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

import com.veldavo.room.QuickResponsesEntity;

public final class QuickResponseDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((QuickResponsesEntity) oldItem, (QuickResponsesEntity) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        QuickResponsesEntity oldResponse = (QuickResponsesEntity) oldItem;
        QuickResponsesEntity newResponse = (QuickResponsesEntity) newItem;
        // The ids are compared with ==. Two entries with the same id are one row even if their
        // text differs.
        return oldResponse.id == newResponse.id;
    }
}
