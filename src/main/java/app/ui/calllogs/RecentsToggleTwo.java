/*
 * Turns a boolean into the scroll-top visibility of the recents fragment stored in TabFragments,
 * inverted: true hides it and false shows it. Callers share the single static INSTANCE.
 */
package app.ui.calllogs;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import com.veldavo.ui.fragments.RecentsFragment;

import com.veldavo.ui.fragments.TabFragments;

import kotlin.Unit;

public final class RecentsToggleTwo extends Lambda<Unit> implements Function1<Object, Unit> {

    public RecentsToggleTwo() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        RecentsFragment recentsFragment;
        // A missing recents fragment makes both branches do nothing. Passing null throws
        // NullPointerException on unboxing, and a non-Boolean throws ClassCastException.
        if ((Boolean) obj) {
            recentsFragment = TabFragments.recentsFragment;
            if (recentsFragment != null) {
                recentsFragment.setScrollTopVisible(false);
            }
            return Unit.INSTANCE;
        }
        recentsFragment = TabFragments.recentsFragment;
        if (recentsFragment != null) {
            recentsFragment.setScrollTopVisible(true);
        }
        return Unit.INSTANCE;
    }

    public static final RecentsToggleTwo INSTANCE;

    static {
        RecentsToggleTwo toggle = new RecentsToggleTwo();
        INSTANCE = toggle;
    }
}
