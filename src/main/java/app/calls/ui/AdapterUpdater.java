/*
 * Turns a list of quick-response entities into a fresh adapter for the fragment's recycler view. A
 * FunctionObserver wraps it, so each list the database query's LiveData emits replaces the adapter
 * currently shown.
 */
package app.calls.ui;

import app.databinding.QuickResponseBindingBase;
import com.veldavo.room.QuickResponsesEntity;
import app.ui.adapters.QuickResponseAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdapterUpdater extends Lambda implements Function1 {

    public final QuickResponseFragment fragment;

    public AdapterUpdater(QuickResponseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        List<QuickResponsesEntity> list = (List<QuickResponsesEntity>) o;
        // A new adapter is built on every emission and sized to the list. The fragment passed in
        // implements the adapter's click listener interface, so clicks come back to it.
        QuickResponseAdapter adapter = new QuickResponseAdapter(list.size(), fragment);
        adapter.differ.submitList(list);

        final QuickResponseBindingBase binding = fragment.binding;
        // QuickResponseFragment sets binding before it registers this observer, so this branch is
        // reached only if a list arrives before that.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.quickResponseRecyclerView.setAdapter(adapter);
        return Unit.INSTANCE;
    }
}
