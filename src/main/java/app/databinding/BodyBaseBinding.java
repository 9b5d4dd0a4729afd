/*
 * Abstract data binding that holds one text view, passed in once by a subclass and fixed for the
 * binding's lifetime.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BodyBaseBinding extends ViewDataBinding
{
    public final AppCompatTextView bodyText;

    public BodyBaseBinding(final Object o, final View view, final AppCompatTextView bodyText) {
        super(o, view, 0);
        this.bodyText = bodyText;
    }
}
