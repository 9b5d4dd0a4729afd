/*
 * Runs the contact lookup for one call-log row inside a coroutine, then launches CallLogTextBinder
 * on the main dispatcher to fill the row's views with the result. The constructor captures the
 * row's holder, call record, binding, adapter and position. create copies these into a fresh
 * instance and stores the scope it receives, and invokeSuspend then uses that scope as the parent
 * of the main-thread launch.
 */
package app.adapters;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.ContentResolver;

import app.databinding.CallLogItemBaseBinding2;
import app.dialer.ui.CallContactLookup;
import dialer.model.CallLogInfoModel;
import dialer.model.ContactInfoModel;

@DebugMetadata(c = "com.veldavo.ui.adapters.CallLogAdapter$ViewHolder$bind$3", f = "CallLogAdapter.kt", l = {}, m = "invokeSuspend")
public final class CallLogBindLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the CoroutineScope passed to create. It stays null on an instance that create did not
    // build, so invokeSuspend only works on instances made by create.
    public Object scope;
    public final CallLogAdapter.CallLogViewHolder viewHolder;
    public final CallLogInfoModel $info;
    public final CallLogItemBaseBinding2 $binding;
    public final CallLogAdapter adapter;
    public final int $position;

    public CallLogBindLambda(CallLogAdapter.CallLogViewHolder callLogViewHolder, CallLogInfoModel callLogInfoModel, CallLogItemBaseBinding2 binding, CallLogAdapter callLogAdapter, int position, Continuation<? super CallLogBindLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewHolder = callLogViewHolder;
        this.$info = callLogInfoModel;
        this.$binding = binding;
        this.adapter = callLogAdapter;
        this.$position = position;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a new instance through create, so the scope is attached before the body
        // runs. The body never suspends, which is why Unit can be returned directly.
        CallLogBindLambda lambda = (CallLogBindLambda) (Object) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CallLogBindLambda lambda = new CallLogBindLambda(this.viewHolder, this.$info, this.$binding, this.adapter, this.$position, (Continuation) continuation);
        lambda.scope = obj;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The resolver comes from the holder's context. The lookup uses both the number and the
        // call type of this record.
        ContentResolver contentResolver = this.viewHolder.context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
        CallLogInfoModel info = this.$info;
        ContactInfoModel lookupContact = CallContactLookup.lookupContactByNumber(contentResolver, info.number, info.type);
        // The looked-up contact is bound to the views on the main dispatcher
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CallLogTextBinder(this.$binding, lookupContact, this.$info, this.viewHolder, this.adapter, this.$position, null));
        return Unit.INSTANCE;
    }
}
