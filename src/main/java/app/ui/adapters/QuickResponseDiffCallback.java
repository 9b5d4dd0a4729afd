/*
 * Tells AsyncListDiffer how quick responses compare: equal ids mean the same item, and equals
 * decides whether its content changed, so the same id with new text redraws that row rather than
 * removing it.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.veldavo.room.QuickResponsesEntity;

import kotlin.jvm.internal.Intrinsics;

public final class QuickResponseDiffCallback extends DiffUtil.ItemCallback<QuickResponsesEntity> {
    @Override
    public boolean areContentsTheSame(QuickResponsesEntity oldItem, QuickResponsesEntity newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(QuickResponsesEntity oldItemI, QuickResponsesEntity newItemI) {
        return oldItemI.id == newItemI.id;
    }

}
