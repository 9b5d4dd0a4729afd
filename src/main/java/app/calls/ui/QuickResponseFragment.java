/*
 * Bottom sheet that shows the saved quick responses and rejects the active call with the chosen
 * one as its text message. onCreate fetches the database. onCreateView inflates the layout and
 * observes the query's list through FunctionObserver and AdapterUpdater, which put in a new
 * adapter for each emission. A tap on a response comes back through onResponseClick.
 */
package app.calls.ui;

import android.content.Context;
import android.os.Bundle;
import android.telecom.Call;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.call.presenter.InCallPresenter;
import app.databinding.QuickResponseBindingBase;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.veldavo.room.QuickResponsesEntity;
import holders.PresenterHolder;
import app.ui.adapters.QuickResponseAdapter;

import com.veldavo.R;
import com.veldavo.room.VeldavoDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class QuickResponseFragment extends BottomSheetDialogFragment implements QuickResponseAdapter.OnQuickResponseClickListener {
    /**
     * Assigned in onCreateView before the observer is registered. AdapterUpdater relies on this
     * when it reads the field.
     */
    public QuickResponseBindingBase binding;
    public VeldavoDatabase appDatabase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView requires this database. If onCreate has not run first, it throws.
        appDatabase = VeldavoDatabase.getInstance(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
          R.layout.quick_response_bottom_sheet_layout, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate,
          "inflate(\n            Lay\u2026          false\n        )");
        this.binding = (QuickResponseBindingBase) inflate;
        if (appDatabase != null) {
            // The subscription is bound to the fragment's own lifecycle. LiveData delivers values
            // only while the fragment is at least started, and drops the observer when the
            // fragment is destroyed.
            appDatabase.quickResponsesDao()
              .getAll()
              .observe(this, new FunctionObserver(new AdapterUpdater(this)));
            ViewDataBinding binding = this.binding;
            if (binding != null) {
                View view = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                // The sheet takes the colour the sheet library took from getBackgroundColor.
                view.setBackgroundColor(getBackgroundColor());
                return view;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appDatabase");
        throw null;
    }

    public boolean isSheetOptionEnabled() {
        return false;
    }

    public int getBackgroundColor() {
        Context context = requireContext();
        return ContextCompat.getColor(context, R.color.background);
    }

    /**
     * Rejects the active call with the response as its text message. If there is no presenter or
     * no active call, nothing is rejected, but the sheet is still dismissed.
     */
    @Override
    public void onResponseClick(QuickResponsesEntity response) {
        InCallPresenter presenter = PresenterHolder.presenter;
        if (presenter != null) {
            String str = response.text;
            Call call = presenter.activeCall;
            if (call != null) {
                // Passing true asks the telecom framework to send str to the caller as a text
                // reply while the call is rejected.
                call.reject(true, str);
            }
        }
        dismiss();
    }
}
