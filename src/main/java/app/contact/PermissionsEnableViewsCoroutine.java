package app.contact;

import android.widget.TextView;

import com.veldavo.R;
import com.veldavo.ui.PermissionsActivity;

/**
 * Restores the three text views to their active look, each with its own colour.
 */
@ua.e_2(c = "com.veldavo.ui.PermissionsActivity$enableViews$1", f = "PermissionsActivity.kt", l = {}, m = "invokeSuspend")
public final class PermissionsEnableViewsCoroutine extends ua.g_2 implements za.p_2 {
    public final TextView firstView;
    public final PermissionsActivity activity;
    public final TextView secondView;
    public final TextView thirdView;

    public PermissionsEnableViewsCoroutine(TextView textView, PermissionsActivity permissionsActivity, TextView textView2, TextView textView3, sa.d<? super PermissionsEnableViewsCoroutine> continuation) {
        super(continuation);
        this.firstView = textView;
        this.activity = permissionsActivity;
        this.secondView = textView2;
        this.thirdView = textView3;
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        // Builds a fresh instance carrying the same three views and activity on the given
        // continuation, and runs i at once.
        return new PermissionsEnableViewsCoroutine(this.firstView, this.activity, this.secondView, this.thirdView, (sa.d) continuation).i(pa.e_2.a);
    }

    @Override
    public final sa.d<pa.e_2> g(Object value, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new PermissionsEnableViewsCoroutine(this.firstView, this.activity, this.secondView, this.thirdView, (sa.d) continuation);
    }

    @Override
    public final Object i(Object result) {
        t7.b_2.H(result);
        Object colorCompat = a0.a_2.a;
        this.firstView.setTextColor(a0.a_2.d.a(this.activity, R.color.font1));
        this.secondView.setTextColor(a0.a_2.d.a(this.activity, R.color.grey));
        // Only the third view gets a background here, and the disable step never resets it.
        this.thirdView.setBackgroundResource(R.drawable.set_status_drawable);
        this.thirdView.setTextColor(a0.a_2.d.a(this.activity, R.color.heading));
        return pa.e_2.a;
    }
}
