/*
 * Dims three TextViews of PermissionsActivity by giving each the grey_transparent2 text color. It
 * is a suspend lambda that never suspends: invoke and create copy the captured views and activity
 * into a new instance, and invokeSuspend applies the colors in one pass. Android views may only be
 * changed on the thread that created them, so it has to run on the main thread.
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

@DebugMetadata(c = "com.veldavo.ui.PermissionsActivity$disableViews$1", f = "PermissionsActivity.kt", l = {}, m = "invokeSuspend")
public final class PermissionsDisableViewsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextView firstView;
    public final PermissionsActivity activity;
    public final TextView secondView;
    public final TextView thirdView;

    public PermissionsDisableViewsCoroutine(TextView textView, PermissionsActivity permissionsActivity, TextView textView2, TextView textView3, Continuation<? super PermissionsDisableViewsCoroutine> continuation) {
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
        return new PermissionsDisableViewsCoroutine(this.firstView, this.activity, this.secondView, this.thirdView, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    // The value argument is ignored; all four captured references carry over unchanged.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PermissionsDisableViewsCoroutine(this.firstView, this.activity, this.secondView, this.thirdView, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only text colors change; the background that PermissionsEnableViewsCoroutine sets on the
        // third view stays in place.
        this.firstView.setTextColor(ContextCompat.getColor(this.activity, R.color.grey_transparent2));
        this.secondView.setTextColor(ContextCompat.getColor(this.activity, R.color.grey_transparent2));
        this.thirdView.setTextColor(ContextCompat.getColor(this.activity, R.color.grey_transparent2));
        return Unit.INSTANCE;
    }
}
