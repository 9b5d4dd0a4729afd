package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldavo.R;

import app.databinding.CallLogItemBaseBinding2;
import dialer.model.CallLogInfoModel;

import java.util.List;

/**
 * Shows search results over the given call log list. The list is held as passed, so changes to it
 * need matching notifications.
 */
public final class RecentSearchAdapter extends RecyclerView.e_2 {
    public final int layoutMode;
    public Context context;

    public final List<CallLogInfoModel> callLogs;

    public interface RecentSearchCallback {
    }
    public RecentSearchAdapter(List<CallLogInfoModel> callLogList, int layoutMode, String query, RecentSearchAdapter.RecentSearchCallback callBack) {
        ab.i_2.f("callLogList", callLogList);
        ab.i_2.f("query", query);
        ab.i_2.f("callBack", callBack);
        this.callLogs = callLogList;
        this.layoutMode = layoutMode;
    }

    @Override
    public int c() {
        return this.callLogs.size();
    }

    @Override
    public RecyclerView.b0_2 i(RecyclerView parent, int viewType) {
        ab.i_2.f("parent", parent);
        Context parentContext = parent.getContext();
        ab.i_2.e("parent.context", parentContext);
        // The context is kept for DeleteCallLogCoroutine, which fails if it is read before any row
        // has been created.
        this.context = parentContext;
        ViewDataBinding inflated = androidx.databinding.c_2.c(LayoutInflater.from(this.context),
                R.layout.call_log_item_layout,
                parent
        );
        ab.i_2.e("inflate(\n            Lay…          false\n        )", inflated);
        CallLogItemBaseBinding2 binding = (CallLogItemBaseBinding2) inflated;
        return new ViewHolder(binding);
    }

    // The background depends on the row's place in the list; single and last rows hide lineDivider
    @Override
    public void h(RecyclerView.b0_2 holder, int position) {
        RecentSearchAdapter.ViewHolder viewHolder = (RecentSearchAdapter.ViewHolder)holder;
        int lastPosition;
        int background;
        byte showDivider;
        // A layoutMode of 1 means a single row. Otherwise row 0 is the top, row layoutMode - 1 the
        // bottom and every other row the middle. For example, with 2, rows 0 and 1 get top and
        // bottom.
        if (this.layoutMode == 1) {
            background = R.drawable.contact_info_click_effect;
            showDivider = 0;
        } else if (position == 0) {
            background = R.drawable.contact_info_top_click_effect;
            showDivider = 1;
        } else {
            lastPosition = this.layoutMode - 1;
            if (position != lastPosition) {
                background = R.drawable.contact_info_middle_click_effect;
                showDivider = 1;
            } else {
                background = R.drawable.contact_info_bottom_click_effect;
                showDivider = 0;
            }
        }

        CallLogInfoModel callLogInfoModel = this.callLogs.get(position);
        Integer backgroundRes = background;
        ab.i_2.f("callLogInfoModel", callLogInfoModel);
        // background is always assigned above, so this block runs on every bind.
        if (backgroundRes != null) {
            viewHolder.binding.callLogLayout.setBackgroundResource(backgroundRes);
            View lineDivider = viewHolder.binding.lineDivider;
            int visibility;
            if (showDivider == 0) {
                // 8 is View.GONE and 0 is View.VISIBLE.
                visibility = 8;
            } else {
                visibility = 0;
            }

            lineDivider.setVisibility(visibility);
            Log.d("callLogInfoModel__", callLogInfoModel.toString());
            // A contact lookup for this row is launched on every bind, including rebinds of
            // recycled holders.
            t7.b_2.B(g6.b_2.h(ib.h0_2.a), null, new DeleteCallLogCoroutine(this, callLogInfoModel, null), 3);
        }

    }

    public final class ViewHolder extends RecyclerView.b0_2 {
        public final CallLogItemBaseBinding2 binding;

        public ViewHolder(CallLogItemBaseBinding2 binding) {
            super(binding.f0);
            this.binding = binding;
        }
    }
}
