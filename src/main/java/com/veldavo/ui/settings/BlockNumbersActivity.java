/*
 * Shows the system's blocked numbers and unblocks the entries the list adapter hands back.
 * onCreate inflates the layout and builds a view model from the content resolver, but only when
 * the app is the default dialer. It then observes the view model's blocked-number LiveData through
 * a LiveDataObserver wrapping a BlockedNumbersUpdater, which rebuilds the adapter on each
 * emission. onPause stores the RecyclerView layout state in the view model so that the updater can
 * restore the scroll position on the next rebuild.
 */
package com.veldavo.ui.settings;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BlockedNumberContract;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BlockNumbersAdapter;
import app.animation.ClickHandler;
import app.calllog.BlockNumbersViewModel;
import app.calllog.BlockNumbersViewModelFactory;
import app.databinding.ListBindingBase;
import app.dialer.DialerUtils;
import com.veldavo.DialerBaseActivity;
import com.veldavo.R;
import dialer.model.BlockNumberModel;

public final class BlockNumbersActivity extends DialerBaseActivity implements BlockNumbersAdapter.BlockNumberCallback {

    public static final int DEFAULT_ID;

    // Flags read by this screen's click listeners; none are defined, so it is 0.
    public static final int DEFAULT_FLAGS = 0;

    public ListBindingBase binding;

    public BlockNumbersViewModel viewModel;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final void onRemove(BlockNumberModel blockedNumber) {
        ContentResolver contentResolver = getContentResolver();
        String number = blockedNumber.number;
        if (number != null) {
            ContentValues values = new ContentValues();
            values.put("original_number", number);
            // The row returned for the number is deleted again
            Uri uri = contentResolver.insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
            if (uri != null) {
                contentResolver.delete(uri, null, null);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize view binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_block_numbers);

        binding.actionButton.setOnClickListener(new ClickHandler(17, this));

        // View model binding
        if (DialerUtils.isDefaultDialer(this)) {
            ContentResolver contentResolver = getContentResolver();
            viewModel = new ViewModelProvider(this, new BlockNumbersViewModelFactory(contentResolver)).get(BlockNumbersViewModel.class);
        }
        // Updating data set
        if (viewModel != null) {
            LiveData blockedNumbersView = viewModel.blockedNumbersView;
            if (blockedNumbersView != null) {
                // The observer is bound to this activity's lifecycle, so updates stop once it is
                // destroyed.
                blockedNumbersView.observe(this, new LiveDataObserver(new BlockedNumbersUpdater(this)));
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        if (viewModel != null) {
            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
            // Kept in the view model, which outlives configuration changes, so
            // BlockedNumbersUpdater can reapply it after it swaps in a new adapter; a missing
            // layout manager stores null.
            viewModel.savedListState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
        }
    }
}
