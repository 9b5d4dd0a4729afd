/*
 * Applies the enabled text colors to a reply row: font1 for the end time and font2 for the
 * message. ReplyAdapter launches it on a main-dispatcher scope when the bound entry is active. The
 * body reads the adapter's context twice and never suspends.
 */
package app.adapters;

import androidx.core.content.ContextCompat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.TextView;

@DebugMetadata(c = "com.veldavo.ui.adapters.ReplyAdapter$ViewHolder$enableItem$1", f = "ReplyAdapter.kt", l = {}, m = "invokeSuspend")
public final class ReplyEnableItemLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReplyAdapter.ReplyViewHolder viewHolder;
    public final ReplyAdapter adapter;

    public ReplyEnableItemLambda(ReplyAdapter.ReplyViewHolder replyViewHolder, ReplyAdapter replyAdapter, Continuation<? super ReplyEnableItemLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewHolder = replyViewHolder;
        this.adapter = replyAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call runs the body once on a fresh instance from create, and Unit is returned
        // directly because nothing suspends.
        ReplyEnableItemLambda lambda = (ReplyEnableItemLambda) (Object) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReplyEnableItemLambda(this.viewHolder, this.adapter, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TextView endTime = this.viewHolder.binding.endTime;
        // The adapter sets this context in onCreateViewHolder. Before that it is null, and this
        // access throws an uninitialized-property exception.
        Context context = this.adapter.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // Colors are resolved through ContextCompat against the adapter's context, so they follow
        // that context's resources.
        endTime.setTextColor(ContextCompat.getColor(context, com.veldavo.R.color.font1));
        TextView replyMessage = this.viewHolder.binding.replyMessage;
        Context context2 = this.adapter.context;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        replyMessage.setTextColor(ContextCompat.getColor(context2, com.veldavo.R.color.font2));
        return Unit.INSTANCE;
    }
}
