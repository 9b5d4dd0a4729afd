package app.adapters;

import dialer.model.BlockNumberModel;

/**
 * Items are identified by number alone, so two entries with the same number count as one row.
 */
public final class ContactDiffCallback extends androidx.recyclerview.widget.n_2.e_2 {
    @Override
    public boolean a(Object oldItem, Object newItem) {
        return ab.i_2.a((BlockNumberModel) oldItem, (BlockNumberModel) newItem);
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        BlockNumberModel oldModel = (BlockNumberModel) oldItem;
        BlockNumberModel newModel = (BlockNumberModel) newItem;
        return ab.i_2.a(oldModel.number, newModel.number);
    }
}
