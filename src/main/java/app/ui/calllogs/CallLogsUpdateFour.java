package app.ui.calllogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import app.internal.ArityLambda;
import app.internal.Intrinsics;

import app.adapters.CallLogAdapter;
import app.context.CoroutineContext;
import app.databinding.CallLogsBindingBase2;
import app.dialer.ui.CallLogsScrollListener;
import app.eventloop.CoroutineScopes;
import app.eventloop.Dispatchers;
import app.functions.Function1;

import app.scheduling.CoroutineDispatcher;

import app.base.Unit;

import app.concurrency.CoroutineHelper;

import java.util.List;

/**
 * Rebuilds the call-log screen from the given list and starts the load action with it.
 */
public final class CallLogsUpdateFour extends ArityLambda implements Function1 {

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        CoroutineScopes scope = CoroutineScopes.GLOBAL;
        CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
        // getClass() throws NullPointerException if the dispatcher is null, before anything is
        // launched.
        dispatcher.getClass();
        // The load action gets the same list; its failures reach LogErrorHandlerThree, which only
        // prints them.
        CoroutineHelper.launch(scope, CoroutineContext.Operations.Defaults.plus(
            dispatcher, new LogErrorHandlerThree()
        ), new LoadCallLogsActionFour(this.fragment, list, null), 2);
        // Set before the adapter is built, because its constructor takes the count: 3 entries give
        // an adapter created with 3. Each call replaces the old adapter.
        this.fragment.callLogCount = list.size();
        CallLogsFragmentFour callLogsFragment = this.fragment;
        callLogsFragment.callLogAdapter = new CallLogAdapter(callLogsFragment.callLogCount, callLogsFragment);
        CallLogAdapter callLogAdapter = this.fragment.callLogAdapter;
        // The list reaches the differ only when the adapter has one.
        if (callLogAdapter != null) {
            androidx.recyclerview.widget.e_2<Object> differ = callLogAdapter.differ;
            if (differ != null) {
                differ.b(list);
            }
        }
        CallLogsFragmentFour callLogsFragment2 = this.fragment;
        CallLogsBindingBase2 callLogsBinding = callLogsFragment2.binding;
        CallLogsBindingBase2 lastBinding = null;
        // Each binding read is checked; the throw after it ends the branch, so nothing runs with a
        // null binding.
        if (callLogsBinding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        } else {
            RecyclerView adapterRecyclerView = callLogsBinding.callLogsRecyclerView;
            adapterRecyclerView.setAdapter(callLogsFragment2.callLogAdapter);

            CallLogsBindingBase2 binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }

            // Hidden only after the real adapter is attached.
            binding.placeholderCallLogsRecyclerView.setVisibility(View.GONE);

            CallLogsBindingBase2 binding2 = this.fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            RecyclerView recyclerView = binding2.callLogsRecyclerView;
            Intrinsics.checkExpressionNotNull("binding.callLogsRecyclerView", recyclerView);

            CallLogsBindingBase2 binding3 = this.fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            Chip chip = binding3.dateChip;
            Intrinsics.checkExpressionNotNull("binding.dateChip", chip);

            // A new listener is attached on every call, bound to this list and the date chip.
            new CallLogsScrollListener(recyclerView, list, chip).attach();

            // Exactly one of parentLayout and emptyAnimationLayout ends visible; an empty list
            // shows the empty animation instead of the content.
            if (!list.isEmpty()) {
                CallLogsBindingBase2 binding6 = this.fragment.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }

                binding6.emptyAnimationLayout.setVisibility(View.GONE);

                CallLogsBindingBase2 binding7 = this.fragment.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }

                binding7.parentLayout.setVisibility(View.VISIBLE);

            } else {
                CallLogsBindingBase2 binding4 = this.fragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                binding4.parentLayout.setVisibility(View.GONE);

                CallLogsBindingBase2 binding5 = this.fragment.binding;
                if (binding5 != null) {
                    lastBinding = binding5;
                } else {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                lastBinding.emptyAnimationLayout.setVisibility(View.VISIBLE);
            }

            return Unit.INSTANCE;
        }
    }

    public CallLogsUpdateFour(CallLogsFragmentFour fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final CallLogsFragmentFour fragment;
}
