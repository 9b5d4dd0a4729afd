/*
 * Abstract data binding that keeps final references to two text views, two constraint layouts and
 * a SwitcherX switch, supplied once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bitvale.switcher.SwitcherX;

public abstract class ReplyItemBaseBinding extends ViewDataBinding
{
    public final AppCompatTextView endTime;
    public final ConstraintLayout line;
    public final ConstraintLayout replyLayout;
    public final AppCompatTextView replyMessage;
    public final SwitcherX replySwitch;

    /**
     * The two text views and two layouts share types, so argument order is the only thing that
     * puts each view in the right field.
     */
    public ReplyItemBaseBinding(final Object o, final View view, final AppCompatTextView endTime, final ConstraintLayout line, final ConstraintLayout replyLayout, final AppCompatTextView replyMessage, final SwitcherX replySwitch) {
        super(o, view, 0);
        this.endTime = endTime;
        this.line = line;
        this.replyLayout = replyLayout;
        this.replyMessage = replyMessage;
        this.replySwitch = replySwitch;
    }
}
