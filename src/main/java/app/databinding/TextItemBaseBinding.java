/*
 * Abstract data binding that holds a single title text view, set once by a subclass, with no
 * observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBaseBinding extends ViewDataBinding
{
    public final AppCompatTextView titleText;

    public TextItemBaseBinding(final Object o, final View view, final AppCompatTextView titleText) {
        super(o, view, 0);
        this.titleText = titleText;
    }
}
