/*
 * Callback that receives a list of reply entities and starts a RepliesLoadAction coroutine for it
 * on the default dispatcher. This keeps the running-reply lookup and the sorting off the caller's
 * thread.
 */
package app.replies;

import com.veldavo.ui.fragments.RepliesFragment;

import com.veldavo.room.ReplyEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.List;

public final class RepliesListCallback extends Lambda implements Function1 {

    public final RepliesFragment fragment;

    public RepliesListCallback(RepliesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // This is an unchecked cast: a List holding anything other than ReplyEntity fails later,
        // when its entries are cast during filtering.
        List<ReplyEntity> replies = (List<ReplyEntity>) value;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // GlobalScope ties the coroutine to no lifecycle. ExceptionLogger2 in its context turns
        // any failure into a printed stack trace.
        BuildersKt.launch(GlobalScope.INSTANCE, dispatcher.plus(new ExceptionLogger2()), CoroutineStart.DEFAULT,
                new RepliesLoadAction(fragment, replies, null));
        return Unit.INSTANCE;
    }
}
