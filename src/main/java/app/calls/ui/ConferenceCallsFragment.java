/*
 * Bottom sheet that lists the child calls of the presenter's active call, such as the parts of a
 * conference call. onCreate registers it as a call state listener on the shared presenter, and
 * onDestroy removes it. Both onCreateView and every state change call updateCalls, which builds a
 * new adapter from the current children or dismisses the sheet when there are none. A state change
 * with children that arrives before onCreateView makes updateCalls throw, because the binding is
 * still null.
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
import app.databinding.CallsBindingBase;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import holders.PresenterHolder;
import app.ui.adapters.CallInfoAdapter;

import com.veldavo.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConferenceCallsFragment extends BottomSheetDialogFragment implements InCallPresenter.CallStateListener {

    /**
     * Set in onCreateView and null until then. onCreateView and updateCalls both throw an
     * uninitialized-property error if they read it while it is still null.
     */
    public CallsBindingBase binding;

    /**
     * Registers the listener only if a presenter exists now. onDestroy removes it from whichever presenter
     * is current at that point.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        InCallPresenter presenter = PresenterHolder.presenter;
        if (presenter != null) {
            presenter.addStateListener(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates with attachToRoot false, so the framework attaches the returned root rather
        // than this call.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
          R.layout.conference_calls_bottom_sheet_layout, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026          false\n        )"
        );
        binding = (CallsBindingBase) inflate;
        // Fills the list before the view is returned. If there are no children, the sheet is
        // dismissed right away, but the view is still returned.
        updateCalls();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        InCallPresenter presenter = PresenterHolder.presenter;
        if (presenter != null) {
            presenter.removeStateListener(this);
        }
    }

    public boolean isSheetOptionEnabled() {
        return false;
    }

    /**
     * The state value is ignored. Any change rebuilds the list from the active call's current
     * children.
     */
    @Override
    public void onCallStateChanged(int state) {
        updateCalls();
    }

    /**
     * The colour is resolved against the fragment's context, so this throws IllegalStateException
     * when the fragment is not attached.
     */
    public int getBackgroundColor() {
        Context context = requireContext();
        return ContextCompat.getColor(context, R.color.background);
    }

    /**
     * If there is no presenter, no active call, or a call with no children, the sheet is dismissed and no
     * adapter is set. Otherwise the binding must already exist.
     */
    public void updateCalls() {
        InCallPresenter presenter = PresenterHolder.presenter;
        List<Call> children = null;
        if (presenter != null) {
            Call call = presenter.activeCall;
            if (call != null) {
                children = call.getChildren();
            }
        }
        // Example: a conference call with two children gets an adapter with a count of 2. A plain
        // call has an empty child list, so the sheet closes.
        if (children == null || children.size() == 0) {
            dismiss();
        } else {
            CallsBindingBase binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each update replaces the adapter outright instead of notifying the old adapter of
            // changes.
            binding.callsRecyclerView.setAdapter(new CallInfoAdapter(children.size(), children));
        }
    }

}
