/*
 * Callback that dials the number of the shown call-log entry.
 */
package app.calllog.sheet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.dialer.DialerUtils;

public final class CallLogDialerLauncher extends Lambda<Unit> implements Function1<Object, Unit> {
    public final CallLogBottomSheetFragment fragment;

    public CallLogDialerLauncher(CallLogBottomSheetFragment callLogBottomSheetFragment) {
        super(1);
        this.fragment = callLogBottomSheetFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Context context = (Context) obj;
        // The passed Context is only null-checked; dialing uses the fragment's own Context from
        // requireContext(), which throws if the fragment is detached.
        Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");
        DialerUtils.dialNumber(this.fragment.requireContext(), this.fragment.callLogInfoModel.number);
        return Unit.INSTANCE;
    }
}
