/*
 * Declares typed references to the views of a call screen, including caller text, photos, status
 * icons, a keypad text field, a ViewPager2 with its page indicator and a decline button.
 * CallScreenBinding builds an instance by casting entries of its mapped view array and passing
 * them to this constructor. Each field is final, so code that uses the binding reads these views
 * directly and never replaces them. The field order and the constructor's parameter order differ,
 * so a new view must be added in both places and in the subclass's argument list.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

public abstract class CallScreenBaseBinding extends ViewDataBinding {

    public final AppCompatImageButton declineButton;
    public final AppCompatTextView callerNameText;
    public final AppCompatTextView callerNumberText;
    public final AppCompatImageView conferencePhoto;
    public final AppCompatTextView connectTimeText;
    public final AppCompatImageView contactPhoto;
    public final FrameLayout rootLayout;
    public final AppCompatImageView hdIcon;
    public final AppCompatTextView holdStatusText;
    public final CardView imageCard;
    public final Space imageBottomSpace;
    public final AppCompatEditText keypadEditText;
    public final PageIndicatorView pageIndicator;
    public final AppCompatTextView statusText;
    public final Space holdStatusSpace;
    public final AppCompatImageView wifiIcon;
    public final ViewPager2 pager;

    /**
     * The parameter order, with pager first and wifiIcon last, is the order the subclass must
     * follow. A swap between two parameters of the same type, such as two AppCompatTextView
     * values, would still compile but would bind the wrong view.
     */
    public CallScreenBaseBinding(Object object, View view, ViewPager2 pager, AppCompatImageButton declineButton, AppCompatTextView callerNameText, AppCompatTextView callerNumberText, AppCompatImageView conferencePhoto,
                                 AppCompatTextView connectTimeText, AppCompatImageView contactPhoto, FrameLayout rootLayout, AppCompatImageView hdIcon, AppCompatTextView holdStatusText, CardView imageCard,
                                 Space imageBottomSpace, AppCompatEditText keypadEditText, PageIndicatorView pageIndicator, AppCompatTextView statusText, Space holdStatusSpace, AppCompatImageView wifiIcon) {
        // Zero local fields means the base observes no variables and never triggers a rebind for
        // this layout on its own.
        super(object, view, 0);
        this.pager = pager;
        this.declineButton = declineButton;
        this.callerNameText = callerNameText;
        this.callerNumberText = callerNumberText;
        this.conferencePhoto = conferencePhoto;
        this.connectTimeText = connectTimeText;
        this.contactPhoto = contactPhoto;
        this.rootLayout = rootLayout;
        this.hdIcon = hdIcon;
        this.holdStatusText = holdStatusText;
        this.imageCard = imageCard;
        this.imageBottomSpace = imageBottomSpace;
        this.keypadEditText = keypadEditText;
        this.pageIndicator = pageIndicator;
        this.statusText = statusText;
        this.holdStatusSpace = holdStatusSpace;
        this.wifiIcon = wifiIcon;
    }
}
