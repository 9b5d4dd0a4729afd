/*
 * Holds the ten views of a call item as public final fields, so code using the binding reads them
 * directly instead of looking them up. Subclasses locate and cast the views, then pass them to the
 * constructor in the order of its parameters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

public abstract class CallItemBaseBinding extends ViewDataBinding {
    public final AppCompatImageButton callButton;
    public final AppCompatTextView callerNameText;
    public final AppCompatTextView callerNumberText;
    public final AppCompatImageView conferencePhotoImage;
    public final AppCompatTextView connectTimeText;
    public final AppCompatImageView contactPhotoImage;
    public final CardView imageLayout;
    public final Space imageLayoutSpaceBottom;
    public final AppCompatImageButton messageButton;
    public final AppCompatTextView statusText;
    /**
     * Stores each argument unchanged and checks none, so a slot that mapBindings left empty
     * becomes a null field.
     */
    public CallItemBaseBinding(Object _bindingComponent, View _root, AppCompatImageButton callButton, AppCompatTextView callerNameText, AppCompatTextView callerNumberText, AppCompatImageView conferencePhotoImage, AppCompatTextView connectTimeText, AppCompatImageView contactPhotoImage, CardView imageLayout, Space imageLayoutSpaceBottom, AppCompatImageButton messageButton, AppCompatTextView statusText) {
        // The 0 is the local field count for ViewDataBinding, so this binding observes no data
        // fields.
        super(_bindingComponent, _root, 0);
        this.callButton = callButton;
        this.callerNameText = callerNameText;
        this.callerNumberText = callerNumberText;
        this.conferencePhotoImage = conferencePhotoImage;
        this.connectTimeText = connectTimeText;
        this.contactPhotoImage = contactPhotoImage;
        this.imageLayout = imageLayout;
        this.imageLayoutSpaceBottom = imageLayoutSpaceBottom;
        this.messageButton = messageButton;
        this.statusText = statusText;
    }
}
