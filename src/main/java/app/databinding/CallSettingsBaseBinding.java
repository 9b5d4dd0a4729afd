/*
 * Holds the back button, call delay field and missed-call switch of a call settings screen as
 * public final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.bitvale.switcher.SwitcherX;

public abstract class CallSettingsBaseBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final AppCompatEditText callDelayEditText;
    public final SwitcherX showMissedCallSwitch;
    public CallSettingsBaseBinding(Object _bindingComponent, View _root, AppCompatImageButton backButton, AppCompatEditText callDelayEditText, SwitcherX showMissedCallSwitch) {
        // Zero local fields means the binding observes no data fields.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.callDelayEditText = callDelayEditText;
        this.showMissedCallSwitch = showMissedCallSwitch;
    }
}
