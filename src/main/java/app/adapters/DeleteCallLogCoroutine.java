package app.adapters;

import android.content.ContentResolver;
import android.content.Context;

import app.dialer.ui.CallContactLookup;
import dialer.model.CallLogInfoModel;

/**
 * Looks up the contact for one search row, using the call's number and type.
 */
@ua.e_2(c = "com.veldavo.ui.adapters.RecentsSearchAdapter$ViewHolder$bind$1", f = "RecentsSearchAdapter.kt", l = {}, m = "invokeSuspend")
public final class DeleteCallLogCoroutine extends ua.g_2 implements za.p_2 {
    public final RecentSearchAdapter adapter;

    public final CallLogInfoModel item;

    public DeleteCallLogCoroutine(RecentSearchAdapter adapter, CallLogInfoModel item, sa.d<? super DeleteCallLogCoroutine> completion) {
        super(completion);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Object c(Object scope, Object completion) {
        DeleteCallLogCoroutine coroutine = (DeleteCallLogCoroutine) (Object) g((ib.x_2) scope, (sa.d) completion);
        pa.e_2 unit = pa.e_2.a;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final sa.d<pa.e_2> g(Object value, sa.d<?> completion) {
        return (sa.d<pa.e_2>) (sa.d) new DeleteCallLogCoroutine(this.adapter, this.item, (sa.d) completion);
    }

    @Override
    public final Object i(Object result) {
        t7.b_2.H(result);
        // context is set only in RecentSearchAdapter.i(). Rows launch this coroutine from binding,
        // so a row has been created before it runs.
        Context context = this.adapter.context;
        if (context == null) {
            ab.i_2.j("context");
            throw null;
        }

        ContentResolver contentResolver = context.getContentResolver();
        ab.i_2.e("context.contentResolver", contentResolver);
        CallLogInfoModel callLog = this.item;
        // Both number and type come from the model captured at bind time, not from the row's
        // current item.
        CallContactLookup.lookupContact(contentResolver, callLog.number, callLog.type);
        return pa.e_2.a;
    }

}
