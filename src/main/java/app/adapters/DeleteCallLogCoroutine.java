package app.adapters;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.content.Context;

import com.veldavo.R;

import app.databinding.CallLogItemBaseBinding2;
import app.dialer.ui.CallContactLookup;
import app.dialer.ui.ContactHelper;
import dialer.model.CallLogInfoModel;
import dialer.model.ContactInfoModel;
import dialer.model.DateTimeModel;

/**
 * Looks up the contact for one search row, using the call's number and type.
 * It then fills in the row: the name (or the number) with the call count, the number's label,
 * the call type's icon, the call's date and time, and the tap that reports the call and its
 * contact.
 */
@DebugMetadata(c = "com.veldavo.ui.adapters.RecentsSearchAdapter$ViewHolder$bind$1", f = "RecentsSearchAdapter.kt", l = {}, m = "invokeSuspend")
public final class DeleteCallLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentSearchAdapter adapter;

    public final RecentSearchAdapter.ViewHolder holder;

    public final CallLogInfoModel item;

    public DeleteCallLogCoroutine(RecentSearchAdapter adapter, RecentSearchAdapter.ViewHolder holder, CallLogInfoModel item, Continuation<? super DeleteCallLogCoroutine> completion) {
        super(2, (Continuation) completion);
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DeleteCallLogCoroutine coroutine = (DeleteCallLogCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeleteCallLogCoroutine(this.adapter, this.holder, this.item, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // context is set only in RecentSearchAdapter.onCreateViewHolder(). Rows launch this coroutine from binding,
        // so a row has been created before it runs.
        Context context = this.adapter.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }

        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
        CallLogInfoModel callLog = this.item;
        // Both number and type come from the model captured at bind time, not from the row's
        // current item.
        ContactInfoModel contact = CallContactLookup.lookupContactByNumber(contentResolver, callLog.number, callLog.type);
        CallLogItemBaseBinding2 binding = this.holder.binding;
        // The views are set on the main thread.
        binding.callLogLayout.post(() -> {
            if (binding.callLogLayout.getTag() != callLog) {
                return;
            }
            String name = contact.contactId != null ? contact.displayName : callLog.number;
            binding.contactMobile.setText(callLog.times > 1 ? name + " (" + callLog.times + ')' : name);
            binding.contactName.setText(contact.contactId != null && contact.type != null
                    ? ContactHelper.getPhoneTypeLabel(context, contact.type) : callLog.number);
            // 2 outgoing, 1 incoming, 5 rejected, 3 missed, anything else blocked, as in the
            // recents list.
            String type = String.valueOf(callLog.type);
            binding.callTypeIcon.setImageResource(type.equals("2") ? R.drawable.ic_outgoing_call
                    : type.equals("1") ? R.drawable.ic_incoming_call
                    : type.equals("5") ? R.drawable.ic_call_rejected
                    : type.equals("3") ? R.drawable.ic_missed_call : R.drawable.ic_call_blocked);
            if (callLog.date != null) {
                DateTimeModel dateTime = DateTimeModel.fromMillis(Long.parseLong(callLog.date));
                binding.callTime.setText(dateTime.date + ", " + dateTime.time);
            }
            binding.callLogLayout.setOnClickListener(v -> this.adapter.callBack.onContactClick(callLog, contact));
        });
        return Unit.INSTANCE;
    }

}
