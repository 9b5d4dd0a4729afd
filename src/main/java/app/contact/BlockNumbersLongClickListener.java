/*
 * Opens BlockNumbersActivity, launched from the given ContactActivity, when the view it is
 * attached to is long-pressed.
 */
package app.contact;

import android.content.Intent;
import android.view.View;

import com.veldavo.ui.ContactActivity;
import com.veldavo.ui.settings.BlockNumbersActivity;

public final class BlockNumbersLongClickListener implements View.OnLongClickListener {
    public final ContactActivity activity;

    public BlockNumbersLongClickListener(final ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(final View view) {
        final ContactActivity contactActivity = this.activity;
        final int marker = ContactActivity.INIT_MARKER;
        contactActivity.startActivity(new Intent(contactActivity, BlockNumbersActivity.class));
        // Returning true marks the long press as handled, so no click follows it.
        return true;
    }
}
