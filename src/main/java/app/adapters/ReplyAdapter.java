/*
 * Shows ReplyEntity rows, each with a switch, a message and a formatted end time. The entries live
 * in an AsyncListDiffer that compares them with ReplyDiffCallback, so getItemCount and
 * onBindViewHolder both read the differ's current list. The context captured at holder creation is
 * read later by the enable and disable coroutines launched during binding. Row shape depends on
 * the itemCount passed to the constructor, not on the current list size.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bitvale.switcher.SwitcherX;
import com.veldavo.R;

import android.view.ViewGroup;

import app.databinding.ReplyItemBaseBinding;
import app.util.DateTimeUtils;
import com.veldavo.room.ReplyEntity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ReplyAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Used only to pick each row's background and divider. It is final, so changes to the differ's
     * list do not update it.
     */
    public final int itemCount;
    public final AsyncListDiffer<ReplyEntity> differ;

    public ReplyAdapter(int itemCount) {
        this.itemCount = itemCount;
        ReplyDiffCallback diffCallback = new ReplyDiffCallback();
        this.differ = new AsyncListDiffer<>(this, diffCallback);
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReplyViewHolder replyViewHolder = (ReplyViewHolder) holder;
        int itemCount = this.itemCount;
        // Rounded corners and the divider depend on where the item sits in the list
        Integer background = Integer.valueOf(R.drawable.contact_info_click_effect);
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
        // The current list is read at bind time, so position must fall inside that list, not
        // inside itemCount.
        Object item = this.differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "differ.currentList[position]");
        ReplyEntity alarmEntity = (ReplyEntity) item;
        if (background != null) {
            replyViewHolder.binding.replyLayout.setBackgroundResource(background.intValue());
        }
        View view = replyViewHolder.binding.line;
        if (showLine) {
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
        }
        if (alarmEntity.isActive) {
            SwitcherX switcherX = replyViewHolder.binding.replySwitch;
            Intrinsics.checkNotNullExpressionValue(switcherX, "binding.replySwitch");
            switcherX.setChecked(true, true);
            // Active entries launch ReplyEnableItemLambda and inactive ones launch
            // DisableItemCoroutine. Each launch creates its own new main-dispatcher scope.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplyEnableItemLambda(replyViewHolder, this, null));
        } else {
            SwitcherX switcherX2 = replyViewHolder.binding.replySwitch;
            Intrinsics.checkNotNullExpressionValue(switcherX2, "binding.replySwitch");
            switcherX2.setChecked(false, true);
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DisableItemCoroutine(replyViewHolder, this, null));
        }
        // The change listener is replaced on each bind and receives this adapter and the entry
        // shown in the row.
        replyViewHolder.binding.replySwitch.setOnCheckedChangeListener(new ServiceToggleHandler(this, alarmEntity));
        replyViewHolder.binding.replyMessage.setText(alarmEntity.message);
        // The end time text is built from the entry's hour and minute fields.
        replyViewHolder.binding.endTime.setText(DateTimeUtils.formatTime(alarmEntity.hour, alarmEntity.minute));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        this.context = context;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.reply_item_layout, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
        return new ReplyViewHolder((ReplyItemBaseBinding) binding);
    }

    public final class ReplyViewHolder extends RecyclerView.ViewHolder {
        public final ReplyItemBaseBinding binding;

        public ReplyViewHolder(ReplyItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
