/*
 * Coroutine body, launched on the main dispatcher by RepliesLoadAction, that builds a fresh
 * ReplyAdapter and installs it on the replies recycler view. The adapter's differ is fed the
 * already sorted replies, followed by a copy of the running reply when there is one. The unsorted
 * replies list is read only for its size, which goes to the adapter constructor. create copies the
 * four captured values into a new instance, and invoke then runs invokeSuspend straight through,
 * since the body makes no suspending call.
 */
package app.replies;

import com.veldavo.ui.fragments.RepliesFragment;

import app.databinding.RepliesActivityBaseBinding;

import app.adapters.ReplyAdapter;

import com.veldavo.room.ReplyEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@DebugMetadata(c = "com.veldavo.ui.fragments.RepliesFragment$initComponents$2$2$1", f = "RepliesFragment.kt", l = {}, m = "invokeSuspend")
public final class RepliesAdapterUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReplyEntity replyEntity;
    public final List<ReplyEntity> replies;
    public final RepliesFragment fragment;
    public final List<ReplyEntity> sortedReplies;

    public RepliesAdapterUpdate(List<ReplyEntity> replies, ReplyEntity replyEntity,
                                List<ReplyEntity> sortedReplies, RepliesFragment repliesFragment, Continuation<? super RepliesAdapterUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.replies = replies;
        this.replyEntity = replyEntity;
        this.sortedReplies = sortedReplies;
        this.fragment = repliesFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RepliesAdapterUpdate update = (RepliesAdapterUpdate) (Continuation) create(scope, (Continuation) continuation);
        update.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RepliesAdapterUpdate
                (replies, replyEntity, sortedReplies, fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the value it resumes with is a failed Result. invoke passes Unit, so on
        // that path this does nothing.
        ResultKt.throwOnFailure(obj);
        // Because a new adapter is built on every run, its differ starts from an empty list and
        // never diffs against the rows shown before.
        ReplyAdapter replyAdapter = new ReplyAdapter(replies.size());
        ReplyEntity alarmEntity = replyEntity;
        if (alarmEntity != null) {
            // the running reply goes last, marked as enabled
            androidx.recyclerview.widget.AsyncListDiffer<ReplyEntity> asyncListDiffer = replyAdapter.differ;
            // Building a copy, instead of reusing the running reply's object, lets the last
            // argument be forced to true whatever value the entity holds. The reply's hour and
            // minute play no part in where it lands.
            List list = CollectionsKt.listOf(new ReplyEntity
                    (alarmEntity.id, alarmEntity.hour, alarmEntity.minute, alarmEntity.message, alarmEntity.replyTo, alarmEntity.volume, alarmEntity.vibrate, alarmEntity.ringLoudly, alarmEntity.sendAfter, alarmEntity.replyOnce, alarmEntity.rejectCalls, alarmEntity.pickedNumbers, true));
            // plus returns a new list, so sortedReplies itself is left unchanged.
            asyncListDiffer.submitList(CollectionsKt.plus
                    (sortedReplies, list));
        } else {
            replyAdapter.differ.submitList(sortedReplies);
        }
        RepliesActivityBaseBinding repliesActivityBaseBinding = fragment.binding;
        // When the binding is null, the method throws UninitializedPropertyAccessException, and
        // the adapter just built is dropped without being set.
        if (repliesActivityBaseBinding != null) {
            repliesActivityBaseBinding.repliesRecyclerView.setAdapter(replyAdapter);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
