/*
 * Stand-in for Dimezis' BlurView (com.github.Dimezis:BlurView, package eightbitlab.com.blurview),
 * which no registry here serves: only the members that this app uses. An algorithm blurs the
 * scaled-down copy of what lies under a BlurView.
 */
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Blurs the bitmap by the radius (in the bitmap's pixels) and returns the blurred bitmap. */
    Bitmap blur(Bitmap bitmap, float blurRadius);
}
