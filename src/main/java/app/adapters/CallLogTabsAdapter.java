package app.adapters;

import android.content.Context;

import com.veldavo.R;

/**
 * Tab titles follow a fixed position order.
 */
public final class CallLogTabsAdapter extends androidx.fragment.app.k0_2 {
    public final Context context;

    public CallLogTabsAdapter(Context context, androidx.fragment.app.g0_2 fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public final void c() {
    }

    /**
     * The order is 0 all, 1 missed, 2 received, 3 outgoing, 4 rejected. Any other position,
     * including 5 and above, is titled as blocked calls.
     */
    @Override
    public final CharSequence d(int position) {
        String title;
        String message;
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        if (position != 4) {
                            title = this.context.getResources().getString(R.string.blocked_calls);
                            message = "context.resources.getStr…g(R.string.blocked_calls)";
                        } else {
                            title = this.context.getResources().getString(R.string.rejected_calls);
                            message = "context.resources.getStr…(R.string.rejected_calls)";
                        }
                    } else {
                        title = this.context.getResources().getString(R.string.outgoing_calls);
                        message = "context.resources.getStr…(R.string.outgoing_calls)";
                    }
                } else {
                    title = this.context.getResources().getString(R.string.received_calls);
                    message = "context.resources.getStr…(R.string.received_calls)";
                }
            } else {
                title = this.context.getResources().getString(R.string.missed_calls);
                message = "context.resources.getString(R.string.missed_calls)";
            }
        } else {
            title = this.context.getResources().getString(R.string.all_calls);
            message = "context.resources.getString(R.string.all_calls)";
        }

        ab.i_2.e(message, title);
        return title;
    }
}
