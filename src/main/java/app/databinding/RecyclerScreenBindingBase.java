/*
 * Keeps a back button and a RecyclerView as public final fields for a screen binding. A subclass
 * passes both views to the constructor, which stores them in that order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBindingBase extends ViewDataBinding {
    public final AppCompatImageButton backButton;

    public final RecyclerView recyclerView;

    public RecyclerScreenBindingBase(Object bindingComponent, View view, AppCompatImageButton backButton, RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }
}
