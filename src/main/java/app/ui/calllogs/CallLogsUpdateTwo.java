/*
 * Applies a newly loaded list of call-log entries to a CallLogsFragmentTwo. It launches
 * LoadCallLogsActionTwo with the list in a background coroutine. On the calling thread it rebuilds
 * the fragment's adapter from the list size, submits the list, attaches the adapter to the
 * recycler view and wires a scroll listener to the date chip. Finally it shows either the
 * populated layout or the empty animation. The fragment's binding must be initialized beforehand.
 */
package app.ui.calllogs;

import android.view.View;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.adapters.CallLogAdapter;
import app.databinding.CallLogsBindingBase2;
import app.dialer.ui.CallLogsRecyclerViewScrollListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.List;

public final class CallLogsUpdateTwo extends Lambda<Object> implements Function1<Object, Object> {

    @Override
    public final Object invoke(Object obj) {
        // A non-List argument fails here with ClassCastException. A null argument passes the cast,
        // is still handed to the launched load, and then throws NullPointerException at
        // list.size().
        List list = (List) obj;
        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        dispatcher.getClass();
        // Fire-and-forget in GlobalScope, so the load is not awaited or cancelled with the
        // fragment and overlaps the UI updates below. Its uncaught failures reach
        // LogErrorHandlerOne, which only prints the stack trace.
        BuildersKt.launch(scope, dispatcher.plus(new LogErrorHandlerOne()), CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> new LoadCallLogsActionTwo(this.fragment, list).load(continuation));
        // callLogCount is set first because the adapter constructor reads it. For example, a
        // 15-entry list yields an adapter built with 15.
        this.fragment.callLogCount = list.size();
        CallLogsFragmentTwo callLogsFragment = this.fragment;
        callLogsFragment.adapter = new CallLogAdapter(callLogsFragment.callLogCount, callLogsFragment);
        CallLogAdapter callLogAdapter = this.fragment.adapter;
        if (callLogAdapter != null) {
            AsyncListDiffer<Object> differ = callLogAdapter.differ;
            if (differ != null) {
                differ.submitList(list);
            }
        }
        CallLogsFragmentTwo callLogsFragment2 = this.fragment;
        CallLogsBindingBase2 callLogsBinding = callLogsFragment2.binding;
        CallLogsBindingBase2 lastBinding = null;
        // The same guard precedes each binding read. A null binding throws
        // UninitializedPropertyAccessException naming "binding", so the following throw null is
        // never reached.
        if (callLogsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            callLogsBinding.callLogsRecyclerView.setAdapter(callLogsFragment2.adapter);

            CallLogsBindingBase2 binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.placeholderCallLogsRecyclerView.setVisibility(View.GONE);

            CallLogsBindingBase2 binding2 = this.fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = binding2.callLogsRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.callLogsRecyclerView");

            CallLogsBindingBase2 binding3 = this.fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Chip chip = binding3.dateChip;
            Intrinsics.checkNotNullExpressionValue(chip, "binding.dateChip");

            new CallLogsRecyclerViewScrollListener(recyclerView, list, chip).setup();

            // With 6 entries the empty animation is hidden and parentLayout is shown. With 0
            // entries parentLayout is hidden and the empty animation appears.
            if (!list.isEmpty()) {
                CallLogsBindingBase2 binding6 = this.fragment.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding6.emptyAnimationLayout.setVisibility(View.GONE);

                CallLogsBindingBase2 binding7 = this.fragment.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding7.parentLayout.setVisibility(View.VISIBLE);

            } else {
                CallLogsBindingBase2 binding4 = this.fragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.parentLayout.setVisibility(View.GONE);

                CallLogsBindingBase2 binding5 = this.fragment.binding;
                if (binding5 != null) {
                    lastBinding = binding5;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                lastBinding.emptyAnimationLayout.setVisibility(View.VISIBLE);
            }

            return Unit.INSTANCE;
        }
    }

    public CallLogsUpdateTwo(CallLogsFragmentTwo fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Fragment whose callLogCount, adapter and binding are read and overwritten on each invoke.
     */
    public final CallLogsFragmentTwo fragment;
}
