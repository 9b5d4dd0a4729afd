package app.adapters;

import android.app.Service;
import android.content.Context;

import app.dialer.DialerUtils;
import app.alarm.AlarmEntity;

/**
 * Reacts to a reply item's on/off toggle.
 */
public final class ServiceToggleHandler extends ab.j_2 implements za.l_2 {

    public final ReplyAdapter replyAdapter;

    public final AlarmEntity item;

    public ServiceToggleHandler(ReplyAdapter replyAdapter, AlarmEntity item) {
        super(1);
        this.replyAdapter = replyAdapter;
        this.item = item;
    }

    // Starts the reply service when enabled, otherwise stops the running one
    @Override
    public final Object d(Object enabled) {
        // enabled is unboxed, so a null value throws NullPointerException.
        if ((Boolean) enabled) {
            Context currentContext = this.replyAdapter.context;
            if (currentContext == null) {
                ab.i_2.j("context");
                throw null;
            }
            DialerUtils.startReplyService(currentContext, this.item);
        } else {
            // Only a service stored here can be stopped. stopForeground(true) also removes its
            // notification.
            Service it = t7.b_2.s;
            if (it != null) {
                it.stopForeground(true);
                it.stopSelf();
            }
        }
        return pa.e_2.a;
    }

}
