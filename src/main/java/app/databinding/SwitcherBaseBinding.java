/*
 * Holds an image button and two SwitcherX toggles as final fields set once by the constructor,
 * passing zero observable local fields. Subclasses must pass the first and second switcher in that
 * order, since both share a type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.bitvale.switcher.SwitcherX;

public abstract class SwitcherBaseBinding extends ViewDataBinding {

    public final AppCompatImageButton imageButton;

    public final SwitcherX firstSwitcher;

    public final SwitcherX secondSwitcher;

    public SwitcherBaseBinding(Object _bindingComponent, View _root, AppCompatImageButton imageButton, SwitcherX firstSwitcher, SwitcherX secondSwitcher) {
        super(_bindingComponent, _root, 0);
        this.imageButton = imageButton;
        this.firstSwitcher = firstSwitcher;
        this.secondSwitcher = secondSwitcher;
    }
}
