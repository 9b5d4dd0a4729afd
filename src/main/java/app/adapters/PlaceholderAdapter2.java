/*
 * Fills a list with eight copies of a placeholder layout. Each row is inflated but binds no data,
 * so it only holds space. Because the size never changes, the rows can stand in until real content
 * replaces this adapter.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldavo.R;

import app.databinding.NameItemBaseBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Integer> placeholders;

    public PlaceholderAdapter2() {
        // Only the list's size matters, since no entry is read when binding. Eight entries give
        // eight placeholder rows.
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
        // The list is built once and never changed, so getItemCount is always eight.
        this.placeholders = CollectionsKt.listOf(values);
    }

    @Override
    public int getItemCount() {
        return this.placeholders.size();
    }

    // Placeholder rows have nothing to bind
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast only asserts the holder type; nothing is set on the row.
        ViewHolder viewHolder = (ViewHolder) holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.placeholder_favourites_contact, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay…          false\n        )");
        // The layout must generate NameItemBaseBinding, or the cast throws ClassCastException.
        NameItemBaseBinding binding = (NameItemBaseBinding) inflated;
        return new ViewHolder(binding);
    }

    /**
     * Keeps no reference to its binding, because nothing is bound after inflation.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(NameItemBaseBinding binding) {
            super(binding.getRoot());
        }
    }
}
