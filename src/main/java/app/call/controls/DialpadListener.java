/*
 * Turns a click on a dialpad or call control into one telecom action, chosen by the action number
 * fixed at construction. Each branch reads the shared presenter from PresenterHolder and does
 * nothing when the presenter, or the call it needs, is null. Numbers 1 to 6 send the digits 0, 1,
 * 3, 5, 7 and 9, which together with CallControlListener's keys cover the keypad. 0 rejects, 7
 * joins a conference and any other number answers.
 */
package app.call.controls;

import android.telecom.Call;
import android.view.View;

import app.call.presenter.InCallPresenter;
import app.callcontrol.CallActionIds;
import app.callcontrol.CallControlFragment;
import app.callcontrol.ConferenceIds;
import kotlin.jvm.internal.Intrinsics;

import com.veldavo.call.services.IncomingCallFloatingWidgetService;

import java.util.List;

import kotlin.collections.CollectionsKt;
import holders.AudioControllerHolder;
import holders.PresenterHolder;

public final class DialpadListener implements View.OnClickListener {

    /**
     * Chooses the onClick branch and never changes; unknown numbers fall through to answering.
     */
    public final int action;


    @Override
    public final void onClick(View view) {
        // Used by the reject and conference branches; it stays null when there is no presenter,
        // which skips their call actions.
        Call call = null;
        switch (action) {
            case 0:
                int i = IncomingCallFloatingWidgetService.NONE;
                InCallPresenter incallPresenter = PresenterHolder.presenter;
                if (incallPresenter != null && (call = incallPresenter.activeCall) != null) {
                    // Rejects without sending a text message.
                    call.reject(false, null);
                }
                return;
            case 1:
                int i2 = CallControlFragment.NONE;
                InCallPresenter incallPresenter2 = PresenterHolder.presenter;
                if (incallPresenter2 != null) {
                    incallPresenter2.playDtmf('0');
                }
                return;
            case 2:
                int i3 = CallControlFragment.NONE;
                InCallPresenter incallPresenter3 = PresenterHolder.presenter;
                if (incallPresenter3 != null) {
                    incallPresenter3.playDtmf('1');
                }
                return;
            case 3:
                int i4 = CallControlFragment.NONE;
                InCallPresenter incallPresenter4 = PresenterHolder.presenter;
                if (incallPresenter4 != null) {
                    incallPresenter4.playDtmf('3');
                }
                return;
            case 4:
                int i5 = CallControlFragment.NONE;
                InCallPresenter incallPresenter5 = PresenterHolder.presenter;
                if (incallPresenter5 != null) {
                    incallPresenter5.playDtmf('5');
                }
                return;
            case 5:
                int i6 = CallControlFragment.NONE;
                InCallPresenter incallPresenter6 = PresenterHolder.presenter;
                if (incallPresenter6 != null) {
                    incallPresenter6.playDtmf('7');
                }
                return;
            case 6:
                int i7 = CallControlFragment.NONE;
                InCallPresenter incallPresenter7 = PresenterHolder.presenter;
                if (incallPresenter7 != null) {
                    incallPresenter7.playDtmf('9');
                }
                return;
            // Joins the active call into a conference, trying two ways in turn.
            case 7:
                int i8 = ConferenceIds.NONE;
                InCallPresenter incallPresenter8 = PresenterHolder.presenter;
                if (incallPresenter8 != null) {
                    call = incallPresenter8.activeCall;
                }
                // Proceeds only while both the active call and the in-call service holder are set.
                if (call != null && AudioControllerHolder.inCallService != null) {
                    List<Call> conferenceable = call.getConferenceableCalls();
                    Intrinsics.checkNotNullExpressionValue(conferenceable, "conferenceable");
                    if (!conferenceable.isEmpty()) {
                        // When the platform offers conferenceable calls, only the first one is
                        // joined per click; the isEmpty check keeps first from throwing on an
                        // empty list.
                        call.conference(CollectionsKt.first(conferenceable));
                    } else if (call.getDetails().can(4)) {
                        call.mergeConference();
                    }
                }
                return;
            // Answers the call for any action number other than 0 to 7.
            default:
                int i9 = CallActionIds.NONE;
                InCallPresenter incallPresenter9 = PresenterHolder.presenter;
                if (incallPresenter9 != null) {
                    incallPresenter9.answerCall();
                    return;
                }
                return;
        }
    }

    public DialpadListener(int action) {
        this.action = action;
    }
}
