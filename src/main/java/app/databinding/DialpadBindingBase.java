/*
 * Holds nine dialpad views as public final fields: title and subtitle texts, a call button, two
 * layouts and four key texts. The constructor stores each argument in the field of the same name
 * and passes the binding component and root to ViewDataBinding with zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DialpadBindingBase extends androidx.databinding.ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final FloatingActionButton callButton;
    public final ConstraintLayout keypadLayout;
    public final ConstraintLayout dialpadLayout;
    public final AppCompatTextView keyTwoText;
    public final AppCompatTextView keyThreeText;
    public final AppCompatTextView keyFourText;
    public final AppCompatTextView keyFiveText;

        /**
         * Parameters map one to one onto fields in declaration order, and each is stored as given,
         * null included.
         */
        public DialpadBindingBase(Object bindingComponent, View root_, 
            AppCompatTextView titleText, AppCompatTextView subtitleText, FloatingActionButton callButton,
             ConstraintLayout keypadLayout, ConstraintLayout dialpadLayout, AppCompatTextView keyTwoText,
             AppCompatTextView keyThreeText, AppCompatTextView keyFourText, AppCompatTextView keyFiveText) {
            // Must run first. The zero means ViewDataBinding watches no observable fields for this
            // binding.
            super(bindingComponent, root_, 0);
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.callButton = callButton;
            this.keypadLayout = keypadLayout;
            this.dialpadLayout = dialpadLayout;
            this.keyTwoText = keyTwoText;
            this.keyThreeText = keyThreeText;
            this.keyFourText = keyFourText;
            this.keyFiveText = keyFiveText;
        }
}
