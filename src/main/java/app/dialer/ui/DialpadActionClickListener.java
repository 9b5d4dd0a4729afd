package app.dialer.ui;

import android.view.View;

import app.eventloop.q0_2;

/**
 * Second shared key handler with its own table. The same index means a different key here than in
 * DialpadButtonClickListener.
 */
public final class DialpadActionClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final Dialpad dialpad;

    public DialpadActionClickListener(Dialpad dialpad, int i) {
        this.buttonIndex = i;
        this.dialpad = dialpad;
    }

    @Override
    public final void onClick(View it) {
        int i = this.buttonIndex;
        Dialpad dialpad = this.dialpad;
        // 0 gives DialpadPressStarJob, 1 DialpadSendCoroutine, and 2 to 4 the digit 3, 5 and 7
        // coroutines. Any other index falls to DialpadDigit9Coroutine.
        switch (i) {
            case 0:
                ab.i_2.f("this$0", dialpad);
                t7.b_2.B(q0_2.j, mb.l_2.a, new DialpadPressStarJob(dialpad, null), 2);
                return;
            case 1:
                ab.i_2.f("this$0", dialpad);
                t7.b_2.B(q0_2.j, mb.l_2.a, new DialpadSendCoroutine(dialpad, null), 2);
                return;
            case 2:
                ab.i_2.f("this$0", dialpad);
                t7.b_2.B(q0_2.j, mb.l_2.a, new DialpadDigit3Coroutine(dialpad, null), 2);
                return;
            case 3:
                ab.i_2.f("this$0", dialpad);
                t7.b_2.B(q0_2.j, mb.l_2.a, new DialpadDigit5Coroutine(dialpad, null), 2);
                return;
            case 4:
                ab.i_2.f("this$0", dialpad);
                t7.b_2.B(q0_2.j, mb.l_2.a, new DialpadDigit7Coroutine(dialpad, null), 2);
                return;
            default:
                ab.i_2.f("this$0", dialpad);
                t7.b_2.B(q0_2.j, mb.l_2.a, new DialpadDigit9Coroutine(dialpad, null), 2);
                return;
        }
    }
}
