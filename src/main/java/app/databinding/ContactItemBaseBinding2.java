/*
 * Abstract data binding that keeps final references to a linear layout, two image views and four
 * text views, all supplied once by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ContactItemBaseBinding2 extends ViewDataBinding
{
    public final LinearLayoutCompat rootLayout;
    public final AppCompatTextView contactName;
    public final AppCompatTextView contactType;
    public final AppCompatImageView image;
    public final AppCompatTextView lastContacted;
    /**
     * Declared as a text view, so it shows text rather than a drawable.
     */
    public final AppCompatTextView letterImage;
    public final AppCompatImageView unknownNumberImage;

    /**
     * Four text view arguments share one type and so do two image ones, so a swap in the caller
     * compiles but binds the wrong views; 0 means no observed local fields.
     */
    public ContactItemBaseBinding2(final Object o, final View view, final LinearLayoutCompat rootLayout, final AppCompatTextView contactName, final AppCompatTextView contactType, final AppCompatImageView image, final AppCompatTextView lastContacted, final AppCompatTextView letterImage, final AppCompatImageView unknownNumberImage) {
        super(o, view, 0);
        this.rootLayout = rootLayout;
        this.contactName = contactName;
        this.contactType = contactType;
        this.image = image;
        this.lastContacted = lastContacted;
        this.letterImage = letterImage;
        this.unknownNumberImage = unknownNumberImage;
    }
}
