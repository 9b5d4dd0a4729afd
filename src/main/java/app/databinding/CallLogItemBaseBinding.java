/*
 * Declares the call-log row views that callers reach through a binding: thirteen final fields
 * filled once by the constructor, which passes zero observable local fields to ViewDataBinding.
 * Subclasses map a concrete layout and choose which array slot supplies each parameter, so the
 * parameter order here is the contract a subclass must follow.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CallLogItemBaseBinding extends ViewDataBinding {

    public final AppCompatImageButton addContactButton;

    public final AppCompatImageButton callButton;

    public final AppCompatTextView callDurationText;

    public final AppCompatTextView callTypeText;

    public final AppCompatTextView contactNameText;

    public final AppCompatTextView contactNumberText;

    public final AppCompatImageView imageView;

    public final AppCompatTextView letterImageText;

    public final AppCompatImageButton messageButton;

    public final ConstraintLayout rowLayout;

    public final LinearLayoutCompat seeContactButton;

    public final AppCompatImageView unknownNumberImage;

    public final LinearLayoutCompat whatsappActionsLayout;

    /**
     * Parameters are matched by position, and many share a type: swapping two of the five
     * AppCompatTextView arguments still compiles but wires the wrong view into a field.
     */
    public CallLogItemBaseBinding(Object _bindingComponent, View _root, AppCompatImageButton addContactButton, AppCompatImageButton callButton, AppCompatTextView callDurationText, AppCompatTextView callTypeText, AppCompatTextView contactNameText, AppCompatTextView contactNumberText, AppCompatImageView imageView, AppCompatTextView letterImageText, AppCompatImageButton messageButton, ConstraintLayout rowLayout, LinearLayoutCompat seeContactButton, AppCompatImageView unknownNumberImage, LinearLayoutCompat whatsappActionsLayout) {
        // A local field count of 0 means this binding tracks no observable variables.
        super(_bindingComponent, _root, 0);
        this.addContactButton = addContactButton;
        this.callButton = callButton;
        this.callDurationText = callDurationText;
        this.callTypeText = callTypeText;
        this.contactNameText = contactNameText;
        this.contactNumberText = contactNumberText;
        this.imageView = imageView;
        this.letterImageText = letterImageText;
        this.messageButton = messageButton;
        this.rowLayout = rowLayout;
        this.seeContactButton = seeContactButton;
        this.unknownNumberImage = unknownNumberImage;
        this.whatsappActionsLayout = whatsappActionsLayout;
    }
}
