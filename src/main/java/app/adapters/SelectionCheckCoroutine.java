package app.adapters;

import app.databinding.CallLogItemBaseBinding2;

import dialer.model.CallLogInfoModel;

/**
 * Syncs a call log row's radio button with the adapter's selection state.
 */
@ua.e_2(c = "com.veldavo.ui.adapters.CallLogAdapter$ViewHolder$bind$2", f = "CallLogAdapter.kt", l = {}, m = "invokeSuspend")
public final class SelectionCheckCoroutine extends ua.g_2 implements za.p_2 {
    public final CallLogAdapter adapter;

    public final CallLogAdapter.CallLogViewHolder holder;

    public final CallLogInfoModel item;

    public SelectionCheckCoroutine(CallLogAdapter adapter, CallLogAdapter.CallLogViewHolder holder, CallLogInfoModel item, sa.d<? super SelectionCheckCoroutine> completion) {
        super(completion);
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Object c(Object scope, Object completion) {
        SelectionCheckCoroutine coroutine = (SelectionCheckCoroutine) (Object) g((ib.x_2) scope, (sa.d) completion);
        pa.e_2 unit = pa.e_2.a;
        coroutine.i(unit);
        return unit;
    }

    @Override
    public final sa.d<pa.e_2> g(Object value, sa.d<?> completion) {
        return (sa.d<pa.e_2>) (sa.d) new SelectionCheckCoroutine(this.adapter, this.holder, this.item, (sa.d) completion);
    }

    // In selection mode the radio button is shown and reflects whether the item is selected
    @Override
    public final Object i(Object result) {
        t7.b_2.H(result);
        // The checked state comes from selectedNumbers, keyed by item id. An item with a null id
        // is never added, so it always shows unchecked. Outside selection mode the button is GONE
        // (8).
        if (this.adapter.selectionMode) {
            ((CallLogItemBaseBinding2)this.holder.binding).radioButton.setVisibility(0);
            ((CallLogItemBaseBinding2)this.holder.binding).radioButton.setChecked(this.adapter.selectedNumbers.containsKey(this.item.id));
        } else {
            ((CallLogItemBaseBinding2)this.holder.binding).radioButton.setVisibility(8);
        }

        return pa.e_2.a;
    }

}
