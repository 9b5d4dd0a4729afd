/*
 * Uses the same actionId dispatch for a second pair of call-log sheet buttons: 0 sends an SMS to
 * the logged number, and any other value opens the contact screen through checkIfFragmentAttached.
 */
package app.calllog.sheet;

import kotlin.jvm.internal.Intrinsics;

import app.dialer.DialerUtils;

public final class CallLogCallClickListener implements android.view.View.OnClickListener {
    public final int actionId;
    public final CallLogBottomSheetFragment fragment;

    public CallLogCallClickListener(CallLogBottomSheetFragment callLogBottomSheetFragment, int i) {
        this.actionId = i;
        this.fragment = callLogBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.actionId) {
            case 0:
                CallLogBottomSheetFragment callLogBottomSheetFragment = this.fragment;
                Intrinsics.checkNotNullParameter(callLogBottomSheetFragment, "this$0");
                // Guards requireContext(), which throws on a detached fragment, so a detached
                // sheet ignores the click.
                if (callLogBottomSheetFragment.isAdded() && callLogBottomSheetFragment.getContext() != null) {
                    DialerUtils.sendSms(callLogBottomSheetFragment.requireContext(), callLogBottomSheetFragment.callLogInfoModel.number);
                    return;
                }
                return;
            default:
                CallLogBottomSheetFragment callLogBottomSheetFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(callLogBottomSheetFragment2, "this$0");
                // The opener starts the contact screen with the Context it is handed, and falls
                // back to a number-only model when the call has no linked contact.
                callLogBottomSheetFragment2.checkIfFragmentAttached(new CallLogContactOpener(callLogBottomSheetFragment2));
                return;
        }
    }
}
