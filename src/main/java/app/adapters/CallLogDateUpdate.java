package app.adapters;

import databinding.CallLogItemBinding;
import dialer.model.CallLogInfoModel;
import dialer.model.DateTimeModel;
import runnables.CallTimeRunnable;

/**
 * Fills the call time of one row from the call's date.
 */
@ua.e_2(c = "com.veldavo.ui.adapters.CallLogAdapter$ViewHolder$bind$3$1$2", f = "CallLogAdapter.kt", l = {}, m = "invokeSuspend")
public final class CallLogDateUpdate extends ua.g_2 implements za.p_2 {
    public final CallLogInfoModel $info;
    public final CallLogItemBinding $binding;

    public CallLogDateUpdate(CallLogInfoModel callLogInfoModel, CallLogItemBinding callLogItemBinding, sa.d<? super CallLogDateUpdate> continuation) {
        super(continuation);
        this.$info = callLogInfoModel;
        this.$binding = callLogItemBinding;
    }

    @Override
    public final Object c(Object obj, Object continuation) {
        CallLogDateUpdate lambda = (CallLogDateUpdate) (Object) g(obj, (sa.d) continuation);
        pa.e_2 unit = pa.e_2.a;
        lambda.i(unit);
        return unit;
    }

    @Override
    public final sa.d<pa.e_2> g(Object obj, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new CallLogDateUpdate(this.$info, this.$binding, (sa.d) continuation);
    }

    @Override
    public final Object i(Object obj) {
        t7.b_2.H(obj);
        String str = this.$info.date;
        // A row with no date leaves callTime as it was.
        if (str != null) {
            // date must parse as a long; any other text throws NumberFormatException.
            DateTimeModel fromMillis = ib.z_2.f(Long.parseLong(str));
            CallLogItemBinding binding = this.$binding;
            // View.post runs the update on the UI thread whichever thread this job is on.
            binding.callTime.post(new CallTimeRunnable(binding, 10, fromMillis));
        }
        return pa.e_2.a;
    }
}
