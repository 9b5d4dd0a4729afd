/*
 * Rebuilds the blocked-number list each time the LiveData emits. A fresh adapter sized to the list
 * receives the list through its differ and is attached to the activity's RecyclerView. Then the
 * scroll state saved by the activity's onPause is reapplied.
 */
package com.veldavo.ui.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BlockNumbersAdapter;
import app.calllog.BlockNumbersViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class BlockedNumbersUpdater extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        BlockNumbersAdapter blockNumbersAdapter = new BlockNumbersAdapter(list.size(), activity);
        blockNumbersAdapter.differ.submitList(list);
        activity.binding.recyclerView.setAdapter(blockNumbersAdapter);

        // Maintain list state on refresh
        RecyclerView.LayoutManager layoutManager = activity.binding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            BlockNumbersViewModel viewModel = activity.viewModel;
            // Restoring after setAdapter applies the saved position to the new adapter; a null
            // view model passes null state.
            layoutManager.onRestoreInstanceState(viewModel != null ? viewModel.savedListState : null);
        }

        return Unit.INSTANCE;
    }

    /**
     * Source of the binding and view model, and also the adapter's remove callback.
     */
    public final BlockNumbersActivity activity;

    public BlockedNumbersUpdater(BlockNumbersActivity activity) {
        super(1);
        this.activity = activity;
    }

}
