package app.adapters;

import android.content.Context;
import android.widget.TextView;

import com.veldavo.R;

/**
 * Greys out a reply row, for example when its item is disabled.
 */
@ua.e_2(c = "com.veldavo.ui.adapters.ReplyAdapter$ViewHolder$disableItem$1", f = "ReplyAdapter.kt", l = {}, m = "invokeSuspend")
public final class DisableItemCoroutine extends ua.g_2 implements za.p_2 {

    public final ReplyAdapter.ReplyViewHolder holder;

    public final ReplyAdapter adapter;

    public DisableItemCoroutine(ReplyAdapter.ReplyViewHolder holder, ReplyAdapter adapter, sa.d<? super DisableItemCoroutine> completion) {
        super(completion);
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final Object c(Object scope, Object completion) {
        DisableItemCoroutine coroutine = (DisableItemCoroutine) (Object) g((ib.x_2) scope, (sa.d) completion);
        pa.e_2 unit = pa.e_2.a;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final sa.d<pa.e_2> g(Object value, sa.d<?> completion) {
        return (sa.d<pa.e_2>) (sa.d) new DisableItemCoroutine(this.holder, this.adapter, (sa.d) completion);
    }

    // Greys out both texts of the row
    @Override
    public final Object i(Object result) {
        t7.b_2.H(result);
        TextView textView = this.holder.binding.primaryText;
        // The color is resolved against the adapter's context, which must already be set or this
        // fails.
        Context currentContext = this.adapter.context;
        if (currentContext == null) {
            ab.i_2.j("context");
            throw null;
        }
        Object lock = a0.a_2.a;
        textView.setTextColor(a0.a_2.d.a(currentContext, R.color.grey_transparent3));

        // secondaryLayout is a TextView here and takes the same grey as the primary text.
        TextView secondaryText = this.holder.binding.secondaryLayout;
        Context secondaryContext = this.adapter.context;
        if (secondaryContext == null) {
            ab.i_2.j("context");
            throw null;
        }

        secondaryText.setTextColor(a0.a_2.d.a(secondaryContext, R.color.grey_transparent3));
        return pa.e_2.a;
    }

}
