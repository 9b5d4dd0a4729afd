/*
 * Abstract data binding holding no view references; it forwards the root with zero observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContainerBaseBinding extends ViewDataBinding
{
    public FragmentContainerBaseBinding(final Object o, final View view) {
        super(o, view, 0);
    }
}
