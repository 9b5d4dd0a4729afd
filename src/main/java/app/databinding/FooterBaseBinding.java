/*
 * Holds references to a header ConstraintLayout, a title text view, a close image button and a
 * footer ConstraintLayout. A subclass supplies them through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FooterBaseBinding extends ViewDataBinding {

    public final AppCompatImageButton closeButton;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView titleText;

    /**
     * Parameters arrive as header, close button, title, footer, which is not the order the fields
     * are declared in.
     */
    public FooterBaseBinding(Object object, View view, ConstraintLayout headerLayout, AppCompatImageButton closeButton, AppCompatTextView titleText, ConstraintLayout footerLayout) {
        super(object, view, 0);
        this.headerLayout = headerLayout;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
    }
}
