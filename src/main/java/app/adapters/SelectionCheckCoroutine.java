/*
 * Shows or hides a call-log row's radio button according to the adapter's selectionMode. In
 * selection mode it checks the button when the call's id is in selectedNumbers. create copies the
 * adapter, holder and item into a new instance, and invoke runs it at once because the body never
 * suspends.
 */
package app.adapters;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import app.databinding.CallLogItemBaseBinding2;

import dialer.model.CallLogInfoModel;

/**
 * Coroutine builders start invokeSuspend through invoke and create.
 */
@DebugMetadata(c = "com.veldavo.ui.adapters.CallLogAdapter$ViewHolder$bind$2", f = "CallLogAdapter.kt", l = {}, m = "invokeSuspend")
public final class SelectionCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallLogAdapter adapter;

    public final CallLogAdapter.CallLogViewHolder holder;

    public final CallLogInfoModel item;

    // The adapter supplies the selection state, the holder the radio button and the item the id to
    // look up.
    public SelectionCheckCoroutine(CallLogAdapter adapter, CallLogAdapter.CallLogViewHolder holder, CallLogInfoModel item, Continuation<? super SelectionCheckCoroutine> completion) {
        super(2, (Continuation) completion);
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The new instance runs immediately with Unit as its input.
        SelectionCheckCoroutine coroutine = (SelectionCheckCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SelectionCheckCoroutine(this.adapter, this.holder, this.item, (Continuation) completion);
    }

    // In selection mode the radio button is shown and reflects whether the item is selected
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Reads the shared selection fields at run time, so it reflects any toggles made before it
        // runs. A call with a null id shows as unchecked unless null is a key in the map.
        if (this.adapter.selectionMode) {
            ((CallLogItemBaseBinding2)this.holder.binding).radioButton.setVisibility(0);
            ((CallLogItemBaseBinding2)this.holder.binding).radioButton.setChecked(this.adapter.selectedNumbers.containsKey(this.item.id));
        } else {
            ((CallLogItemBaseBinding2)this.holder.binding).radioButton.setVisibility(8);
        }

        return Unit.INSTANCE;
    }

}
