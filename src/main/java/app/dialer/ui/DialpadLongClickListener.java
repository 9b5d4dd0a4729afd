package app.dialer.ui;

import android.view.View;

import app.eventloop.q0_2;

public final class DialpadLongClickListener implements View.OnLongClickListener {
    public final Dialpad dialpad;

    public DialpadLongClickListener(Dialpad dialpad) {
        this.dialpad = dialpad;
    }

    @Override
    public final boolean onLongClick(View view) {
        Dialpad dialpad = this.dialpad;
        ab.i_2.f("this$0", dialpad);
        t7.b_2.B(q0_2.j, mb.l_2.a, new DialpadPressPlusJob(dialpad, null), 2);
        // Returning true consumes the long press, so the view's normal click does not also fire on
        // release.
        return true;
    }
}
