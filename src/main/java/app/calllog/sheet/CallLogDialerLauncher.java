package app.calllog.sheet;

import android.content.Context;

import app.dialer.DialerUtils;

/**
 * Callback passed to checkIfFragmentAttached. The context argument is only checked for null; the
 * dial uses the fragment's own context.
 */
public final class CallLogDialerLauncher extends ab.j_2 implements za.l_2 {
    public final CallLogBottomSheetFragment fragment;

    public CallLogDialerLauncher(CallLogBottomSheetFragment callLogBottomSheetFragment) {
        super(1);
        this.fragment = callLogBottomSheetFragment;
    }

    @Override
    public final Object d(Object obj) {
        Context context = (Context) obj;
        ab.i_2.f("$this$checkIfFragmentAttached", context);
        DialerUtils.dialNumber(this.fragment.e0(), this.fragment.callLogInfo.number);
        return pa.e_2.a;
    }
}
