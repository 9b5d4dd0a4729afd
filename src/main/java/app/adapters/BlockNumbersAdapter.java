/*
 * Shows the blocked-number list from an AsyncListDiffer in data-bound rows. onCreateViewHolder
 * inflates a row and keeps the parent's context. onBindViewHolder reads the model at the position
 * from the differ's current list. It picks the row's background and divider visibility from its
 * place, shows the number and wires the remove button. It then starts a background coroutine that
 * fills in the secondary text. ContactDiffCallback decides which rows the differ treats as moved
 * or changed.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.ClickDispatcher;

import com.veldavo.R;
import com.veldavo.ui.settings.BlockNumbersActivity;

import app.databinding.ActionRowBaseBinding;
import dialer.model.BlockNumberModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Shows blocked numbers through a differ, so list updates are applied as diffs. layoutMode is only
 * read in onBindViewHolder(), where it picks each row's background.
 */
public final class BlockNumbersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Differ that holds the current list and posts updates to this adapter. getItemCount and
     * onBindViewHolder both read its current list, so rows only change when a new list is
     * submitted to it.
     */
    public final AsyncListDiffer<BlockNumberModel> differ;
    /**
     * Null until the first row is created, then overwritten with the parent's context for each new
     * holder.
     */
    public Context context;
    public final int layoutMode;
    public final BlockNumbersAdapter.BlockNumberCallback callback;

    /**
     * The constructor stores a BlockNumbersActivity as this callback, so that activity is the
     * implementation used here.
     */
    public interface BlockNumberCallback {
        void onRemove(BlockNumberModel blockNumberModel);
    }


    /**
     * A null callBack is rejected at once by the Kotlin null check.
     */
    public BlockNumbersAdapter(int layoutMode, BlockNumbersActivity callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.layoutMode = layoutMode;
        this.callback = callBack;
        ContactDiffCallback diffCallback = new ContactDiffCallback();
        // The differ is given this adapter, so diff results arrive as the adapter's own item
        // notifications.
        this.differ = new AsyncListDiffer<>(this, diffCallback);
    }

    @Override
    public int getItemCount() {
        // The count is zero until a list has been submitted to the differ.
        return this.differ.getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context1 = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "parent.context");
        // Context is stored here because this adapter keeps no other reference to one.
        this.context = context1;
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.block_number_item_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay…          false\n        )");
        // The cast needs the inflated layout to generate ActionRowBaseBinding; any other binding
        // class throws ClassCastException.
        ActionRowBaseBinding binding = (ActionRowBaseBinding) inflated;
        return new BlockNumbersAdapter.ViewHolder(binding);
    }

    // The background depends on the row's place in the list; single and last rows hide primaryLayout
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        BlockNumbersAdapter.ViewHolder viewHolder = (BlockNumbersAdapter.ViewHolder)holder;
        int lastPosition;
        int background;
        byte showLayout;
        if (this.layoutMode == 1) {
            background = R.drawable.contact_info_click_effect;
            showLayout = 0;
        } else if (position == 0) {
            background = R.drawable.contact_info_top_click_effect;
            showLayout = 1;
        } else {
            // Here layoutMode acts as the row count. With layoutMode 3, position 0 is the top, 1
            // is a middle row and 2 is the bottom row. With layoutMode 1 the first branch has
            // already chosen the single-row drawable.
            lastPosition = this.layoutMode - 1;
            if (position != lastPosition) {
                background = R.drawable.contact_info_middle_click_effect;
                showLayout = 1;
            } else {
                background = R.drawable.contact_info_bottom_click_effect;
                showLayout = 0;
            }
        }

        Object item = this.differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "differ.currentList[position]");
        BlockNumberModel contact = (BlockNumberModel)item;
        Integer backgroundRes = background;
        if (backgroundRes != null) {
            viewHolder.binding.secondaryLayout.setBackgroundResource(backgroundRes);
        }

        View primaryLayout = viewHolder.binding.primaryLayout;
        byte visibility;
        if (showLayout == 0) {
            visibility = 8;
        } else {
            visibility = 0;
        }

        primaryLayout.setVisibility(visibility);
        // The number is shown as the row's main text.
        viewHolder.binding.primaryText.setText(contact.number);
        View closeButton = viewHolder.binding.closeButton;
        // The remove button hands this adapter, selector 3 and the row's model to ClickDispatcher.
        closeButton.setOnClickListener(new ClickDispatcher(this, 3, contact));
        // The name stays hidden until this item's lookup shows it.
        viewHolder.binding.secondaryText.setTag(contact);
        viewHolder.binding.secondaryText.setVisibility(8);
        // Each bind makes its own scope on Dispatchers.Default. Nothing in this adapter holds or
        // cancels that scope, and the coroutine gets the adapter, the model and the holder.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new BlockNumbersBindCoroutine(this, contact, viewHolder).run(continuation));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        // Read by ClickDispatcher; the list has one row type.
        public static final int VIEW_TYPE = 0;
        /**
         * Binding whose primaryLayout, secondaryLayout, primaryText, secondaryText and closeButton
         * are set on every bind.
         */
        public final ActionRowBaseBinding binding;

        public ViewHolder(ActionRowBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
