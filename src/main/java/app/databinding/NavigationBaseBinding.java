/*
 * Holds references for a navigation layout made of a back button and five entries: last viewed,
 * home, recents, contacts and replies. Each entry has a ConstraintLayout paired with an
 * AppCompatRadioButton. NavigationBinding fills these from its mapped view array, so the
 * constructor's order decides which view each field receives.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NavigationBaseBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;
    public final ConstraintLayout contactsLayout;
    public final AppCompatRadioButton contactsRadioButton;
    public final ConstraintLayout homeLayout;
    public final AppCompatRadioButton homeRadioButton;
    public final ConstraintLayout lastViewedLayout;
    public final AppCompatRadioButton lastViewedRadioButton;
    public final ConstraintLayout recentsLayout;
    public final AppCompatRadioButton recentsRadioButton;
    public final ConstraintLayout repliesLayout;
    public final AppCompatRadioButton repliesRadioButton;

    /**
     * After backButton, parameters come in layout and radio button pairs, ordered contacts, home,
     * last viewed, recents, replies. Same-typed neighbours mean a misplaced argument still
     * compiles.
     */
    public NavigationBaseBinding(Object object, View view, AppCompatImageButton backButton, ConstraintLayout contactsLayout, AppCompatRadioButton contactsRadioButton, ConstraintLayout homeLayout, AppCompatRadioButton homeRadioButton,
                                 ConstraintLayout lastViewedLayout, AppCompatRadioButton lastViewedRadioButton, ConstraintLayout recentsLayout, AppCompatRadioButton recentsRadioButton, ConstraintLayout repliesLayout, AppCompatRadioButton repliesRadioButton) {
        // Passes zero local fields to the base, as the other non-list bindings here do.
        super(object, view, 0);
        this.backButton = backButton;
        this.contactsLayout = contactsLayout;
        this.contactsRadioButton = contactsRadioButton;
        this.homeLayout = homeLayout;
        this.homeRadioButton = homeRadioButton;
        this.lastViewedLayout = lastViewedLayout;
        this.lastViewedRadioButton = lastViewedRadioButton;
        this.recentsLayout = recentsLayout;
        this.recentsRadioButton = recentsRadioButton;
        this.repliesLayout = repliesLayout;
        this.repliesRadioButton = repliesRadioButton;
    }
}
