package app.calls.ui;

import android.content.Context;
import android.os.Bundle;
import android.telecom.Call;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.call.presenter.InCallPresenter;
import app.databinding.QuickResponseBindingBase;
import app.models.QuickResponse;
import app.res.AppResources;
import app.sheets.BaseBottomSheetFragment;
import app.state.PresenterHolder;
import app.ui.adapters.QuickResponseAdapter;

import com.veldavo.R;
import com.veldavo.room.VeldavoDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet that lists stored quick responses. Choosing one rejects the active call with that
 * text.
 */
public final class QuickResponseFragment extends BaseBottomSheetFragment implements QuickResponseAdapter.OnQuickResponseClickListener {
    public QuickResponseBindingBase binding;
    public VeldavoDatabase appDatabase;

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
        // N requires this database. If M has not run first, N throws.
        appDatabase = VeldavoDatabase.Companion.getInstance(e0());
    }

    @Override
    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f("inflater", inflater);
        super.N(inflater, container, savedInstanceState);
        ViewDataBinding inflate = androidx.databinding.c_2.c(LayoutInflater.from(e0()),
          R.layout.quick_response_bottom_sheet_layout, container);
        Intrinsics.e("inflate(\n            Lay\u2026          false\n        )",
          inflate);
        this.binding = (QuickResponseBindingBase) inflate;
        // The observer is attached after the binding is assigned, because every emission writes
        // into it. Using this fragment as owner ties the observation to its lifecycle.
        if (appDatabase != null) {
            // Each emitted list replaces the adapter completely.
            appDatabase.replyDao()
              .getAll()
              .observe(this, new FunctionObserver(new AdapterUpdater(this)));
            ViewDataBinding binding = this.binding;
            if (binding != null) {
                View view = binding.f0;
                Intrinsics.e("binding.root", view);
                return view;
            }
            Intrinsics.j("binding");
            throw null;
        }
        Intrinsics.j("appDatabase");
        throw null;
    }

    @Override
    public boolean isSheetOptionEnabled() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        Context context = e0();
        Object obj = AppResources.LOCK;
        return AppResources.ColorAccess.getColor(context, R.color.background);
    }

    /**
     * Rejects the active call with the response as its text message. If there is no presenter or
     * no active call, nothing is rejected, but k0() still runs.
     */
    @Override
    public void onResponseClick(QuickResponse response) {
        InCallPresenter presenter = PresenterHolder.presenter;
        if (presenter != null) {
            String str = response.message;
            Intrinsics.f("message", str);
            Call call = presenter.activeCall;
            if (call != null) {
                call.reject(true, str);
            }
        }
        k0();
    }
}
