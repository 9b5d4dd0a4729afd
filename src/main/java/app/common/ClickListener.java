package app.common;

import android.view.View;

import app.callcontrol.ConferenceIds;
import app.calls.ui.ConferenceCallsFragment;

/**
 * Click handler of the second call-control page. Kind 1 is its "manage conference" button: it
 * opens the sheet listing the conference's participants.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ConferenceIds fragment = (ConferenceIds) target;
            new ConferenceCallsFragment().show(fragment.getChildFragmentManager(), null);
        }
    }
}
