/*
 * Coroutine body, launched on the main dispatcher, that fills the replies screen's status header
 * from the running reply. When there is a reply, statusText gets the running label,
 * endTimeStatusText gets the end-at label followed by the reply's formatted hour and minute, and
 * replyMessageText gets its message. When there is none, the same three views get the idle labels.
 * Each branch then colors the end-time text and leaves the message view, a context and a color
 * resource in locals, so that one final setTextColor call colors the message on either path.
 */
package app.replies;

import android.content.Context;
import android.widget.TextView;

import com.veldavo.R;
import com.veldavo.ui.fragments.RepliesFragment;

import app.databinding.RepliesActivityBaseBinding;

import app.util.DateTimeUtils;

import androidx.core.content.ContextCompat;

import com.veldavo.room.ReplyEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.veldavo.ui.fragments.RepliesFragment$setReplyStatus$1", f = "RepliesFragment.kt", l = {}, m = "invokeSuspend")
public final class ReplyStatusUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    // The running reply, or null when none is running. This one null check selects the whole
    // branch below.
    public final ReplyEntity reply;
    public final RepliesFragment fragment;

    public ReplyStatusUpdate(ReplyEntity reply,
                             RepliesFragment fragment, Continuation<? super ReplyStatusUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.reply = reply;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReplyStatusUpdate update = (ReplyStatusUpdate) (Continuation)
                create(scope, (Continuation) continuation);
        update.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReplyStatusUpdate
                (reply, fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // These three locals are assigned in both branches and read once after the if. Any branch
        // added here must set all three before control reaches the shared color call.
        TextView textView;
        Context requireContext;
        int i;
        // Every read of fragment.binding below is checked separately. A null at any read throws
        // UninitializedPropertyAccessException, leaving the views set before it updated and the
        // remaining ones untouched.
        if (this.reply != null) {
            RepliesActivityBaseBinding repliesActivityBaseBinding = fragment.binding;
            if (repliesActivityBaseBinding != null) {
                repliesActivityBaseBinding.statusText.setText(
                        fragment.getResources().getString(R.string.running));
                RepliesActivityBaseBinding repliesActivityBaseBinding2 = fragment.binding;
                if (repliesActivityBaseBinding2 != null) {
                    TextView textView2 = repliesActivityBaseBinding2.endTimeStatusText;
                    StringBuilder sb = new StringBuilder();
                    sb.append(fragment.getResources().getString(R.string.end_at));
                    sb.append(" ");
                    ReplyEntity alarm = reply;
                    // formatTime receives the reply's stored hour and minute, for example 7 and 5.
                    // Its result follows the end-at label, separated by a single space.
                    sb.append(DateTimeUtils.formatTime(alarm.hour, alarm.minute));
                    textView2.setText(sb.toString());
                    RepliesActivityBaseBinding repliesActivityBaseBinding3 = fragment.binding;
                    if (repliesActivityBaseBinding3 != null) {
                        // The reply's own message is shown as it is, with no fallback when it is
                        // empty.
                        repliesActivityBaseBinding3.replyMessageText.setText(reply.message);
                        RepliesActivityBaseBinding repliesActivityBaseBinding4 = fragment.binding;
                        if (repliesActivityBaseBinding4 != null) {
                            // Active look: the end time takes the heading color, and the shared
                            // call at the end gives the message font2.
                            repliesActivityBaseBinding4.endTimeStatusText.setTextColor(
                                    ContextCompat.getColor(fragment.requireContext(), R.color.heading));
                            RepliesActivityBaseBinding repliesActivityBaseBinding5 = fragment.binding;
                            if (repliesActivityBaseBinding5 != null) {
                                textView = repliesActivityBaseBinding5.replyMessageText;
                                requireContext = fragment.requireContext();
                                // Only the color resource is chosen here. The lookup happens once,
                                // after both branches.
                                i = R.color.font2;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Idle look: fixed string resources replace the three reply-driven texts. None of them
            // reads the reply, which is null on this path.
            RepliesActivityBaseBinding repliesActivityBaseBinding6 = fragment.binding;
            if (repliesActivityBaseBinding6 != null) {
                repliesActivityBaseBinding6.statusText.
                        setText(fragment.getResources().getString(R.string.replies));
                RepliesActivityBaseBinding repliesActivityBaseBinding7 = fragment.binding;
                if (repliesActivityBaseBinding7 != null) {
                    repliesActivityBaseBinding7.endTimeStatusText.
                            setText(fragment.getResources().getString(R.string.no_reply_running));
                    RepliesActivityBaseBinding repliesActivityBaseBinding8 = fragment.binding;
                    if (repliesActivityBaseBinding8 != null) {
                        repliesActivityBaseBinding8.replyMessageText.
                                setText(fragment.getResources().getString
                                        (R.string.add_or_enable_a_reply));
                        RepliesActivityBaseBinding repliesActivityBaseBinding9 = fragment.binding;
                        if (repliesActivityBaseBinding9 != null) {
                            // Here the end time takes font_hint, and the shared call at the end
                            // gives the message grey_transparent2.
                            repliesActivityBaseBinding9.endTimeStatusText.setTextColor(
                                    ContextCompat.getColor(fragment.requireContext(), R.color.font_hint));
                            RepliesActivityBaseBinding repliesActivityBaseBinding10 = fragment.binding;
                            if (repliesActivityBaseBinding10 != null) {
                                textView = repliesActivityBaseBinding10.replyMessageText;
                                requireContext = fragment.requireContext();
                                i = R.color.grey_transparent2;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The context and color picked by the active or idle branch are resolved here for the
        // message view.
        textView.setTextColor(ContextCompat.getColor(requireContext, i));
        return Unit.INSTANCE;
    }
}
