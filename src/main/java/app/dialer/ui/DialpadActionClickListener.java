/*
 * Dispatches a dialpad tap to a coroutine chosen by the index given at construction, launched in
 * GlobalScope on the main dispatcher so it edits the views on the UI thread. Each tap starts a
 * new, independent coroutine that is not cancelled along with any screen. Index 0 sends "*" to the
 * dialpad's onClick through DialpadPressStarJob.
 */
package app.dialer.ui;

import android.view.View;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class DialpadActionClickListener implements View.OnClickListener {
    /**
     * Set at construction and never changed, so a given listener always starts the same job.
     */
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
        // coroutines. Any other index falls to DialpadSetUp9Job.
        switch (i) {
            case 0:
                // The job is built with a null continuation; launch supplies the real one when it
                // calls create on the job.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DialpadPressStarJob(dialpad, null));
                return;
            case 1:
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DialpadSendCoroutine(dialpad, null));
                return;
            case 2:
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DialpadDigit3Coroutine(dialpad, null));
                return;
            case 3:
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DialpadDigit5Coroutine(dialpad, null));
                return;
            case 4:
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DialpadDigit7Coroutine(dialpad, null));
                return;
            default:
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DialpadSetUp9Job(dialpad, null));
                return;
        }
    }
}
