/*
 * Stand-in for Dimezis' BlurView (com.github.Dimezis:BlurView, package eightbitlab.com.blurview),
 * which no registry here serves: only the members that this app calls. The library blurs with
 * RenderEffect here (API 31+); the stand-in blurs in software, as RenderScriptBlur does.
 */
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public class RenderEffectBlur implements BlurAlgorithm {
    public RenderEffectBlur() {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        return BoxBlur.blur(bitmap, blurRadius);
    }
}
