/*
 * Shows saved quick responses from an AsyncListDiffer, styling each row by its place in the list.
 * A tap on a row and a tap on its close button each pass the row's entity, with a different
 * selector, to a dispatching listener. QuickResponseDiffCallback matches rows by id so the differ
 * can animate edits.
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

import com.veldavo.R;
import com.veldavo.ui.settings.QuickResponsesActivity;

import com.veldavo.room.QuickResponsesEntity;
import app.databinding.FooterBaseBinding;
import app.dialer.DispatchingClickListener;
import app.ui.adapters.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declared with a raw RecyclerView.Adapter, so holders reach onBindViewHolder untyped and are cast
 * there.
 */
public final class QuickResponsesAdapter extends RecyclerView.Adapter {
    public final AsyncListDiffer<QuickResponsesEntity> differ;
    public final int layoutMode;
    public final QuickResponsesAdapter.QuickResponseCallback callback;

    /**
     * The constructor stores a QuickResponsesActivity as this callback, so that activity
     * implements both methods.
     */
    public interface QuickResponseCallback {
        void onItemDelete(QuickResponsesEntity quickResponseModel);

        void onItemClick(QuickResponsesEntity quickResponseModel);
    }


    /**
     * A null callBack fails the Kotlin null check before any field is set.
     */
    public QuickResponsesAdapter(int layoutMode, QuickResponsesActivity callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.layoutMode = layoutMode;
        this.callback = callBack;
        QuickResponseDiffCallback diffCallback = new QuickResponseDiffCallback();
        this.differ = new AsyncListDiffer<>(this, diffCallback);
    }

    @Override
    public int getItemCount() {
        // The count is zero until a list is submitted to the differ.
        return this.differ.getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.quick_response_item_layout,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay…          false\n        )");
        // The layout has to generate FooterBaseBinding, or the cast throws ClassCastException.
        FooterBaseBinding binding = (FooterBaseBinding) inflated;
        return new QuickResponsesAdapter.ViewHolder(binding);
    }

    // The background depends on the row's place in the list; single and last rows hide headerLayout
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuickResponsesAdapter.ViewHolder viewHolder = (QuickResponsesAdapter.ViewHolder)holder;
        int lastPosition;
        int background;
        byte showHeader;
        if (this.layoutMode == 1) {
            background = R.drawable.contact_info_click_effect;
            showHeader = 0;
        } else if (position == 0) {
            background = R.drawable.contact_info_top_click_effect;
            showHeader = 1;
        } else {
            // layoutMode is treated as the row count. With layoutMode 4, positions 1 and 2 are
            // middle rows and 3 is the bottom row. A layoutMode smaller than the real list makes
            // later rows middle rows.
            lastPosition = this.layoutMode - 1;
            if (position != lastPosition) {
                background = R.drawable.contact_info_middle_click_effect;
                showHeader = 1;
            } else {
                background = R.drawable.contact_info_bottom_click_effect;
                showHeader = 0;
            }
        }

        Object item = this.differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "differ.currentList[position]");
        QuickResponsesEntity response = (QuickResponsesEntity)item;
        View layout;
        Integer backgroundRes = background;
        if (backgroundRes != null) {
            // The background goes on footerLayout, and the visibility below goes on headerLayout.
            layout = viewHolder.binding.footerLayout;
            layout.setBackgroundResource(backgroundRes);
        }

        layout = viewHolder.binding.headerLayout;
        byte visibility;
        if (showHeader == 0) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            visibility = 8;
        } else {
            visibility = 0;
        }

        layout.setVisibility(visibility);
        viewHolder.binding.titleText.setText(response.text);
        View footerLayout = viewHolder.binding.footerLayout;
        // Selector 6 with the entity goes to ClickDispatcher for a tap on the row body.
        footerLayout.setOnClickListener(new ClickDispatcher(this, 6, response));
        View closeButton = viewHolder.binding.closeButton;
        // Selector 7 with the entity goes to DispatchingClickListener for the close button.
        closeButton.setOnClickListener(new DispatchingClickListener(this, 7, response));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final FooterBaseBinding binding;

        public ViewHolder(FooterBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
