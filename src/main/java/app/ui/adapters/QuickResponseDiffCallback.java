package app.ui.adapters;

import androidx.recyclerview.widget.n_2;

import app.data.QuickResponse;

public final class QuickResponseDiffCallback extends n_2.e_2 {
    @Override
    public boolean a(Object oldItem, Object newItem) {
        return ab.i_2.a((QuickResponse)oldItem, (QuickResponse)newItem);
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        QuickResponse oldItemI = (QuickResponse)oldItem;
        QuickResponse newItemI = (QuickResponse)newItem;
        return oldItemI.id == newItemI.id;
    }

}
