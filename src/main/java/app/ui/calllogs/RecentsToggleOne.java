package app.ui.calllogs;

import app.internal.ArityLambda;

import app.functions.Function1;

import com.veldavo.ui.fragments.RecentsFragment;

import app.tabs.TabFragments;

import app.base.Unit;

public final class RecentsToggleOne extends ArityLambda implements Function1 {

    public RecentsToggleOne() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        RecentsFragment recentsFragment;
        // The flag is inverted: true hides the scroll-to-top control and false shows it. A null or
        // non-Boolean argument fails at the cast.
        if ((Boolean) obj) {
            recentsFragment = TabFragments.recentsFragment;
            // With no recents fragment registered nothing changes, but Unit is still returned.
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

    public static final RecentsToggleOne INSTANCE;

    static {
        RecentsToggleOne toggle = new RecentsToggleOne();
        INSTANCE = toggle;
    }
}
