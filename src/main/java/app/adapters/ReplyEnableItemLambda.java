package app.adapters;

import android.content.Context;
import android.widget.TextView;

/**
 * Colours an enabled reply row: end time in font1 and message in font2.
 */
@ua.e_2(c = "com.veldavo.ui.adapters.ReplyAdapter$ViewHolder$enableItem$1", f = "ReplyAdapter.kt", l = {}, m = "invokeSuspend")
public final class ReplyEnableItemLambda extends ua.g_2 implements za.p_2 {
    public final ReplyAdapter.ReplyViewHolder viewHolder;
    public final ReplyAdapter adapter;

    public ReplyEnableItemLambda(ReplyAdapter.ReplyViewHolder replyViewHolder, ReplyAdapter replyAdapter, sa.d<? super ReplyEnableItemLambda> continuation) {
        super(continuation);
        this.viewHolder = replyViewHolder;
        this.adapter = replyAdapter;
    }

    @Override
    public final Object c(Object obj, Object continuation) {
        ReplyEnableItemLambda lambda = (ReplyEnableItemLambda) (Object) g(obj, (sa.d) continuation);
        pa.e_2 unit = pa.e_2.a;
        lambda.i(unit);
        return unit;
    }

    @Override
    public final sa.d<pa.e_2> g(Object obj, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new ReplyEnableItemLambda(this.viewHolder, this.adapter, (sa.d) continuation);
    }

    @Override
    public final Object i(Object obj) {
        t7.b_2.H(obj);
        TextView endTime = this.viewHolder.binding.endTime;
        Context context = this.adapter.context;
        // The adapter's context is set only when a holder is created; if it is missing this throws
        // before any colour changes.
        if (context == null) {
            ab.i_2.j("context");
            throw null;
        }
        Object contextCompat = a0.a_2.a;
        endTime.setTextColor(a0.a_2.d.a(context, com.veldavo.R.color.font1));
        TextView replyMessage = this.viewHolder.binding.replyMessage;
        Context context2 = this.adapter.context;
        if (context2 == null) {
            ab.i_2.j("context");
            throw null;
        }
        replyMessage.setTextColor(a0.a_2.d.a(context2, com.veldavo.R.color.font2));
        return pa.e_2.a;
    }
}
