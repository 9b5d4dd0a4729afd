package app.dialer.ui;

import android.view.View;

import app.eventloop.q0_2;

/**
 * Click handler shared by several dialpad keys. buttonIndex alone picks the job, so each index
 * must stay tied to the key it was given to.
 */
public final class DialpadButtonClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final Dialpad dialpad;

    public DialpadButtonClickListener(Dialpad dialpad, int i) {
        this.buttonIndex = i;
        this.dialpad = dialpad;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.buttonIndex;
        Dialpad dialpad = this.dialpad;
        // 0 gives DialpadPressOneJob, 1 DialpadPressHashJob, 2 DialpadKeyMenuCoroutine, and 3 to 6
        // the digit 2, 4, 6 and 8 coroutines. Any other index, negatives included, falls to
        // DialpadPressZeroJob.
        switch (i) {
            case 0:
                ab.i_2.f("this$0", dialpad);
                t7.b_2.B(q0_2.j, mb.l_2.a, new DialpadPressOneJob(dialpad, null), 2);
                return;
            case 1:
                ab.i_2.f("this$0", dialpad);
                t7.b_2.B(q0_2.j, mb.l_2.a, new DialpadPressHashJob(dialpad, null), 2);
                return;
            case 2:
                ab.i_2.f("this$0", dialpad);
                t7.b_2.B(q0_2.j, mb.l_2.a, new DialpadKeyMenuCoroutine(dialpad, null), 2);
                return;
            case 3:
                ab.i_2.f("this$0", dialpad);
                t7.b_2.B(q0_2.j, mb.l_2.a, new DialpadDigit2Coroutine(dialpad, null), 2);
                return;
            case 4:
                ab.i_2.f("this$0", dialpad);
                t7.b_2.B(q0_2.j, mb.l_2.a, new DialpadDigit4Coroutine(dialpad, null), 2);
                return;
            case 5:
                ab.i_2.f("this$0", dialpad);
                t7.b_2.B(q0_2.j, mb.l_2.a, new DialpadDigit6Coroutine(dialpad, null), 2);
                return;
            case 6:
                ab.i_2.f("this$0", dialpad);
                t7.b_2.B(q0_2.j, mb.l_2.a, new DialpadDigit8Coroutine(dialpad, null), 2);
                return;
            default:
                ab.i_2.f("this$0", dialpad);
                t7.b_2.B(q0_2.j, mb.l_2.a, new DialpadPressZeroJob(dialpad, null), 2);
                return;
        }
    }
}
