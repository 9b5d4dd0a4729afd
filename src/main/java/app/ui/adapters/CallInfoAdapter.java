package app.ui.adapters;

import android.content.Context;
import android.telecom.Call;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.x_2;
import androidx.recyclerview.widget.RecyclerView;

import com.veldavo.R;

import app.databinding.ChipItemBaseBinding;

import app.dialer.DispatchingClickListener;

import app.eventloop.h0_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class CallInfoAdapter extends RecyclerView.e_2 {
    public final int layoutMode;
    public final List<Call> calls;
    public Context context;

    public CallInfoAdapter(int layoutMode, List<Call> calls) {
        this.calls = calls;
        this.layoutMode = layoutMode;
    }

    @Override
    public int c() {
        return this.calls.size();
    }

    @Override
    public RecyclerView.b0_2 i(RecyclerView recyclerView, int i) {
        ab.i_2.f("parent", recyclerView);
        Context context = recyclerView.getContext();
        ab.i_2.e("parent.context", context);
        this.context = context;
        ViewDataBinding binding = androidx.databinding.c_2.c(LayoutInflater.from(context), R.layout.conference_call_info_layout, recyclerView);
        ab.i_2.e("inflate(\n            Lay\u2026          false\n        )", binding);
        return new CallViewHolder((ChipItemBaseBinding) binding);
    }

    @Override
    public void h(RecyclerView.b0_2 viewHolder, int position) {
        CallViewHolder holder = (CallViewHolder) viewHolder;
        Integer cornerRadiusFromLayout = 0;
        boolean showDivider = true;
        if (this.layoutMode == 1) {
            cornerRadiusFromLayout = R.drawable.rectangle_bottom_sheet_click_drawable;
        } else if (position == 0) {
            cornerRadiusFromLayout = R.drawable.contact_info_top_click_effect;
        } else if (position == this.layoutMode - 1) {
            cornerRadiusFromLayout = R.drawable.contact_info_bottom_click_effect;
            showDivider = false;
        } else {
            cornerRadiusFromLayout = R.drawable.contact_info_middle_click_effect;
        }
        Call call = this.calls.get(position);
        ab.i_2.f("call", call);
        if (cornerRadiusFromLayout != null) {
            holder.binding.itemLayout.setBackgroundResource(cornerRadiusFromLayout);
        }
        View view = holder.binding.dividerView;
        if (!showDivider) {
            view.setVisibility(8);
        } else {
            view.setVisibility(0);
        }
        t7.b_2.B(g6.b_2.h(h0_2.a), null, new CallInfoBindJob(call, this, holder, null), 3);
        long connectTime = call.getDetails().getConnectTimeMillis();
        if (connectTime != 0) {
            x_2 timer = x_2.k(TimeUnit.SECONDS, la.a_2.a);
            y9.b_2 scheduler = y9.a_2.a;
            if (scheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            x_2 observableTimer = timer.l(scheduler);
            ConnectTimeConsumer connectTimeUpdateConsumer = new ConnectTimeConsumer(holder, connectTime);
            ResultCallback consumerAdapter = new ResultCallback(0, connectTimeUpdateConsumer);
            fa.b_2 observer = new fa.b_2<>(consumerAdapter);
            observableTimer.r(observer);
            z9.a_2 compositeDisposable = holder.compositeDisposable;
            ab.i_2.g("compositeDisposable", compositeDisposable);
            compositeDisposable.a(observer);
        }
        holder.binding.chip.setOnClickListener(new DispatchingClickListener(call, 1, holder));
    }

    public final class CallViewHolder extends RecyclerView.b0_2 {
        public final ChipItemBaseBinding binding;
        public z9.a_2 compositeDisposable;
        public static final int VIEW_TYPE = 0;

        public CallViewHolder(ChipItemBaseBinding chipItemBaseBinding) {
            super(chipItemBaseBinding.f0);
            this.binding = chipItemBaseBinding;
            this.compositeDisposable = new z9.a_2();
        }
    }
}
