/*
 * Concrete binding that finds a layout's views by id and passes an image button and two SwitcherX
 * switches to its superclass; it binds no variables. mapBindings fills an 8-slot array through the
 * static viewIdMap, with the root, an AppBarLayout, at slot 0. dirtyFlags, changed by the
 * overrides under the instance lock, starts with all bits set, becomes 1 when invalidateAll
 * requests a rebind and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bitvale.switcher.SwitcherX;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.veldavo.R;

public final class SettingsBinding2 extends SwitcherBaseBinding
{
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap;

    public SettingsBinding2(final DataBindingComponent component, final View view) {
        // 8 slots: the root at 0 and the seven mapped ids at 1 to 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, SettingsBinding2.viewIdMap));
    }

    // r holds the views found under the ids of viewIdMap; index 0 is the root
    private SettingsBinding2(final DataBindingComponent component, final View view, final Object[] r) {
        // R.id.back_button sits at 2, key_sound_switch at 5 and key_vibrate_switch at 7, so those
        // slots become the three superclass views.
        super(component, view, (AppCompatImageButton)r[2], (SwitcherX)r[5], (SwitcherX)r[7]);
        // All bits are set, so hasPendingBindings reports pending work until executeBindings clears
        // them.
        this.dirtyFlags = -1L;
        final AppCompatImageButton appCompatImageButton = (AppCompatImageButton)r[2];
        // Slots 3, 4 and 6 hold text views and slot 1 the toolbar; none of these goes to the
        // superclass, and each cast fails if the layout changes their class.
        final AppCompatTextView appCompatTextView = (AppCompatTextView)r[6];
        final AppCompatTextView appCompatTextView2 = (AppCompatTextView)r[3];
        final SwitcherX switcherX = (SwitcherX)r[5];
        final SwitcherX switcherX2 = (SwitcherX)r[7];
        final AppCompatTextView appCompatTextView3 = (AppCompatTextView)r[4];
        final MaterialToolbar materialToolbar = (MaterialToolbar)r[1];
        ((AppBarLayout)r[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This comes last so that every field is set before requestRebind runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whether -1 from construction or 1 from
            // invalidateAll.
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags with exactly 1, then calls requestRebind outside the lock.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.tool_bar, 1);
        app.databinding.SettingsBinding2.viewIdMap.put(R.id.back_button, 2);
        app.databinding.SettingsBinding2.viewIdMap.put(R.id.heading, 3);
        app.databinding.SettingsBinding2.viewIdMap.put(R.id.light_mode, 4);
        app.databinding.SettingsBinding2.viewIdMap.put(R.id.key_sound_switch, 5);
        app.databinding.SettingsBinding2.viewIdMap.put(R.id.dark_mode, 6);
        app.databinding.SettingsBinding2.viewIdMap.put(R.id.key_vibrate_switch, 7);
    }
}
