package app.replies;

import com.veldavo.ui.fragments.RepliesFragment;

import app.databinding.RepliesActivityBaseBinding;

import app.adapters.ReplyAdapter;

import app.entities.AlarmEntity;

import java.util.List;

/**
 * Each run builds a new adapter and replaces the one on the RecyclerView, so no earlier list is
 * diffed against.
 */
@ua.e_2(c = "com.veldavo.ui.fragments.RepliesFragment$initComponents$2$2$1", f = "RepliesFragment.kt", l = {}, m = "invokeSuspend")
public final class RepliesAdapterUpdate extends ua.g_2 implements za.p_2 {

    public final AlarmEntity replyEntity;
    public final List<AlarmEntity> replies;
    public final RepliesFragment fragment;
    public final List<AlarmEntity> sortedReplies;

    public RepliesAdapterUpdate(List<AlarmEntity> replies, AlarmEntity replyEntity,
                                List<AlarmEntity> sortedReplies, RepliesFragment repliesFragment, sa.d<? super RepliesAdapterUpdate> continuation) {
        super(continuation);
        this.replies = replies;
        this.replyEntity = replyEntity;
        this.sortedReplies = sortedReplies;
        this.fragment = repliesFragment;
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        RepliesAdapterUpdate update = (RepliesAdapterUpdate) (sa.d) g((ib.x_2) scope, (sa.d) continuation);
        update.i(pa.e_2.a);
        return pa.e_2.a;
    }

    @Override
    public final sa.d<pa.e_2> g(Object obj, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new RepliesAdapterUpdate
                (replies, replyEntity, sortedReplies, fragment, (sa.d) continuation);
    }

    @Override
    public final Object i(Object obj) {
        t7.b_2.H(obj);
        // The size comes from the unfiltered list. Example: 5 replies with one running gives 4
        // sorted entries plus the appended copy, which is 5 rows, matching the size.
        ReplyAdapter replyAdapter = new ReplyAdapter(replies.size());
        AlarmEntity alarmEntity = replyEntity;
        if (alarmEntity != null) {
            // the running reply goes last, marked as enabled
            androidx.recyclerview.widget.AsyncListDiffer<AlarmEntity> asyncListDiffer = replyAdapter.differ;
            // This copies every field of the running reply except the last, which is forced to
            // true. The service's own entity is left unchanged.
            List list = g6.b_2.u(new AlarmEntity
                    (alarmEntity.id, alarmEntity.hour, alarmEntity.minute, alarmEntity.message, alarmEntity.sound, alarmEntity.vibrate, alarmEntity.repeat, alarmEntity.days, alarmEntity.snooze, alarmEntity.label, alarmEntity.tag, true));
            asyncListDiffer.submitList(qa.j_2.U
                    (sortedReplies, list));
        } else {
            replyAdapter.differ.submitList(sortedReplies);
        }
        RepliesActivityBaseBinding repliesActivityBaseBinding = fragment.binding;
        // If the view binding is gone by the time this runs, the code throws instead of dropping
        // the list.
        if (repliesActivityBaseBinding != null) {
            repliesActivityBaseBinding.repliesRecyclerView.setAdapter(replyAdapter);
            return pa.e_2.a;
        }
        ab.i_2.j("binding");
        throw null;
    }
}
