package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldavo.R;

import app.databinding.ResponseItemBaseBinding;

import app.calls.ui.QuickResponseFragment;

import app.data.QuickResponse;

public final class QuickResponseAdapter extends RecyclerView.e_2 {
    public final androidx.recyclerview.widget.e_2<QuickResponse> differ;
    public final OnQuickResponseClickListener listener;
    public final int mode;

    public interface OnQuickResponseClickListener {
        void onResponseClick(QuickResponse quickResponsesEntity);
    }

    public QuickResponseAdapter(int mode, QuickResponseFragment callBack) {
        ab.i_2.f("callBack", callBack);
        this.mode = mode;
        this.listener = callBack;
        this.differ = new androidx.recyclerview.widget.e_2<>(this, new QuickResponseDiffCallback());
    }

    @Override
    public int c() {
        return this.differ.f.size();
    }

    @Override
    public RecyclerView.b0_2 i(RecyclerView recyclerView, int i) {
        ab.i_2.f("parent", recyclerView);
        Context context = recyclerView.getContext();
        ab.i_2.e("parent.context", context);
        ViewDataBinding binding = androidx.databinding.c_2.c(LayoutInflater.from(context), R.layout.quick_response_send_item_layout, recyclerView);
        ab.i_2.e("inflate(\n            Lay\u2026          false\n        )", binding);
        return new QuickResponseViewHolder((ResponseItemBaseBinding) binding);
    }

    @Override
    public void h(RecyclerView.b0_2 viewHolder, int position) {
        QuickResponseViewHolder holder = (QuickResponseViewHolder) viewHolder;
        Integer cornerRadiusFromLayout = 0;
        boolean showDivider = true;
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
        Object obj = this.differ.f.get(position);
        ab.i_2.e("differ.currentList[position]", obj);
        QuickResponse quickResponsesEntity = (QuickResponse) obj;
        if (cornerRadiusFromLayout != null) {
            holder.binding.itemLayout.setBackgroundResource(cornerRadiusFromLayout);
        }
        View view = holder.binding.responseLayout;
        if (!showDivider) {
            view.setVisibility(8);
        } else {
            view.setVisibility(0);
        }
        holder.binding.responseText.setText(quickResponsesEntity.text);
        holder.binding.itemLayout.setOnClickListener(new ClickDispatcher(this, 0, quickResponsesEntity));
    }

    public final class QuickResponseViewHolder extends RecyclerView.b0_2 {
        public final ResponseItemBaseBinding binding;

        public QuickResponseViewHolder(ResponseItemBaseBinding responseItemBaseBinding) {
            super(responseItemBaseBinding.f0);
            this.binding = responseItemBaseBinding;
        }
    }
}
