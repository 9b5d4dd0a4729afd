/*
 * Maps a dialpad button index to a coroutine launched in GlobalScope on the main dispatcher,
 * starting one new coroutine per tap. Index 0 sends "1" and index 1 sends "#" to the dialpad's
 * onClick. Index 2 starts a key-menu coroutine, indexes 3 to 5 the digit 2, 4 and 6 coroutines,
 * and 6 DialpadSetUp8Job.
 */
package app.dialer.ui;

import android.view.View;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class DialpadButtonClickListener implements View.OnClickListener {
    /**
     * Set at construction and never changed, so a given listener always launches the same job.
     */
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
        switch (i) {
            case 0:
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DialpadPressOneJob(dialpad, null));
                return;
            case 1:
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DialpadPressHashJob(dialpad, null));
                return;
            case 2:
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DialpadKeyMenuCoroutine(dialpad, null));
                return;
            case 3:
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DialpadDigit2Coroutine(dialpad, null));
                return;
            case 4:
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DialpadDigit4Coroutine(dialpad, null));
                return;
            case 5:
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DialpadDigit6Coroutine(dialpad, null));
                return;
            case 6:
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DialpadSetUp8Job(dialpad, null));
                return;
            // Any index outside 0 to 6 lands here, so an unexpected index types "0" rather than
            // being ignored.
            default:
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DialpadPressZeroJob(dialpad, null));
                return;
        }
    }
}
