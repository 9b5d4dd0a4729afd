/*
 * On a long press, launches DialpadPressPlusJob on the main dispatcher, which passes "+" to the
 * dialpad's onClick, then returns true so the press counts as consumed.
 */
package app.dialer.ui;

import android.view.View;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class DialpadLongClickListener implements View.OnLongClickListener {
    public final Dialpad dialpad;

    public DialpadLongClickListener(Dialpad dialpad) {
        this.dialpad = dialpad;
    }

    @Override
    public final boolean onLongClick(View view) {
        Dialpad dialpad = this.dialpad;
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DialpadPressPlusJob(dialpad, null));
        return true;
    }
}
