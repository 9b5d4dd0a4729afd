package app.ui.adapters;

import android.text.format.DateUtils;
import android.view.View;

import app.eventloop.x_2;

import app.functions.p_2;

@ua.e_2(c = "com.veldavo.call.ui.adapters.ConferenceCallAdapter$ViewHolder$bind$2$1", f = "ConferenceCallAdapter.kt", l = {}, m = "invokeSuspend")
public final class ConnectTimeUpdateJob extends ua.g_2 implements p_2 {
    public final CallInfoAdapter.CallViewHolder holder;
    public final long startTime;

    public ConnectTimeUpdateJob(CallInfoAdapter.CallViewHolder holder, long startTime, sa.d<? super ConnectTimeUpdateJob> continuation) {
        super(continuation);
        this.holder = holder;
        this.startTime = startTime;
    }

    @Override
    public final Object i(Object $result) {
        t7.b_2.H($result);
        this.holder.binding.connectTime.setText(DateUtils.formatElapsedTime((System.currentTimeMillis() - this.startTime) / 1000));
        View view = this.holder.binding.connectTime;
        ab.i_2.e("binding.connectTime", view);
        if (!(view.getVisibility() == 0)) {
            this.holder.binding.connectTime.setVisibility(0);
        }
        return pa.e_2.a;
    }

    @Override
    public final sa.d<pa.e_2> g(Object value, sa.d<?> completion) {
        return (sa.d<pa.e_2>) (sa.d) new ConnectTimeUpdateJob(this.holder, this.startTime, (sa.d) completion);
    }

    @Override
    public final Object c(Object p1, Object p2) {
        return ((ConnectTimeUpdateJob) (Object) g((x_2) p1, (sa.d) p2)).i(pa.e_2.a);
    }
}
