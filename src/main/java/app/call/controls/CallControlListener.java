/*
 * Turns a click on an in-call control into one telecom action, chosen by the action number fixed
 * when the listener is built. Each branch reads the shared presenter from PresenterHolder, and
 * some also read the in-call service from AudioControllerHolder. When the object a branch needs is
 * null, the click does nothing. Numbers 0 to 10 answer, send a DTMF tone, toggle hold, flip the
 * pending-answer flag, swap to the background call or reject, and any other number disconnects the
 * active call. The swap rebinds the presenter in a fixed order: detach the callback, set the call
 * and contact, notify listeners, reattach, then unhold.
 */
package app.call.controls;

import android.content.ContentResolver;
import android.os.Build;
import android.telecom.Call;
import android.view.View;

import app.call.presenter.InCallPresenter;
import app.call.presenter.InCallServiceHolder;
import app.dialer.DialerUtils;
import app.callcontrol.CallActionIds;
import app.callcontrol.CallControlFragment;
import app.callcontrol.ConferenceIds;
import app.callcontrol.DisconnectIds;
import app.dialer.ui.CallContactLookup;
import kotlin.jvm.internal.Intrinsics;
import dialer.model.ContactInfoModel;

import com.veldavo.call.services.IncomingCallFloatingWidgetService;

import java.util.Iterator;

import holders.AudioControllerHolder;
import holders.PresenterHolder;

public final class CallControlListener implements View.OnClickListener {

    /**
     * Selects the onClick branch and never changes, so one instance always performs the same
     * action.
     */
    public final int action;


