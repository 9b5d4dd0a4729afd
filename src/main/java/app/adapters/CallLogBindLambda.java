package app.adapters;

import android.content.ContentResolver;

import databinding.CallLogItemBinding;
import app.dialer.ui.CallContactLookup;
import dialer.model.CallLogInfoModel;
import dialer.model.ContactInfoModel;

/**
 * Looks up the contact for one call log row, then passes the result, with the row's binding and
 * position, to CallLogTextBinder for the view work.
 */
@ua.e_2(c = "com.veldavo.ui.adapters.CallLogAdapter$ViewHolder$bind$3", f = "CallLogAdapter.kt", l = {}, m = "invokeSuspend")
public final class CallLogBindLambda extends ua.g_2 implements za.p_2 {
    public Object scope;
    public final CallLogAdapter.CallLogViewHolder viewHolder;
    public final CallLogInfoModel $info;
    public final CallLogItemBinding $binding;
    public final CallLogAdapter adapter;
    public final int $position;

    public CallLogBindLambda(CallLogAdapter.CallLogViewHolder callLogViewHolder, CallLogInfoModel callLogInfoModel, CallLogItemBinding binding, CallLogAdapter callLogAdapter, int position, sa.d<? super CallLogBindLambda> continuation) {
        super(continuation);
        this.viewHolder = callLogViewHolder;
        this.$info = callLogInfoModel;
        this.$binding = binding;
        this.adapter = callLogAdapter;
        this.$position = position;
    }

    @Override
    public final Object c(Object obj, Object continuation) {
        CallLogBindLambda lambda = (CallLogBindLambda) (Object) g(obj, (sa.d) continuation);
        pa.e_2 unit = pa.e_2.a;
        lambda.i(unit);
        return unit;
    }

    @Override
    public final sa.d<pa.e_2> g(Object obj, sa.d<?> continuation) {
        CallLogBindLambda lambda = new CallLogBindLambda(this.viewHolder, this.$info, this.$binding, this.adapter, this.$position, (sa.d) continuation);
        // Each run gets a fresh copy carrying the same row data; the scope handed in is kept so
        // the follow-up work can be started in it.
        lambda.scope = obj;
        return (sa.d<pa.e_2>) (sa.d) lambda;
    }

    @Override
    public final Object i(Object obj) {
        t7.b_2.H(obj);
        ib.x_2 coroutineScope = (ib.x_2) this.scope;
        ContentResolver contentResolver = this.viewHolder.context.getContentResolver();
        ab.i_2.e("context.contentResolver", contentResolver);
        CallLogInfoModel info = this.$info;
        // The lookup finishes here, before the hand-off, so the view work always receives a
        // contact model.
        ContactInfoModel lookupContact = CallContactLookup.lookupContact(contentResolver, info.number, info.type);
        nb.c_2 coroutineDispatcher = ib.h0_2.a;
        // The looked-up contact is bound to the views on the main dispatcher
        t7.b_2.B(coroutineScope, mb.l_2.a, new CallLogTextBinder(this.$binding, lookupContact, this.$info, this.viewHolder, this.adapter, this.$position, null), 2);
        return pa.e_2.a;
    }
}
