/*
 * Holds a layout's single action button and RecyclerView as final public fields, supplied by a
 * subclass after it resolves them from the layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {

    public final AppCompatImageButton actionButton;
    public final RecyclerView recyclerView;

    /**
     * The root view comes first and the binding component last, the reverse of ViewDataBinding's
     * own order.
     */
    public ListBindingBase(View view, AppCompatImageButton actionButton, RecyclerView recyclerView, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }
}
