package app.calllog.sheet;

import android.widget.TextView;

import app.databinding.CallLogItemBaseBinding;
import app.util.DateTimeUtils;

import dialer.model.DateTimeModel;

import app.eventloop.x_2;

/**
 * Suspend block that appends the call's date and time to the number text, so a text N becomes "N ·
 * date, time".
 */
@ua.e_2(c = "com.veldavo.ui.bottomsheetfragments.CallLogBottomSheetFragment$setUpUIComponents$2", f = "CallLogBottomSheetFragment.kt", l = {}, m = "invokeSuspend")
public final class CallLogDurationUpdater extends ua.g_2 implements za.p_2 {
    public final CallLogBottomSheetFragment fragment;

    public CallLogDurationUpdater(CallLogBottomSheetFragment callLogBottomSheetFragment, sa.d<? super CallLogDurationUpdater> continuation) {
        super(continuation);
        this.fragment = callLogBottomSheetFragment;
    }

    @Override
    public final sa.d<pa.e_2> g(Object obj, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new CallLogDurationUpdater(this.fragment, (sa.d) continuation);
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        CallLogDurationUpdater callLogDurationUpdater = (CallLogDurationUpdater) (Object) g((x_2) obj, (sa.d) obj2);
        pa.e_2 unit = pa.e_2.a;
        callLogDurationUpdater.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object obj) {
        t7.b_2.H(obj);
        String str = this.fragment.callLogInfo.date;
        // A null date leaves the text unchanged. A non-numeric date makes Long.parseLong throw
        // NumberFormatException.
        if (str != null) {
            DateTimeModel dateTime = DateTimeUtils.toDateTime(Long.parseLong(str));
            CallLogBottomSheetFragment callLogBottomSheetFragment = this.fragment;
            CallLogItemBaseBinding callLogItemBaseBinding = callLogBottomSheetFragment.binding;
            // A missing binding throws here instead of skipping the update.
            if (callLogItemBaseBinding == null) {
                ab.i_2.j("binding");
                throw null;
            }
            TextView textView = callLogItemBaseBinding.contactNumberText;
            StringBuilder sb = new StringBuilder();
            CallLogItemBaseBinding callLogItemBaseBinding2 = callLogBottomSheetFragment.binding;
            if (callLogItemBaseBinding2 != null) {
                // This appends to the current text, so running the block twice repeats the date
                // suffix.
                sb.append((Object) callLogItemBaseBinding2.contactNumberText.getText());
                sb.append(" · ");
                sb.append(dateTime.date);
                sb.append(", ");
                sb.append(dateTime.time);
                textView.setText(sb.toString());
            } else {
                ab.i_2.j("binding");
                throw null;
            }
        }
        return pa.e_2.a;
    }
}
