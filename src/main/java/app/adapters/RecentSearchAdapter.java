/*
 * Lists call-log search results from a list handed in at construction. onCreateViewHolder records
 * the parent's context. onBindViewHolder styles each row by its place, tags it with its call and
 * starts a DeleteCallLogCoroutine. That coroutine reads this adapter's context and callBack to
 * fill in the row and wire its tap. The query argument is checked for null but not kept.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldavo.R;

import app.databinding.CallLogItemBaseBinding2;
import dialer.model.CallLogInfoModel;
import dialer.model.ContactInfoModel;

import java.util.List;

public final class RecentSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int layoutMode;
    /**
     * Null until the first holder is created. The coroutine launched in onBindViewHolder depends
     * on it having been set.
     */
    public Context context;

    /**
     * Held by reference, so if the caller changes the list it must also notify this adapter.
     */
    public final List<CallLogInfoModel> callLogs;
    public final RecentSearchCallback callBack;

    /**
     * Told about a tapped row, with the call and the contact found for its number.
     */
    public interface RecentSearchCallback {
        void onContactClick(CallLogInfoModel callLog, ContactInfoModel contact);
    }
    /**
     * callLogList, query and callBack must all be non-null, or the Kotlin checks throw.
     */
    public RecentSearchAdapter(List<CallLogInfoModel> callLogList, int layoutMode, String query, RecentSearchAdapter.RecentSearchCallback callBack) {
        Intrinsics.checkNotNullParameter(callLogList, "callLogList");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.callLogs = callLogList;
        this.layoutMode = layoutMode;
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        return this.callLogs.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context parentContext = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(parentContext, "parent.context");
        this.context = parentContext;
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                R.layout.call_log_item_layout,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay…          false\n        )");
        // The cast needs call_log_item_layout to generate CallLogItemBaseBinding2.
        CallLogItemBaseBinding2 binding = (CallLogItemBaseBinding2) inflated;
        return new ViewHolder(binding);
    }

    // The background depends on the row's place in the list; single and last rows hide lineDivider
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecentSearchAdapter.ViewHolder viewHolder = (RecentSearchAdapter.ViewHolder)holder;
        int lastPosition;
        int background;
        byte showDivider;
        if (this.layoutMode == 1) {
            background = R.drawable.contact_info_click_effect;
            showDivider = 0;
        } else if (position == 0) {
            background = R.drawable.contact_info_top_click_effect;
            showDivider = 1;
        } else {
            // layoutMode is used as the row count. With layoutMode 2, position 1 gets the bottom
            // drawable and hides its divider.
            lastPosition = this.layoutMode - 1;
            if (position != lastPosition) {
                background = R.drawable.contact_info_middle_click_effect;
                showDivider = 1;
            } else {
                background = R.drawable.contact_info_bottom_click_effect;
                showDivider = 0;
            }
        }

        // Indexing the caller's list directly; the position must be below its current size.
        CallLogInfoModel callLogInfoModel = this.callLogs.get(position);
        Integer backgroundRes = background;
        // A null element in the list throws here, before any view is changed.
        Intrinsics.checkNotNullParameter(callLogInfoModel, "callLogInfoModel");
        if (backgroundRes != null) {
            viewHolder.binding.callLogLayout.setBackgroundResource(backgroundRes);
            View lineDivider = viewHolder.binding.lineDivider;
            int visibility;
            if (showDivider == 0) {
                visibility = 8;
            } else {
                visibility = 0;
            }

            lineDivider.setVisibility(visibility);
            // Every bind writes the call's toString to the debug log.
            Log.d("callLogInfoModel__", callLogInfoModel.toString());
            // A contact lookup for this row is launched on every bind, including rebinds of
            // recycled holders.
            // The lookup then fills in the row's texts and its tap.
            // The tag tells the lookup whether the row still shows this call.
            viewHolder.binding.callLogLayout.setTag(callLogInfoModel);
            // The coroutine runs on Dispatchers.Default so the contact query through the content
            // resolver stays off the main thread. The scope is new for each bind and is not kept.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteCallLogCoroutine(this, viewHolder, callLogInfoModel, null));
        }

    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final CallLogItemBaseBinding2 binding;

        public ViewHolder(CallLogItemBaseBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
