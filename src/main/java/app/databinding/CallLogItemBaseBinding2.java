/*
 * Abstract data binding that keeps final references to two constraint layouts, an image, a radio
 * button and three text views, which a subclass finds and passes in once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CallLogItemBaseBinding2 extends ViewDataBinding
{
    public final ConstraintLayout callLogLayout;
    public final AppCompatImageView callTypeIcon;
    public final AppCompatTextView contactMobile;
    public final AppCompatTextView contactName;
    public final ConstraintLayout lineDivider;
    public final AppCompatRadioButton radioButton;
    public final AppCompatTextView callTime;

    /**
     * The three text views and two layouts share types, so swapping two of these arguments still
     * compiles but wires the wrong view; the 0 tells ViewDataBinding there are no observed local
     * fields.
     */
    public CallLogItemBaseBinding2(final Object o, final View view, final ConstraintLayout callLogLayout, final AppCompatImageView callTypeIcon, final AppCompatTextView contactMobile, final AppCompatTextView contactName, final ConstraintLayout lineDivider, final AppCompatRadioButton radioButton, final AppCompatTextView callTime) {
        super(o, view, 0);
        this.callLogLayout = callLogLayout;
        this.callTypeIcon = callTypeIcon;
        this.contactMobile = contactMobile;
        this.contactName = contactName;
        this.lineDivider = lineDivider;
        this.radioButton = radioButton;
        this.callTime = callTime;
    }
}
