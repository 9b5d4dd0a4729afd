/*
 * Abstract view-binding base that exposes six views as public final fields, an icon and a text
 * view for each of the manage, merge and swap controls, so callers reach them without lookups.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CallControlBinding extends ViewDataBinding {
    public final AppCompatImageView manageIcon;
    public final AppCompatTextView manageText;
    public final AppCompatImageView mergeIcon;
    public final AppCompatTextView mergeText;
    public final AppCompatImageView swapIcon;
    public final AppCompatTextView swapText;

    public CallControlBinding(Object _bindingComponent, View _root,
        AppCompatImageView manageIcon, AppCompatTextView manageText,
        AppCompatImageView mergeIcon, AppCompatTextView mergeText,
        AppCompatImageView swapIcon, AppCompatTextView swapText) {
        // The 0 passed to ViewDataBinding is its count of locally observed fields, so no
        // observable data is tracked.
        super(_bindingComponent, _root, 0);
        this.manageIcon = manageIcon;
        this.manageText = manageText;
        this.mergeIcon = mergeIcon;
        this.mergeText = mergeText;
        this.swapIcon = swapIcon;
        this.swapText = swapText;
    }
}
