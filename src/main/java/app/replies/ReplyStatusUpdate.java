package app.replies;

import android.content.Context;
import android.widget.TextView;

import com.veldavo.R;
import com.veldavo.ui.fragments.RepliesFragment;

import app.databinding.RepliesActivityBaseBinding;

import app.entities.AlarmEntity;

/**
 * This fills the status, end-time and message views. It shows the running reply's details, or idle
 * prompts when nothing is running.
 */
@ua.e_2(c = "com.veldavo.ui.fragments.RepliesFragment$setReplyStatus$1", f = "RepliesFragment.kt", l = {}, m = "invokeSuspend")
public final class ReplyStatusUpdate extends ua.g_2 implements za.p_2 {

    public final AlarmEntity reply;
    public final RepliesFragment fragment;

    public ReplyStatusUpdate(AlarmEntity reply,
                             RepliesFragment fragment, sa.d<? super ReplyStatusUpdate> continuation) {
        super(continuation);
        this.reply = reply;
        this.fragment = fragment;
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        ReplyStatusUpdate update = (ReplyStatusUpdate) (sa.d)
                g((ib.x_2) scope, (sa.d) continuation);
        update.i(pa.e_2.a);
        return pa.e_2.a;
    }

    @Override
    public final sa.d<pa.e_2> g(Object obj, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new ReplyStatusUpdate
                (reply, fragment, (sa.d) continuation);
    }

    @Override
    public final Object i(Object obj) {
        t7.b_2.H(obj);
        // Both branches assign these three variables and apply them only once, at the end. Every
        // path that skips the assignment throws first, so they are always set when used.
        TextView textView;
        Context requireContext;
        int i;
        // A null reply means no reply is running. RepliesLoadAction passes null when there is no
        // service.
        if (this.reply != null) {
            // The binding is read again before each view is touched. Any null read along the way
            // throws rather than leaving the views half updated.
            RepliesActivityBaseBinding repliesActivityBaseBinding = fragment.binding;
            if (repliesActivityBaseBinding != null) {
                repliesActivityBaseBinding.statusText.setText(
                        fragment.x().getString(R.string.running));
                RepliesActivityBaseBinding repliesActivityBaseBinding2 = fragment.binding;
                if (repliesActivityBaseBinding2 != null) {
                    TextView textView2 = repliesActivityBaseBinding2.endTimeStatusText;
                    StringBuilder sb = new StringBuilder();
                    // The label and the formatted end time are joined with a single space.
                    sb.append(fragment.x().getString(R.string.end_at));
                    sb.append(" ");
                    AlarmEntity alarm = reply;
                    sb.append(ib.z_2.d(alarm.hour, alarm.minute));
                    textView2.setText(sb.toString());
                    RepliesActivityBaseBinding repliesActivityBaseBinding3 = fragment.binding;
                    if (repliesActivityBaseBinding3 != null) {
                        repliesActivityBaseBinding3.replyMessageText.setText(reply.message);
                        RepliesActivityBaseBinding repliesActivityBaseBinding4 = fragment.binding;
                        if (repliesActivityBaseBinding4 != null) {
                            // In the running state the end time uses the heading colour and the
                            // message uses font2. The idle state uses font_hint and
                            // grey_transparent2 instead.
                            repliesActivityBaseBinding4.endTimeStatusText.setTextColor(
                                    a0.a_2.d.a(fragment.e0(), R.color.heading));
                            RepliesActivityBaseBinding repliesActivityBaseBinding5 = fragment.binding;
                            if (repliesActivityBaseBinding5 != null) {
                                textView = repliesActivityBaseBinding5.replyMessageText;
                                requireContext = fragment.e0();
                                i = R.color.font2;
                            } else {
                                ab.i_2.j("binding");
                                throw null;
                            }
                        } else {
                            ab.i_2.j("binding");
                            throw null;
                        }
                    } else {
                        ab.i_2.j("binding");
                        throw null;
                    }
                } else {
                    ab.i_2.j("binding");
                    throw null;
                }
            } else {
                ab.i_2.j("binding");
                throw null;
            }
        } else {
            // In the idle state the status title becomes the replies label and the message view
            // shows a prompt instead of a reply message.
            RepliesActivityBaseBinding repliesActivityBaseBinding6 = fragment.binding;
            if (repliesActivityBaseBinding6 != null) {
                repliesActivityBaseBinding6.statusText.
                        setText(fragment.x().getString(R.string.replies));
                RepliesActivityBaseBinding repliesActivityBaseBinding7 = fragment.binding;
                if (repliesActivityBaseBinding7 != null) {
                    repliesActivityBaseBinding7.endTimeStatusText.
                            setText(fragment.x().getString(R.string.no_reply_running));
                    RepliesActivityBaseBinding repliesActivityBaseBinding8 = fragment.binding;
                    if (repliesActivityBaseBinding8 != null) {
                        repliesActivityBaseBinding8.replyMessageText.
                                setText(fragment.x().getString
                                        (R.string.add_or_enable_a_reply));
                        RepliesActivityBaseBinding repliesActivityBaseBinding9 = fragment.binding;
                        if (repliesActivityBaseBinding9 != null) {
                            repliesActivityBaseBinding9.endTimeStatusText.setTextColor(
                                    a0.a_2.d.a(fragment.e0(), R.color.font_hint));
                            RepliesActivityBaseBinding repliesActivityBaseBinding10 = fragment.binding;
                            if (repliesActivityBaseBinding10 != null) {
                                textView = repliesActivityBaseBinding10.replyMessageText;
                                requireContext = fragment.e0();
                                i = R.color.grey_transparent2;
                            } else {
                                ab.i_2.j("binding");
                                throw null;
                            }
                        } else {
                            ab.i_2.j("binding");
                            throw null;
                        }
                    } else {
                        ab.i_2.j("binding");
                        throw null;
                    }
                } else {
                    ab.i_2.j("binding");
                    throw null;
                }
            } else {
                ab.i_2.j("binding");
                throw null;
            }
        }
        // The message view's colour is applied here for both branches, after its colour has been
        // chosen.
        textView.setTextColor(a0.a_2.d.a(requireContext, i));
        return pa.e_2.a;
    }
}
