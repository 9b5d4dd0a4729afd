/*
 * Stand-in for Dimezis' BlurView (com.github.Dimezis:BlurView, package eightbitlab.com.blurview),
 * which no registry here serves: only the members that this app calls. The settings that
 * BlurView.setupWith hands back.
 */
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {
    BlurViewFacade setBlurEnabled(boolean enabled);

    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurRadius(float radius);
}
