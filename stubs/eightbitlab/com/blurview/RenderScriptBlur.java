/*
 * Stand-in for Dimezis' BlurView (com.github.Dimezis:BlurView, package eightbitlab.com.blurview),
 * which no registry here serves: only the members that this app calls. The library blurs with
 * RenderScript here (deprecated, and absent from hosts without a GPU); the stand-in blurs in
 * software.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        // Any radius works here, while RenderScript's blur throws for a radius outside 0 to 25.
        return BoxBlur.blur(bitmap, blurRadius);
    }
}
