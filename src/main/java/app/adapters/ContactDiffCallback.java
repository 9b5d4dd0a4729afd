/*
 * Tells the differ that two blocked-number rows are the same entry when their number fields are
 * equal. Their contents match when the whole models are equal.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

import dialer.model.BlockNumberModel;

public final class ContactDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((BlockNumberModel) oldItem, (BlockNumberModel) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        BlockNumberModel oldModel = (BlockNumberModel) oldItem;
        BlockNumberModel newModel = (BlockNumberModel) newItem;
        return Intrinsics.areEqual(oldModel.number, newModel.number);
    }
}
