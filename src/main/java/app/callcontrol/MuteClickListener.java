/*
 * Toggles the microphone mute through the shared in-call service: the listener holds the current
 * mute state, and a click requests the opposite. When no in-call service is held, the click does
 * nothing.
 */
package app.callcontrol;

import android.view.View;

import holders.AudioControllerHolder;
import app.call.presenter.InCallServiceHolder;

public final class MuteClickListener implements View.OnClickListener {

    /**
     * The mute state when the listener was created; a click sets mute to its inverse, so false →
     * setMuted(true).
     */
    public final boolean muted;

    public MuteClickListener(boolean z) {
        this.muted = z;
    }

    @Override
    public final void onClick(View view) {
        boolean z = this.muted;
        int i = CallControlFragment.NONE;
        if (!z) {
            InCallServiceHolder inCallServiceHolder = AudioControllerHolder.inCallService;
            if (inCallServiceHolder == null) {
                return;
            }
            inCallServiceHolder.setMuted(true);
            return;
        }
        InCallServiceHolder inCallServiceHolder2 = AudioControllerHolder.inCallService;
        if (inCallServiceHolder2 == null) {
            return;
        }
        inCallServiceHolder2.setMuted(false);
    }
}
