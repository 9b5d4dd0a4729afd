package callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.veldavo.ui.ContactActivity;

import app.contact.ModelNumberCopier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Menu-item listener whose kind picks the action. Kind 9 serves the contact screen's
 * unsaved_contact_menu (ContactOptionsClickListener): its one item copies the number the screen
 * was opened with (ModelNumberCopier, on the main thread).
 */
public final class IndexedListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public IndexedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only kind 9 is used.
        ContactActivity activity = (ContactActivity) target;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ModelNumberCopier(activity, null));
        return true;
    }
}
