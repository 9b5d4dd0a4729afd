/*
 * Abstract binding base for a layout holding a number text view inside a LinearLayoutCompat, both
 * exposed as public final fields set by the constructor; no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class NumberBinding2 extends ViewDataBinding {
    public final AppCompatTextView numberText;
    public final LinearLayoutCompat rootLayout;

    public NumberBinding2(Object _bindingComponent, View _root,
        AppCompatTextView numberText, LinearLayoutCompat rootLayout) {
        super(_bindingComponent, _root, 0);
        this.numberText = numberText;
        this.rootLayout = rootLayout;
    }
}
