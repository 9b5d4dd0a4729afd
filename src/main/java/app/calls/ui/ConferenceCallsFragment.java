package app.calls.ui;

import android.content.Context;
import android.os.Bundle;
import android.telecom.Call;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.call.presenter.InCallPresenter;
import app.databinding.CallsBindingBase;
import app.res.AppResources;
import app.sheets.BaseBottomSheetFragment;
import app.state.PresenterHolder;
import app.ui.adapters.CallInfoAdapter;

import com.veldavo.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet that lists the child calls of the presenter's active call. While the listener is
 * registered, it redraws on every call state change.
 */
public final class ConferenceCallsFragment extends BaseBottomSheetFragment implements InCallPresenter.CallStateListener {

    public CallsBindingBase binding;

    /**
     * Registers the listener only if a presenter exists now. O removes it from whichever presenter
     * is current at that point.
     */
    @Override
    public void M(Bundle bundle) {
        super.M(bundle);
        InCallPresenter presenter = PresenterHolder.presenter;
        if (presenter != null) {
            presenter.addStateListener(this);
        }
    }

    @Override
    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f("inflater", inflater);
        super.N(inflater, container, savedInstanceState);
        ViewDataBinding inflate = androidx.databinding.c_2.c(LayoutInflater.from(e0()),
          R.layout.conference_calls_bottom_sheet_layout, container);
        Intrinsics.e("inflate(\n            Lay\u2026          false\n        )", inflate
        );
        binding = (CallsBindingBase) inflate;
        // This has to come after the binding field is assigned, because updateCalls reads it and
        // throws if it is unset.
        updateCalls();
        ViewDataBinding binding = this.binding;
        if (binding != null) {
            View view = binding.f0;
            Intrinsics.e("binding.root", view);
            return view;
        }
        Intrinsics.j("binding");
        throw null;
    }

    @Override
    public void O() {
        N = true;
        InCallPresenter presenter = PresenterHolder.presenter;
        if (presenter != null) {
            presenter.removeStateListener(this);
        }
    }

    @Override
    public boolean isSheetOptionEnabled() {
        return false;
    }

    /**
     * Builds a new adapter on each state change rather than updating the old one.
     */
    @Override
    public void onCallStateChanged(int state) {
        updateCalls();
    }

    @Override
    public int getBackgroundColor() {
        Context context = e0();
        Object obj = AppResources.LOCK;
        return AppResources.ColorAccess.getColor(context, R.color.background);
    }

    /**
     * If there is no presenter, no active call, or a call with no children, k0() is called and no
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
        if (children == null || children.size() == 0) {
            k0();
        } else {
            CallsBindingBase binding = this.binding;
            if (binding == null) {
                Intrinsics.j("binding");
                throw null;
            }
            binding.recyclerView.setAdapter(new CallInfoAdapter(children.size(), children));
        }
    }

}
