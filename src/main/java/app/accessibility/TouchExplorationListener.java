/*
 * Switches a dropdown end icon's visibility to accessibility services on or off as touch
 * exploration changes. The owner must be a CallbackRelay whose target is a DropdownEndIcon, or the
 * cast throws ClassCastException. Equality and hash code come only from the owner, so two
 * listeners built on the same owner compare equal.
 */
package app.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import app.callbacks.CallbackRelay;
import app.textfield.DropdownEndIcon;
import app.viewsupport.ViewHandle;
import app.viewsupport.ViewSupport;

import java.util.WeakHashMap;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationCallback owner;

    public TouchExplorationListener(TouchExplorationCallback owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        // Two listeners match when their owners are equal; a null owner throws
        // NullPointerException here and in hashCode.
        return this.owner.equals(((TouchExplorationListener)obj).owner);
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        DropdownEndIcon dropdownIcon = (DropdownEndIcon)((CallbackRelay)this.owner).target;
        if (dropdownIcon.textView != null) {
            // Only a text view with input type 0 (no editable input) has its icon toggled; any
            // other input type, or a missing text view, leaves the icon unchanged.
            if (dropdownIcon.textView.getInputType() == 0) {
                // 2 hides the icon from accessibility services, 1 exposes it
                int importance;
                if (enabled) {
                    importance = 2;
                }
                else {
                    importance = 1;
                }
                WeakHashMap<View, ViewHandle> viewHandles = ViewSupport.viewHandles;
                ViewSupport.Accessibility.setImportantForAccessibility(dropdownIcon.endIconView, importance);
            }
        }
    }
}
