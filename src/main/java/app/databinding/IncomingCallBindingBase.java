/*
 * Stores thirteen views of the incoming-call layout as public final fields, so callers reach them
 * without lookups. A subclass finds the views in the inflated tree and passes them to the
 * constructor. The constructor's parameter order decides which view lands in which field. Apart
 * from the constructor, the class declares no methods of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.veldavo.views.SlideButton;

public abstract class IncomingCallBindingBase extends ViewDataBinding {
    /**
     * SlideButton is the app's own view class; this field fixes only its type.
     */
    public final SlideButton acceptSlideButton;

    public final AppCompatTextView callerName;

    public final AppCompatTextView callerNumber;

    public final AppCompatImageView contactPhoto;

    public final AppCompatImageButton declineButton;

    public final AppCompatImageView hdIcon;

    public final CardView imageLayout;

    public final Space imageLayoutSpaceBottom;

    public final AppCompatTextView letterImage;

    /**
     * Typed as ConstraintLayout, so only View and ViewGroup members are reachable through this
     * field.
     */
    public final ConstraintLayout rejectCallMessageButton;

    public final AppCompatImageView simIcon;

    public final AppCompatTextView status;

    public final AppCompatImageView wifiIcon;

    /**
     * No argument is checked, so a null passed here stays in its final field for the binding's
     * lifetime.
     */
    public IncomingCallBindingBase(
            Object bindingComponent,
            View view,
            SlideButton acceptSlideButton,
            AppCompatTextView callerName,
            AppCompatTextView callerNumber,
            AppCompatImageView contactPhoto,
            AppCompatImageButton declineButton,
            AppCompatImageView hdIcon,
            CardView imageLayout,
            Space imageLayoutSpaceBottom,
            AppCompatTextView letterImage,
            ConstraintLayout rejectCallMessageButton,
            AppCompatImageView simIcon,
            AppCompatTextView status,
            AppCompatImageView wifiIcon
    ) {
        // The 0 means there are no observable local fields to track.
        super(bindingComponent, view, 0);
        this.acceptSlideButton = acceptSlideButton;
        this.callerName = callerName;
        this.callerNumber = callerNumber;
        this.contactPhoto = contactPhoto;
        this.declineButton = declineButton;
        this.hdIcon = hdIcon;
        this.imageLayout = imageLayout;
        this.imageLayoutSpaceBottom = imageLayoutSpaceBottom;
        this.letterImage = letterImage;
        this.rejectCallMessageButton = rejectCallMessageButton;
        this.simIcon = simIcon;
        this.status = status;
        this.wifiIcon = wifiIcon;
    }
}
