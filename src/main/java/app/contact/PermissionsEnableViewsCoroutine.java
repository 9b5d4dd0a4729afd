/*
 * Gives three TextViews of PermissionsActivity their active look, the counterpart to the dimming
 * done by PermissionsDisableViewsCoroutine. Each view has its own role: the first takes font1, the
 * second grey, and the third both the set_status_drawable background and the heading color. Like
 * its counterpart it is a suspend lambda that never suspends, with invoke and create building a
 * fresh instance from the same captured views, so it must run on the main thread where the views
 * live.
 */
package app.contact;

import android.widget.TextView;

import com.veldavo.R;
import com.veldavo.ui.PermissionsActivity;

import androidx.core.content.ContextCompat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.veldavo.ui.PermissionsActivity$enableViews$1", f = "PermissionsActivity.kt", l = {}, m = "invokeSuspend")
public final class PermissionsEnableViewsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextView firstView;
    public final PermissionsActivity activity;
    public final TextView secondView;
    public final TextView thirdView;

    public PermissionsEnableViewsCoroutine(TextView textView, PermissionsActivity permissionsActivity, TextView textView2, TextView textView3, Continuation<? super PermissionsEnableViewsCoroutine> continuation) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, (Continuation) continuation);
        this.firstView = textView;
        this.activity = permissionsActivity;
        this.secondView = textView2;
        this.thirdView = textView3;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance carrying the same three views and activity on the given
        // continuation, and runs invokeSuspend at once.
        return new PermissionsEnableViewsCoroutine(this.firstView, this.activity, this.secondView, this.thirdView, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    // The value argument is ignored; all four captured references carry over.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PermissionsEnableViewsCoroutine(this.firstView, this.activity, this.secondView, this.thirdView, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.firstView.setTextColor(ContextCompat.getColor(this.activity, R.color.font1));
        this.secondView.setTextColor(ContextCompat.getColor(this.activity, R.color.grey));
        // Background and text color are independent, so setting the drawable first does not affect
        // the heading color set next.
        this.thirdView.setBackgroundResource(R.drawable.set_status_drawable);
        this.thirdView.setTextColor(ContextCompat.getColor(this.activity, R.color.heading));
        return Unit.INSTANCE;
    }
}
