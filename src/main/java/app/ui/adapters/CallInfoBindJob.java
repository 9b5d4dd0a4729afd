package app.ui.adapters;

import android.net.Uri;
import android.telecom.Call;
import android.view.View;

import app.dialer.DialerUtils;
import app.dialer.ui.CallContactLookup;
import dialer.model.ContactInfoModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fills one participant row of the conference sheet: looks up the participant's contact (off the
 * main thread, where CallInfoAdapter launches it), then shows its name (or number) and its photo,
 * its initial, or the unknown-number image.
 */
public final class CallInfoBindJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Call call;
    public final CallInfoAdapter adapter;
    public final CallInfoAdapter.CallViewHolder holder;

    public CallInfoBindJob(Call call, CallInfoAdapter adapter, CallInfoAdapter.CallViewHolder holder, Continuation<? super CallInfoBindJob> continuation) {
        super(2, (Continuation) continuation);
        this.call = call;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Uri handle = call.getDetails().getHandle();
        String number = handle != null ? handle.getSchemeSpecificPart() : "";
        ContactInfoModel contact = CallContactLookup.lookupContactByNumber(adapter.context.getContentResolver(), DialerUtils.normalizeNumber(number), null);
        holder.itemView.post(() -> {
            String name = contact.displayName;
            holder.binding.timeText.setText(name != null ? name : number);
            holder.binding.iconImage.setVisibility(View.GONE);
            holder.binding.subtitleText.setVisibility(View.GONE);
            holder.binding.actionIcon.setVisibility(View.GONE);
            if (contact.photoUri != null) {
                holder.binding.iconImage.setImageURI(Uri.parse(contact.photoUri));
                holder.binding.iconImage.setVisibility(View.VISIBLE);
            } else if (name != null && !name.isEmpty()) {
                holder.binding.subtitleText.setText(name.substring(0, 1));
                holder.binding.subtitleText.setVisibility(View.VISIBLE);
            } else {
                holder.binding.actionIcon.setVisibility(View.VISIBLE);
            }
        });
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CallInfoBindJob(call, adapter, holder, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CallInfoBindJob) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
