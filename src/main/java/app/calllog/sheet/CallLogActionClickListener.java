package app.calllog.sheet;

import app.dialer.DialerUtils;

/**
 * One listener class serves several buttons, chosen by actionId: 0 dials the logged number, 1
 * inserts it as a new contact, and any other value opens the number sheet.
 */
public final class CallLogActionClickListener implements android.view.View.OnClickListener {
    public final int actionId;
    public final CallLogBottomSheetFragment fragment;

    public CallLogActionClickListener(CallLogBottomSheetFragment callLogBottomSheetFragment, int i) {
        this.actionId = i;
        this.fragment = callLogBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.actionId) {
            case 0:
                CallLogBottomSheetFragment callLogBottomSheetFragment = this.fragment;
                ab.i_2.f("this$0", callLogBottomSheetFragment);
                callLogBottomSheetFragment.checkIfFragmentAttached(new CallLogDialerLauncher(callLogBottomSheetFragment));
                return;
            case 1:
                CallLogBottomSheetFragment callLogBottomSheetFragment2 = this.fragment;
                ab.i_2.f("this$0", callLogBottomSheetFragment2);
                // The insert runs only when both guards pass; otherwise the click does nothing.
                if (callLogBottomSheetFragment2.E() && callLogBottomSheetFragment2.u() != null) {
                    callLogBottomSheetFragment2.e0();
                    DialerUtils.insertContact(callLogBottomSheetFragment2.e0(), callLogBottomSheetFragment2.callLogInfo.number);
                    return;
                }
                return;
            default:
                CallLogBottomSheetFragment callLogBottomSheetFragment3 = this.fragment;
                ab.i_2.f("this$0", callLogBottomSheetFragment3);
                callLogBottomSheetFragment3.checkIfFragmentAttached(new CallLogNumberSheetOpener(callLogBottomSheetFragment3));
                return;
        }
    }
}
