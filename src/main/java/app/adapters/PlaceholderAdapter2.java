package app.adapters;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldavo.R;

import app.databinding.NameItemBaseBinding;

import java.util.List;

/**
 * Shows a fixed set of placeholder rows while no real content is present.
 */
public final class PlaceholderAdapter2 extends RecyclerView.e_2 {
    public final List<Integer> placeholders;

    public PlaceholderAdapter2() {
        // Eight entries give exactly eight placeholder rows. The values themselves are never read,
        // so only the count matters.
        Integer[] values = new Integer[8];
        Integer zero = 0;
        values[0] = zero;
        values[1] = zero;
        values[2] = zero;
        values[3] = zero;
        values[4] = zero;
        values[5] = zero;
        values[6] = zero;
        values[7] = zero;
        this.placeholders = g6.b_2.v(values);
    }

    @Override
    public int c() {
        return this.placeholders.size();
    }

    // Placeholder rows have nothing to bind
    @Override
    public void h(RecyclerView.b0_2 holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
    }

    @Override
    public RecyclerView.b0_2 i(RecyclerView parent, int viewType) {
        ab.i_2.f("parent", parent);
        ViewDataBinding inflated = androidx.databinding.c_2.c(LayoutInflater.from(parent.getContext()),
                R.layout.placeholder_favourites_contact, parent);
        ab.i_2.e("inflate(\n            Lay…          false\n        )", inflated);
        NameItemBaseBinding binding = (NameItemBaseBinding) inflated;
        return new ViewHolder(binding);
    }

    public static final class ViewHolder extends RecyclerView.b0_2 {
        public ViewHolder(NameItemBaseBinding binding) {
            super(binding.f0);
        }
    }
}
