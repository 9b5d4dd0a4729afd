package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bitvale.switcher.SwitcherX;
import com.veldavo.R;

import app.databinding.ReplyItemBaseBinding;
import entity.AlarmEntity;

/**
 * Shows reply entries from the differ's current list, so the row count follows the last submitted
 * list. itemCount is fixed at construction and only shapes backgrounds and dividers.
 */
public final class ReplyAdapter extends RecyclerView.e_2 {
    public Context context;
    public final int itemCount;
    public final androidx.recyclerview.widget.e_2<AlarmEntity> differ;

    public ReplyAdapter(int itemCount) {
        this.itemCount = itemCount;
        ReplyDiffCallback diffCallback = new ReplyDiffCallback();
        this.differ = new androidx.recyclerview.widget.e_2<>(this, diffCallback);
    }

    @Override
    public final int c() {
        return this.differ.f.size();
    }

    @Override
    public final void h(RecyclerView.b0_2 holder, int position) {
        ReplyViewHolder replyViewHolder = (ReplyViewHolder) holder;
        int itemCount = this.itemCount;
        // Rounded corners and the divider depend on where the item sits in the list
        Integer background = Integer.valueOf(R.drawable.contact_info_click_effect);
        // e.g. itemCount 3: row 0 gets the top background with a line, row 1 the middle with a
        // line, row 2 the bottom without one. With itemCount 1 the row keeps the plain background
        // and no line.
        boolean showLine = false;
        if (itemCount != 1) {
            if (position == 0) {
                background = Integer.valueOf(R.drawable.contact_info_top_click_effect);
                showLine = true;
            } else if (position == itemCount - 1) {
                background = Integer.valueOf(R.drawable.contact_info_bottom_click_effect);
            } else {
                background = Integer.valueOf(R.drawable.contact_info_middle_click_effect);
                showLine = true;
            }
        }
        Object item = this.differ.f.get(position);
        ab.i_2.e("differ.currentList[position]", item);
        AlarmEntity alarmEntity = (AlarmEntity) item;
        if (background != null) {
            replyViewHolder.binding.replyLayout.setBackgroundResource(background.intValue());
        }
        View view = replyViewHolder.binding.line;
        if (showLine) {
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
        }
        // Both branches restyle the row in a separate job, so colours follow the saved enabled
        // flag on every bind.
        if (alarmEntity.enabled) {
            SwitcherX switcherX = replyViewHolder.binding.replySwitch;
            ab.i_2.e("binding.replySwitch", switcherX);
            int switcherFlag = l2.c_2.G;
            switcherX.b(true, true);
            nb.c_2 coroutineDispatcher = ib.h0_2.a;
            t7.b_2.B(g6.b_2.h(mb.l_2.a), null, new ReplyEnableItemLambda(replyViewHolder, this, null), 3);
        } else {
            SwitcherX switcherX2 = replyViewHolder.binding.replySwitch;
            ab.i_2.e("binding.replySwitch", switcherX2);
            int switcherFlag = l2.c_2.G;
            switcherX2.b(false, true);
            nb.c_2 coroutineDispatcher = ib.h0_2.a;
            t7.b_2.B(g6.b_2.h(mb.l_2.a), null, new DisableItemCoroutine(replyViewHolder, this, null), 3);
        }
        // Rebound on every bind so a toggle acts on this row's entity.
        replyViewHolder.binding.replySwitch.setOnCheckedChangeListener(new ServiceToggleHandler(this, alarmEntity));
        replyViewHolder.binding.replyMessage.setText(alarmEntity.message);
        replyViewHolder.binding.endTime.setText(ib.z_2.d(alarmEntity.hour, alarmEntity.minute));
    }

    @Override
    public final RecyclerView.b0_2 i(RecyclerView recyclerView, int viewType) {
        ab.i_2.f("parent", recyclerView);
        Context context = recyclerView.getContext();
        ab.i_2.e("parent.context", context);
        this.context = context;
        ViewDataBinding binding = androidx.databinding.c_2.c(LayoutInflater.from(context), R.layout.reply_item_layout, recyclerView);
        ab.i_2.e("inflate(\n            Lay\u2026          false\n        )", binding);
        return new ReplyViewHolder((ReplyItemBaseBinding) binding);
    }

    public final class ReplyViewHolder extends RecyclerView.b0_2 {
        public final ReplyItemBaseBinding binding;

        public ReplyViewHolder(ReplyItemBaseBinding binding) {
            super(binding.f0);
            this.binding = binding;
        }
    }
}
