/*
 * Switches the automatic-reply service on or off in response to a Boolean. Turning it on starts
 * the service with this row's reply entity, through the adapter's context. Turning it off stops
 * whatever service instance is recorded in ReplyServiceHolder.
 */
package app.adapters;

import android.app.Service;
import android.content.Context;

import app.dialer.DialerUtils;
import app.helper.ReplyServiceHolder;
import com.veldavo.room.ReplyEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServiceToggleHandler extends Lambda implements Function1 {

    public final ReplyAdapter replyAdapter;

    public final ReplyEntity item;

    public ServiceToggleHandler(ReplyAdapter replyAdapter, ReplyEntity item) {
        super(1);
        this.replyAdapter = replyAdapter;
        this.item = item;
    }

    // Starts the reply service when enabled, otherwise stops the running one
    @Override
    public final Object invoke(Object enabled) {
        // The argument must be a Boolean; null or another type throws on the cast or the unboxing.
        if ((Boolean) enabled) {
            Context currentContext = this.replyAdapter.context;
            if (currentContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            DialerUtils.startReplyService(currentContext, this.item);
        } else {
            // When no running service is recorded, turning the service off does nothing.
            Service it = ReplyServiceHolder.runningService;
            if (it != null) {
                // stopForeground(true) also removes the service's notification before stopSelf
                // ends it.
                it.stopForeground(true);
                it.stopSelf();
            }
        }
        return Unit.INSTANCE;
    }

}
