package app.adapters;

import app.alarm.QuickResponse;

/**
 * Items are identified by id. A changed text with the same id updates the row in place.
 */
public final class QuickResponseDiffCallback extends androidx.recyclerview.widget.n_2.e_2 {
    @Override
    public boolean a(Object oldItem, Object newItem) {
        return ab.i_2.a((QuickResponse) oldItem, (QuickResponse) newItem);
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        QuickResponse oldResponse = (QuickResponse) oldItem;
        QuickResponse newResponse = (QuickResponse) newItem;
        return oldResponse.id == newResponse.id;
    }
}
