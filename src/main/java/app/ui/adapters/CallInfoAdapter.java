/*
 * Shows one row per telephony call and keeps a live elapsed-time label on each connected row.
 * onBindViewHolder picks a background and divider from layoutMode and the position, then starts
 * CallInfoBindJob on the Default dispatcher. It also subscribes a one-second RxJava interval that
 * ticks on the main thread into ResultCallback, then ConnectTimeConsumer, which launches
 * ConnectTimeUpdateJob to redraw the label. Each holder owns the CompositeDisposable that keeps
 * its timer, so a timer runs until its row is bound again.
 */
package app.ui.adapters;

import android.content.Context;
import android.telecom.Call;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldavo.R;

import app.databinding.ChipItemBaseBinding;

import app.dialer.DispatchingClickListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class CallInfoAdapter extends RecyclerView.Adapter<CallInfoAdapter.CallViewHolder> {
    /**
     * Value 1 gives every row the bottom-sheet background; for other values the row at position
     * layoutMode minus one is styled as the last row.
     */
    public final int layoutMode;
    public final List<Call> calls;
    /**
     * Set from the parent on every onCreateViewHolder, so it stays null until the first row is
     * created.
     */
    public Context context;

    public CallInfoAdapter(int layoutMode, List<Call> calls) {
        this.calls = calls;
        this.layoutMode = layoutMode;
    }

    @Override
    public int getItemCount() {
        return this.calls.size();
    }

    @Override
    public CallViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Context context = recyclerView.getContext();
        this.context = context;
        // The inflated binding is cast to ChipItemBaseBinding, so a different generated binding
        // class fails here with ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conference_call_info_layout, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
        return new CallViewHolder((ChipItemBaseBinding) binding);
    }

    @Override
    public void onBindViewHolder(CallViewHolder viewHolder, int position) {
        CallViewHolder holder = (CallViewHolder) viewHolder;
        Integer cornerRadiusFromLayout = 0;
        boolean showDivider = true;
        // Example with layoutMode 3: position 0 gets the top drawable, 1 the middle one, and 2 the
        // bottom one with its divider hidden; with layoutMode 1 every row gets the bottom-sheet
        // drawable and keeps its divider.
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
        if (cornerRadiusFromLayout != null) {
            holder.binding.itemLayout.setBackgroundResource(cornerRadiusFromLayout);
        }
        View view = holder.binding.dividerView;
        if (!showDivider) {
            // 8 is View.GONE and 0 is View.VISIBLE; both branches set visibility because a
            // recycled row may still carry the other state.
            view.setVisibility(8);
        } else {
            view.setVisibility(0);
        }
        // Launched on a fresh scope over the Default dispatcher with the call, this adapter and
        // the holder; binding goes on without waiting for it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallInfoBindJob(call, this, holder, null));
        // A rebound row drops the timer of the call it showed before.
        holder.compositeDisposable.clear();
        long connectTime = call.getDetails().getConnectTimeMillis();
        // A connect time of 0 starts no timer for this row.
        if (connectTime != 0) {
            // The tick value is never used, because each update recomputes elapsed time from the
            // wall clock, so a late tick still shows the right time.
            Observable<Long> timer = Observable.interval(1, TimeUnit.SECONDS, Schedulers.computation());
            Scheduler scheduler = AndroidSchedulers.mainThread();
            if (scheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            Observable<Long> observableTimer = timer.observeOn(scheduler);
            ConnectTimeConsumer connectTimeUpdateConsumer = new ConnectTimeConsumer(holder, connectTime);
            ResultCallback consumerAdapter = new ResultCallback(0, connectTimeUpdateConsumer);
            Disposable observer = observableTimer.subscribe(consumerAdapter);
            CompositeDisposable compositeDisposable = holder.compositeDisposable;
            compositeDisposable.add(observer);
        }
        // Chip clicks go to DispatchingClickListener with kind 1, the call and this holder.
        holder.binding.chip.setOnClickListener(new DispatchingClickListener(call, 1, holder));
    }

    public final class CallViewHolder extends RecyclerView.ViewHolder {
        public final ChipItemBaseBinding binding;
        public CompositeDisposable compositeDisposable;
        public static final int VIEW_TYPE = 0;

        public CallViewHolder(ChipItemBaseBinding chipItemBaseBinding) {
            super(chipItemBaseBinding.getRoot());
            this.binding = chipItemBaseBinding;
            this.compositeDisposable = new CompositeDisposable();
        }
    }
}
