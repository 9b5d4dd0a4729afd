/*
 * Maps each AppBarLayout offset callback to expanded, collapsed or somewhere in between, and calls
 * the subclass's onStateChanged only when that differs from the state last recorded, so further
 * scrolling within one state reports nothing.
 */
package app.dialer.ui;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    public AppBarState state = AppBarState.IDLE;
    public abstract void onStateChanged(final AppBarState appBarState);

    public enum AppBarState {
        EXPANDED, COLLAPSED, IDLE
    }

    @Override
    public final void onOffsetChanged(final AppBarLayout appBarLayout, final int offset) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");

        if (offset == 0) {
            if (state != AppBarState.EXPANDED) {
                // The callback runs before the field is updated, so inside it state still holds
                // the previous value.
                onStateChanged(AppBarState.EXPANDED);
                state = AppBarState.EXPANDED;
            }
            return;
        }

        // With a total scroll range of 300, an offset of -300 counts as collapsed and -150 falls
        // through to in between.
        if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            if (state != AppBarState.COLLAPSED) {
                onStateChanged(AppBarState.COLLAPSED);
                state = AppBarState.COLLAPSED;
            }
            return;
        }

        if (state != AppBarState.IDLE) {
            onStateChanged(AppBarState.IDLE);
            state = AppBarState.IDLE;
        }
    }

}
