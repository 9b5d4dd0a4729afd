/*
 * Dispatches a click on the call-log bottom sheet to one of three actions, chosen by actionId:
 * dial, add a contact, or open the number sheet. The id is fixed at construction, so one class
 * serves several buttons. The dial and number-sheet paths hand a callback object to the fragment's
 * checkIfFragmentAttached, while the add-contact path checks attachment itself.
 */
package app.calllog.sheet;

import kotlin.jvm.internal.Intrinsics;

import app.dialer.DialerUtils;

public final class CallLogActionClickListener implements android.view.View.OnClickListener {
    public final int actionId;
    public final CallLogBottomSheetFragment fragment;

    public CallLogActionClickListener(CallLogBottomSheetFragment callLogBottomSheetFragment, int i) {
        this.actionId = i;
        this.fragment = callLogBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // 0 dials, 1 inserts a contact, and every other value, negative ones included, opens the
        // number sheet.
        switch (this.actionId) {
            case 0:
                CallLogBottomSheetFragment callLogBottomSheetFragment = this.fragment;
                // Throws if the fragment reference is null, before any action runs.
                Intrinsics.checkNotNullParameter(callLogBottomSheetFragment, "this$0");
                callLogBottomSheetFragment.checkIfFragmentAttached(new CallLogDialerLauncher(callLogBottomSheetFragment));
                return;
            case 1:
                CallLogBottomSheetFragment callLogBottomSheetFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(callLogBottomSheetFragment2, "this$0");
                // Both checks guard requireContext(), which throws on a detached fragment; when
                // either check fails, the click does nothing.
                if (callLogBottomSheetFragment2.isAdded() && callLogBottomSheetFragment2.getContext() != null) {
                    DialerUtils.insertContact(callLogBottomSheetFragment2.requireContext(), callLogBottomSheetFragment2.callLogInfoModel.number);
                    return;
                }
                return;
            default:
                CallLogBottomSheetFragment callLogBottomSheetFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(callLogBottomSheetFragment3, "this$0");
                callLogBottomSheetFragment3.checkIfFragmentAttached(new CallLogNumberSheetOpener(callLogBottomSheetFragment3));
                return;
        }
    }
}
