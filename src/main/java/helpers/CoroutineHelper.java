/*
 * Static helper, never instantiated, that gives a view a press animation: it scales down on touch
 * down and scales back on touch up or cancel.
 */
package helpers;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Dialpad key set-up (DialpadActivity): a key shrinks a little while it is held and springs back
 * when released. The touch is not consumed, so the key's click and long click still fire.
 */
public final class CoroutineHelper {
    private CoroutineHelper() {
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void setupKeyView(View key) {
        key.setOnTouchListener((view, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                // Both axes go to 90% over 80 ms, starting from whatever scale the view has at
                // that moment.
                view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80L).start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // CANCEL is included so that a touch taken over by a parent, such as a scrolling
                // container, does not leave the key shrunk.
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(80L).start();
            }
            return false;
        });
    }
}
