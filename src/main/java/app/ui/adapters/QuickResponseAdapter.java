/*
 * Lists saved quick-reply texts and reports the one that is tapped. Items live in an
 * AsyncListDiffer, which compares each list given to differ.submitList off the main thread with
 * QuickResponseDiffCallback and then sends the changes to this adapter. For that reason
 * getItemCount and binding read differ.getCurrentList. A tap goes through ClickDispatcher kind 0
 * to listener.onResponseClick.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.veldavo.R;

import app.databinding.ResponseItemBaseBinding;

import app.calls.ui.QuickResponseFragment;

import com.veldavo.room.QuickResponsesEntity;
import kotlin.jvm.internal.Intrinsics;

public final class QuickResponseAdapter extends RecyclerView.Adapter<QuickResponseAdapter.QuickResponseViewHolder> {
    public final AsyncListDiffer<QuickResponsesEntity> differ;
    public final OnQuickResponseClickListener listener;
    /**
     * 1 styles every row as a single rounded item with no divider; for other values the row at
     * position mode minus one is styled as the last row.
     */
    public final int mode;

    public interface OnQuickResponseClickListener {
        void onResponseClick(QuickResponsesEntity quickResponsesEntity);
    }

    /**
     * The fragment is stored as the click listener, so it has to implement
     * OnQuickResponseClickListener.
     */
    public QuickResponseAdapter(int mode, QuickResponseFragment callBack) {
        this.mode = mode;
        this.listener = callBack;
        this.differ = new AsyncListDiffer<>(this, new QuickResponseDiffCallback());
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public QuickResponseViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Context context = recyclerView.getContext();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.quick_response_send_item_layout, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
        return new QuickResponseViewHolder((ResponseItemBaseBinding) binding);
    }

    @Override
    public void onBindViewHolder(QuickResponseViewHolder viewHolder, int position) {
        QuickResponseViewHolder holder = (QuickResponseViewHolder) viewHolder;
        Integer cornerRadiusFromLayout = 0;
        boolean showDivider = true;
        // Example with mode 4: position 0 gets the top drawable, 1 and 2 the middle one, and 3 the
        // bottom one with responseLayout hidden.
        if (this.mode == 1) {
            cornerRadiusFromLayout = R.drawable.contact_info_click_effect;
            showDivider = false;
        } else if (position == 0) {
            cornerRadiusFromLayout = R.drawable.contact_info_top_click_effect;
        } else if (position == this.mode - 1) {
            cornerRadiusFromLayout = R.drawable.contact_info_bottom_click_effect;
            showDivider = false;
        } else {
            cornerRadiusFromLayout = R.drawable.contact_info_middle_click_effect;
        }
        Object obj = this.differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "differ.currentList[position]");
        QuickResponsesEntity quickResponsesEntity = (QuickResponsesEntity) obj;
        if (cornerRadiusFromLayout != null) {
            holder.binding.itemLayout.setBackgroundResource(cornerRadiusFromLayout);
        }
        View view = holder.binding.responseLayout;
        // responseLayout is hidden (8, GONE) where a row has no divider and shown again otherwise,
        // because rows are recycled.
        if (!showDivider) {
            view.setVisibility(8);
        } else {
            view.setVisibility(0);
        }
        holder.binding.responseText.setText(quickResponsesEntity.text);
        // A new dispatcher on each bind carries the entity shown now, so a recycled row never
        // reports its previous response.
        holder.binding.itemLayout.setOnClickListener(new ClickDispatcher(this, 0, quickResponsesEntity));
    }

    public final class QuickResponseViewHolder extends RecyclerView.ViewHolder {
        public final ResponseItemBaseBinding binding;

        public QuickResponseViewHolder(ResponseItemBaseBinding responseItemBaseBinding) {
            super(responseItemBaseBinding.getRoot());
            this.binding = responseItemBaseBinding;
        }
    }
}
