/*
 * Holds the number text, the number type text, a radio button and the root layout of a number row
 * for NumberBinding. The constructor stores each one as given and passes the binding component and
 * root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class NumberBindingBase extends androidx.databinding.ViewDataBinding {
    public final AppCompatTextView number;
    public final AppCompatTextView numberType;
    public final AppCompatRadioButton radioButton;
    public final ConstraintLayout rootLayout;

        public NumberBindingBase(Object bindingComponent, View root_, 
            AppCompatTextView number, AppCompatTextView numberType, AppCompatRadioButton radioButton,
             ConstraintLayout rootLayout) {
            // The zero means ViewDataBinding watches no observable fields, so only invalidateAll
            // sets the dirty flags.
            super(bindingComponent, root_, 0);
            this.number = number;
            this.numberType = numberType;
            this.radioButton = radioButton;
            this.rootLayout = rootLayout;
        }
}
