/*
 * Toggles call audio between speaker and earpiece through the shared in-call service; the flag
 * says which route a click picks. When no service is held, the click does nothing.
 */
package app.callcontrol;

import android.telecom.CallAudioState;
import android.view.View;

import holders.AudioControllerHolder;
import app.call.presenter.InCallServiceHolder;

public final class SpeakerClickListener implements View.OnClickListener {
    /**
     * False routes audio to the speaker and true routes it to the earpiece; no other route is
     * chosen here.
     */
    public final boolean earpiece;

    public SpeakerClickListener(boolean z) {
        this.earpiece = z;
    }

    @Override
    public final void onClick(View view) {
        boolean z = this.earpiece;
        int i = CallControlFragment.NONE;
        if (!z) {
            InCallServiceHolder inCallServiceHolder = AudioControllerHolder.inCallService;
            if (inCallServiceHolder != null) {
                inCallServiceHolder.inCallService.setAudioRoute(CallAudioState.ROUTE_SPEAKER);
                return;
            }
            return;
        }
        InCallServiceHolder inCallServiceHolder2 = AudioControllerHolder.inCallService;
        if (inCallServiceHolder2 == null) {
            return;
        }
        inCallServiceHolder2.inCallService.setAudioRoute(CallAudioState.ROUTE_EARPIECE);
    }
}
