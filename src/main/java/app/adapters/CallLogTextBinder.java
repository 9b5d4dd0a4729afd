/*
 * Fills a call-log row on the main thread once the contact lookup has finished. It sets the title
 * line, the call-type icon and the subtitle line, then starts the timestamp update and attaches
 * click and long-click listeners. A contact counts as known when its contactId is non-null, and
 * that single test decides where both the title and the subtitle come from. Parts of the captured
 * record, holder, adapter and position are passed on to CallLogDateUpdate, CallLogClickListener
 * and CallLogLongClickListener.
 */
package app.adapters;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.widget.TextView;

import com.veldavo.R;

import app.databinding.CallLogItemBaseBinding2;
import app.dialer.ui.ContactHelper;
import dialer.model.CallLogInfoModel;
import dialer.model.ContactInfoModel;

@DebugMetadata(c = "com.veldavo.ui.adapters.CallLogAdapter$ViewHolder$bind$3$1", f = "CallLogAdapter.kt", l = {}, m = "invokeSuspend")
public final class CallLogTextBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallLogItemBaseBinding2 $binding;
    public final ContactInfoModel $contactInfo;
    public final CallLogInfoModel $info;
    public final CallLogAdapter.CallLogViewHolder viewHolder;
    public final CallLogAdapter adapter;
    public final int $position;

    public CallLogTextBinder(CallLogItemBaseBinding2 callLogItemBinding, ContactInfoModel contactInfoModel, CallLogInfoModel callLogInfoModel, CallLogAdapter.CallLogViewHolder callLogViewHolder, CallLogAdapter callLogAdapter, int position, Continuation<? super CallLogTextBinder> continuation) {
        super(2, (Continuation) continuation);
        this.$binding = callLogItemBinding;
        this.$contactInfo = contactInfoModel;
        this.$info = callLogInfoModel;
        this.viewHolder = callLogViewHolder;
        this.adapter = callLogAdapter;
        this.$position = position;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CallLogTextBinder lambda = (CallLogTextBinder) (Object) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CallLogTextBinder(this.$binding, this.$contactInfo, this.$info, this.viewHolder, this.adapter, this.$position, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String phoneTypeLabel;
        ResultKt.throwOnFailure(obj);
        // A known contact shows its display name. An unknown one shows the raw number from the
        // call record.
        this.$binding.contactMobile.setText(this.$contactInfo.contactId != null ? this.$contactInfo.displayName : this.$info.number);
        // Repeated calls get a count suffix. For example, an unknown number 5551234 with times 3
        // ends up as "5551234 (3)", while times 1 adds nothing.
        if (this.$info.times > 1) {
            this.$binding.contactMobile.setText(this.$binding.contactMobile.getText() + " (" + this.$info.times + ')');
        }
        String str = this.$info.type;
        // The call type is stored as a numeric string. Null leaves callType null, and a
        // non-numeric string throws NumberFormatException.
        Integer callType = str != null ? Integer.valueOf(Integer.parseInt(str)) : null;
        // Type 2 gets the outgoing icon, 1 incoming, 5 rejected and 3 missed. Any other value, or
        // no type at all, gets the blocked icon.
        if (callType == null || callType.intValue() != 2) {
            if (callType == null || callType.intValue() != 1) {
                if (callType == null || callType.intValue() != 5) {
                    if (callType == null || callType.intValue() != 3) {
                        this.$binding.callTypeIcon.setImageResource(R.drawable.ic_call_blocked);
                    } else {
                        this.$binding.callTypeIcon.setImageResource(R.drawable.ic_missed_call);
                    }
                } else {
                    this.$binding.callTypeIcon.setImageResource(R.drawable.ic_call_rejected);
                }
            } else {
                this.$binding.callTypeIcon.setImageResource(R.drawable.ic_incoming_call);
            }
        } else {
            this.$binding.callTypeIcon.setImageResource(R.drawable.ic_outgoing_call);
        }
        TextView textView = this.$binding.contactName;
        ContactInfoModel contactInfoModel = this.$contactInfo;
        // Unknown numbers show a non-empty geocoded location, otherwise the number type or the number itself
        label:
        {
            // For an unknown number, a non-empty geocoded location is shown. An empty location is
            // replaced by the label for the record's type, or by the number when there is no type.
            // A null location skips straight to the same type-or-number fallback below.
            if (contactInfoModel.contactId == null) {
                CallLogInfoModel info = this.$info;
                phoneTypeLabel = info.geocodedLocation;
                if (phoneTypeLabel != null) {
                    CallLogAdapter.CallLogViewHolder callLogViewHolder = this.viewHolder;
                    if (phoneTypeLabel.length() == 0) {
                        if (info.type != null) {
                            phoneTypeLabel = ContactHelper.getPhoneTypeLabel(callLogViewHolder.context, info.type);
                        } else {
                            phoneTypeLabel = info.number;
                        }
                    }
                    if (phoneTypeLabel != null) {
                        // Leaving the block here keeps the text already chosen. Only a result that
                        // is still null reaches the fallback that follows.
                        break label;
                    }
                }
                CallLogInfoModel callLogInfoModel = this.$info;
                if (callLogInfoModel.type != null) {
                    phoneTypeLabel = ContactHelper.getPhoneTypeLabel(this.viewHolder.context, this.$info.type);
                } else {
                    phoneTypeLabel = callLogInfoModel.number;
                }
            } else if (contactInfoModel.type != null) {
                phoneTypeLabel = ContactHelper.getPhoneTypeLabel(this.viewHolder.context, this.$contactInfo.type);
            } else {
                phoneTypeLabel = this.$info.number;
            }
        }
        textView.setText(phoneTypeLabel);
        // The time update runs in a new default-dispatcher scope with its own job, so it is not a
        // child of the coroutine that launched this binder.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallLogDateUpdate(this.$info, this.$binding, null));
        // Both listeners are set again on every bind, so a recycled row gets handlers for the
        // record it now shows.
        this.$binding.callLogLayout.setOnClickListener(new CallLogClickListener(this.adapter, this.$info, this.$position, this.$contactInfo));
        this.$binding.callLogLayout.setOnLongClickListener(new CallLogLongClickListener(this.adapter, this.$info, this.viewHolder));
        return Unit.INSTANCE;
    }
}
