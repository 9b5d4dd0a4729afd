package callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.veldavo.R;

import app.dialer.ui.Dialpad;

/**
 * Item handler of the dialpad's "more" menu (DialpadKeyMenuCoroutine, kind 12, target the
 * Dialpad): "Add 2-sec pause" puts a ',' and "Add wait" a ';' at the cursor, as typed keys do.
 */
public final class IndexedCallback implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Dialpad dialpad = (Dialpad) this.target;
        int id = item.getItemId();
        if (id == R.id.add_pause) {
            dialpad.onClick(",", false);
            return true;
        }
        if (id == R.id.add_wait) {
            dialpad.onClick(";", false);
            return true;
        }
        return false;
    }
}
