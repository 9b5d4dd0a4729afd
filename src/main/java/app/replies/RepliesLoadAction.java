/*
 * Coroutine body, run on the default dispatcher by RepliesListCallback, that splits a delivered
 * replies list around the reply held by the running ReplyService. It first launches
 * ReplyStatusUpdate on the main dispatcher to refresh the status header. It then filters the
 * running reply out of the list, sorts the rest with ReplyTimeComparator, and launches
 * RepliesAdapterUpdate on main to show the result. The two main-dispatcher launches each get a new
 * scope, so neither one waits on the other.
 */
package app.replies;

import com.veldavo.ui.fragments.RepliesFragment;

import app.helper.ReplyServiceHolder;
import app.service.ReplyService;

import com.veldavo.room.ReplyEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@DebugMetadata(c = "com.veldavo.ui.fragments.RepliesFragment$initComponents$2$2", f = "RepliesFragment.kt", l = {}, m = "invokeSuspend")
public final class RepliesLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RepliesFragment fragment;
    public final List<ReplyEntity> replies;

    public RepliesLoadAction(RepliesFragment fragment,
                             List<ReplyEntity> replies, Continuation<? super RepliesLoadAction> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.replies = replies;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RepliesLoadAction action = (RepliesLoadAction) (Continuation) create(scope, (Continuation) continuation);
        action.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RepliesLoadAction
                (fragment, replies, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A null runningService leaves replyEntity null. The status header then shows its idle
        // state, and the filter drops nothing.
        ReplyService replyService = ReplyServiceHolder.runningService;
        ReplyEntity replyEntity;
        if (replyService != null) {
            replyEntity = replyService.replyEntity;
        } else {
            replyEntity = null;
        }

        RepliesFragment innerFragment = fragment;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplyStatusUpdate(replyEntity, innerFragment, null));
        List<ReplyEntity> thisReplies = replies;
        // every reply except the one currently running
        ArrayList<ReplyEntity> arrayList = new ArrayList();
        for (Object t : thisReplies) {
            ReplyEntity it = (ReplyEntity) t;
            // areEqual compares with equals and handles null, so every entry equal to the running
            // reply is dropped, duplicates included.
            if (!Intrinsics.areEqual(it, replyEntity)) {
                arrayList.add((ReplyEntity) t);
            }
        }
        // sortedWith returns a new list. Because the comparator reads the current clock, the
        // resulting order depends on when this line runs.
        List<ReplyEntity> sortedReplies = CollectionsKt.sortedWith((Iterable) arrayList, (Comparator) (Comparator) new ReplyTimeComparator());
        // The original replies list travels with the call as well, because RepliesAdapterUpdate
        // sizes its adapter from it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope
                (Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepliesAdapterUpdate(replies, replyEntity, sortedReplies, fragment, null));
        return Unit.INSTANCE;
    }
}
