/*
 * Greys out a reply row's end time and message text, using the colour grey_transparent3 from the
 * adapter's context. create copies the holder and adapter into a new instance. invoke runs it
 * through at once, since the body never suspends.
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

import com.veldavo.R;

/**
 * invoke and create are the plumbing through which the coroutine builders start invokeSuspend.
 */
@DebugMetadata(c = "com.veldavo.ui.adapters.ReplyAdapter$ViewHolder$disableItem$1", f = "ReplyAdapter.kt", l = {}, m = "invokeSuspend")
public final class DisableItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReplyAdapter.ReplyViewHolder holder;

    public final ReplyAdapter adapter;

    // The holder supplies the views and the adapter supplies the context.
    public DisableItemCoroutine(ReplyAdapter.ReplyViewHolder holder, ReplyAdapter adapter, Continuation<? super DisableItemCoroutine> completion) {
        super(2, (Continuation) completion);
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The new instance runs immediately with Unit as its input, and Unit is returned.
        DisableItemCoroutine coroutine = (DisableItemCoroutine) (Object) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DisableItemCoroutine(this.holder, this.adapter, (Continuation) completion);
    }

    // Greys out both texts of the row
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TextView textView = this.holder.binding.endTime;
        // The adapter's context stays null until it is set. This code then throws
        // UninitializedPropertyAccessException instead of passing null to ContextCompat.
        Context currentContext = this.adapter.context;
        if (currentContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // ContextCompat.getColor resolves the colour against the context's theme on every Android
        // version.
        textView.setTextColor(ContextCompat.getColor(currentContext, R.color.grey_transparent3));

        // The message takes the same grey as the end time.
        TextView secondaryText = this.holder.binding.replyMessage;
        // The context field is read again and checked again, so both texts have the same
        // precondition.
        Context secondaryContext = this.adapter.context;
        if (secondaryContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }

        secondaryText.setTextColor(ContextCompat.getColor(secondaryContext, R.color.grey_transparent3));
        return Unit.INSTANCE;
    }

}
