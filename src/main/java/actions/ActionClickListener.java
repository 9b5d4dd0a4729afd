/*
 * Starts ReplyActivity from the RepliesFragment held in target when the view is clicked, using
 * that fragment's context.
 */
package actions;

import com.veldavo.ui.ReplyActivity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.veldavo.ui.fragments.RepliesFragment;

/**
 * A screen's button, by kind: 5 is the replies tab's add button, which opens the reply editor.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only the default branch exists, so every kind takes it. The target must be a
        // RepliesFragment or the cast throws ClassCastException, and requireContext throws when
        // that fragment is not attached.
        switch (kind) {
            default:
                Fragment fragment = (RepliesFragment) target;
                fragment.startActivity(new Intent(fragment.requireContext(), ReplyActivity.class));
        }
    }
}
