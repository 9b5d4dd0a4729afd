/*
 * Stores one RecyclerView for a binding. Unlike the other bases here, its constructor takes the
 * root view first and the binding component last.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QuickResponseBindingBase extends ViewDataBinding {
   public final RecyclerView quickResponseRecyclerView;

   public QuickResponseBindingBase(View view, RecyclerView quickResponseRecyclerView, Object bindingComponent) {
      super(bindingComponent, view, 0);
      this.quickResponseRecyclerView = quickResponseRecyclerView;
   }
}
