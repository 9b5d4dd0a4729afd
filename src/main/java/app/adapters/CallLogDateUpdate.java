/*
 * Formats a call record's timestamp and writes it into the row's call time view. CallLogTextBinder
 * launches it on a default-dispatcher scope, so the text is set through a post on the view instead
 * of directly.
 */
package app.adapters;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

import app.databinding.CallLogItemBaseBinding2;
import dialer.model.CallLogInfoModel;
import dialer.model.DateTimeModel;

@DebugMetadata(c = "com.veldavo.ui.adapters.CallLogAdapter$ViewHolder$bind$3$1$2", f = "CallLogAdapter.kt", l = {}, m = "invokeSuspend")
public final class CallLogDateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallLogInfoModel $info;
    public final CallLogItemBaseBinding2 $binding;

    public CallLogDateUpdate(CallLogInfoModel callLogInfoModel, CallLogItemBaseBinding2 callLogItemBinding, Continuation<? super CallLogDateUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.$info = callLogInfoModel;
        this.$binding = callLogItemBinding;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CallLogDateUpdate lambda = (CallLogDateUpdate) (Object) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CallLogDateUpdate(this.$info, this.$binding, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The date is held as a string of milliseconds. A null date leaves the time view
        // unchanged, and a non-numeric string makes parseLong throw NumberFormatException.
        String str = this.$info.date;
        if (str != null) {
            DateTimeModel fromMillis = DateTimeModel.fromMillis(Long.parseLong(str));
            CallLogItemBaseBinding2 binding = this.$binding;
            // Posting queues setText on the view's UI thread, because this body runs off the main
            // dispatcher.
            binding.callTime.post(() -> binding.callTime.setText(fromMillis.time));
        }
        return Unit.INSTANCE;
    }
}
