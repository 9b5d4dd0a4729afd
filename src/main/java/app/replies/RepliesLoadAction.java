package app.replies;

import com.veldavo.ui.fragments.RepliesFragment;

import app.service.ReplyService;

import app.entities.AlarmEntity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The job splits the incoming list into the running reply and the rest. Both UI updates are handed
 * to separately launched jobs.
 */
@ua.e_2(c = "com.veldavo.ui.fragments.RepliesFragment$initComponents$2$2", f = "RepliesFragment.kt", l = {}, m = "invokeSuspend")
public final class RepliesLoadAction extends ua.g_2 implements za.p_2 {

    public final RepliesFragment fragment;
    public final List<AlarmEntity> replies;

    public RepliesLoadAction(RepliesFragment fragment,
                             List<AlarmEntity> replies, sa.d<? super RepliesLoadAction> continuation) {
        super(continuation);
        this.fragment = fragment;
        this.replies = replies;
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        RepliesLoadAction action = (RepliesLoadAction) (sa.d) g((ib.x_2) scope, (sa.d) continuation);
        action.i(pa.e_2.a);
        return pa.e_2.a;
    }

    @Override
    public final sa.d<pa.e_2> g(Object obj, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new RepliesLoadAction
                (fragment, replies, (sa.d) continuation);
    }

    @Override
    public final Object i(Object obj) {
        t7.b_2.H(obj);
        ReplyService replyService = t7.b_2.s;
        AlarmEntity replyEntity;
        // With no service, replyEntity stays null. The filter then keeps every reply, and the
        // status shows the idle texts.
        if (replyService != null) {
            replyEntity = replyService.replyEntity;
        } else {
            replyEntity = null;
        }

        RepliesFragment innerFragment = fragment;
        // The status job is launched before filtering and sorting, so it does not wait for them.
        t7.b_2.B(g6.b_2.h(mb.l_2.a),
                null, new ReplyStatusUpdate(replyEntity, innerFragment, null), 3);
        List<AlarmEntity> thisReplies = replies;
        // every reply except the one currently running
        ArrayList<AlarmEntity> arrayList = new ArrayList();
        for (Object t : thisReplies) {
            AlarmEntity it = (AlarmEntity) t;
            // The running reply is dropped here because RepliesAdapterUpdate appends it again at
            // the end.
            if (!ab.i_2.a(it, replyEntity)) {
                arrayList.add((AlarmEntity) t);
            }
        }
        List<AlarmEntity> sortedReplies = qa.j_2.W((Iterable) arrayList, (Comparator) (Comparator) new ReplyTimeComparator());
        t7.b_2.B(g6.b_2.h
                (mb.l_2.a), null, new RepliesAdapterUpdate(replies, replyEntity, sortedReplies, fragment, null), 3);
        return pa.e_2.a;
    }
}
