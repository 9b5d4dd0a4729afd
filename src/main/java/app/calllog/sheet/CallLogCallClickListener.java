package app.calllog.sheet;

import app.dialer.DialerUtils;

/**
 * One listener class serves two buttons, chosen by actionId: 0 sends an SMS to the logged number,
 * and any other value opens the contact screen.
 */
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
                ab.i_2.f("this$0", callLogBottomSheetFragment);
                // The SMS is sent only when both guards pass; otherwise the click does nothing.
                if (callLogBottomSheetFragment.E() && callLogBottomSheetFragment.u() != null) {
                    callLogBottomSheetFragment.e0();
                    DialerUtils.sendSms(callLogBottomSheetFragment.e0(), callLogBottomSheetFragment.callLogInfo.number);
                    return;
                }
                return;
            default:
                CallLogBottomSheetFragment callLogBottomSheetFragment2 = this.fragment;
                ab.i_2.f("this$0", callLogBottomSheetFragment2);
                callLogBottomSheetFragment2.checkIfFragmentAttached(new CallLogContactOpener(callLogBottomSheetFragment2));
                return;
        }
    }
}