    /**
     * The clicked view is not read; only the action number decides what happens, and each branch
     * returns right after its single action.
     */
    @Override
    public final void onClick(View view) {
        InCallServiceHolder audioController;
        Call call;
        switch (action) {
            // Answers the ringing call through the presenter.
            case 0:
                int i = IncomingCallFloatingWidgetService.NONE;
                InCallPresenter incallPresenter = PresenterHolder.presenter;
                if (incallPresenter != null) {
                    incallPresenter.answerCall();
                }
                return;
            // Cases 1 to 6 send DTMF '*', '#', '2', '4', '6' and '8' through the presenter;
            // DialpadListener sends the remaining digits.
            case 1:
                int i2 = CallControlFragment.NONE;
                InCallPresenter incallPresenter2 = PresenterHolder.presenter;
                if (incallPresenter2 != null) {
                    incallPresenter2.playDtmf('*');
                }
                return;
            case 2:
                int i3 = CallControlFragment.NONE;
                InCallPresenter incallPresenter3 = PresenterHolder.presenter;
                if (incallPresenter3 != null) {
                    incallPresenter3.playDtmf('#');
                }
                return;
            case 3:
                int i4 = CallControlFragment.NONE;
                InCallPresenter incallPresenter4 = PresenterHolder.presenter;
                if (incallPresenter4 != null) {
                    incallPresenter4.playDtmf('2');
                }
                return;
            case 4:
                int i5 = CallControlFragment.NONE;
                InCallPresenter incallPresenter5 = PresenterHolder.presenter;
                if (incallPresenter5 != null) {
                    incallPresenter5.playDtmf('4');
                }
                return;
            case 5:
                int i6 = CallControlFragment.NONE;
                InCallPresenter incallPresenter6 = PresenterHolder.presenter;
                if (incallPresenter6 != null) {
                    incallPresenter6.playDtmf('6');
                }
                return;
            case 6:
                int i7 = CallControlFragment.NONE;
                InCallPresenter incallPresenter7 = PresenterHolder.presenter;
                if (incallPresenter7 != null) {
                    incallPresenter7.playDtmf('8');
                }
                return;
            // Toggles hold. If the presenter reports the holding state, the background call is
            // resumed; otherwise the active call is put on hold. With no presenter the state is
            // null and nothing happens.
            case 7:
                Call call2 = null;
                int i8 = CallControlFragment.NONE;
                InCallPresenter incallPresenter8 = PresenterHolder.presenter;
                Integer valueOf = incallPresenter8 != null ? incallPresenter8.getState2() : null;
                if (valueOf != null) {
                    // 3 is the holding state
                    if (valueOf.intValue() == 3) {
                        InCallPresenter incallPresenter9 = PresenterHolder.presenter;
                        // Both directions run only while canAnswerOrSwap is true; the call to
                        // resume comes from the in-call service, not from the presenter.
                        if (incallPresenter9 != null && incallPresenter9.canAnswerOrSwap() && (audioController = AudioControllerHolder.inCallService) != null) {
                            call2 = audioController.getBackgroundCall();
                        }
                        // call2 stays null when any guard fails, so unhold is skipped.
                        if (call2 != null) {
                            call2.unhold();
                        }
                    } else {
                        InCallPresenter incallPresenter10 = PresenterHolder.presenter;
                        if (incallPresenter10 != null && incallPresenter10.canAnswerOrSwap() && (call = incallPresenter10.activeCall) != null) {
                            call.hold();
                        }
                    }
                }
                return;
            case 8:
                int i9 = CallControlFragment.NONE;
                InCallPresenter incallPresenter11 = PresenterHolder.presenter;
                if (incallPresenter11 != null) {
                    // The flag is flipped first, then every UI listener is told to refresh,
                    // so the UI reads the new value.
                    incallPresenter11.hasPendingAnswer = !incallPresenter11.hasPendingAnswer;
                    Iterator<InCallPresenter.UiListener> it = incallPresenter11.uiListeners.iterator();
                    while (it.hasNext()) {
                        it.next().onUiRefresh();
                    }
                }
                return;
            // Swaps to the background call: the presenter moves its active call, contact and
            // listeners to it, and then it is resumed. With no background call or no presenter,
            // nothing changes.
            case 9:
                Call call3 = null;
                int i10 = ConferenceIds.NONE;
                InCallServiceHolder audioController2 = AudioControllerHolder.inCallService;
                if (audioController2 != null) {
                    call3 = audioController2.getBackgroundCall();
                }
                if (call3 != null) {
                    InCallPresenter incallPresenter12 = PresenterHolder.presenter;
                    if (incallPresenter12 != null) {
                        // The call going to the background stops reporting to the presenter, so
                        // its change to holding is not taken for the new call's state.
                        Call previous = incallPresenter12.activeCall;
                        if (previous != null) {
                            previous.unregisterCallback(incallPresenter12.callCallback);
                        }
                        incallPresenter12.activeCall = call3;
                        // The callback is removed from the new call first and added back below,
                        // which keeps a single registration even if it was already attached.
                        call3.unregisterCallback(incallPresenter12.callCallback);
                        ContactInfoModel contact;
                        // property 1 marks a conference call, property 2 a generic conference
                        if (call3.getDetails().hasProperty(1)) {
                            contact = CallContactLookup.createConferenceContact(incallPresenter12.context, call3.getDetails().hasProperty(2));
                        } else {
                            ContentResolver contentResolver = incallPresenter12.context.getContentResolver();
                            Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
                            // A call without a handle is looked up with an empty number instead of
                            // reading through null; the number is normalized before the contact
                            // lookup.
                            String schemeSpecificPart = call3.getDetails().getHandle() != null ? call3.getDetails().getHandle().getSchemeSpecificPart() : "";
                            Intrinsics.checkNotNullExpressionValue(schemeSpecificPart, "call.details.handle.schemeSpecificPart");
                            contact = CallContactLookup.lookupContactByNumber(contentResolver, DialerUtils.normalizeNumber(schemeSpecificPart), null);
                        }
                        // The contact is stored before listeners hear of the state, so they can
                        // read the new call's contact.
                        incallPresenter12.primaryContact = contact;
                        Iterator<InCallPresenter.CallStateListener> it2 = incallPresenter12.stateListeners.iterator();
                        while (it2.hasNext()) {
                            InCallPresenter.CallStateListener next = it2.next();
                            // From API 31 the state is read from Call.Details, because
                            // Call.getState is deprecated there; older versions use Call.getState.
                            int i11 = Build.VERSION.SDK_INT;
                            next.onCallStateChanged(i11 >= 31 ? call3.getDetails().getState() : call3.getState());
                        }
                        // The callback is attached before unhold, so the state change that unhold
                        // causes reaches the presenter.
                        call3.registerCallback(incallPresenter12.callCallback);
                        call3.unhold();
                    }
                }
                return;
            // Rejects the active call without sending a text message.
            case 10:
                int i12 = CallActionIds.NONE;
                InCallPresenter incallPresenter13 = PresenterHolder.presenter;
                if (incallPresenter13 != null && (call = incallPresenter13.activeCall) != null) {
                    call.reject(false, null);
                }
                return;
            // Every action number other than 0 to 10 lands here and disconnects the active call,
            // if there is one.
            default:
                int i13 = DisconnectIds.NONE;
                InCallPresenter incallPresenter14 = PresenterHolder.presenter;
                if (incallPresenter14 != null && (call = incallPresenter14.activeCall) != null) {
                    call.disconnect();
                }
                return;
        }
    }

    public CallControlListener(int action) {
        this.action = action;
    }
}
