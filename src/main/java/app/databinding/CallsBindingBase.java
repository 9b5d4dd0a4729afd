/*
 * Holds the calls RecyclerView for CallsBinding and passes the binding component and root to
 * ViewDataBinding, which is told to track zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CallsBindingBase extends androidx.databinding.ViewDataBinding {
    public final RecyclerView callsRecyclerView;

        public CallsBindingBase(View root_, RecyclerView callsRecyclerView, Object bindingComponent) {
            super(bindingComponent, root_, 0);
            this.callsRecyclerView = callsRecyclerView;
        }
}
