/*
 * Finds the layout's views with ViewDataBinding.mapBindings and hands thirteen of them to
 * SettingsBinding. The id table fills slots 1 to 37 and slot 0 holds the AppBarLayout, so the
 * array has 38 entries. After construction the binding is tagged on its root and marked dirty.
 * executeBindings only clears the flag, hasPendingBindings tests it, and invalidateAll sets it and
 * schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.veldavo.R;

public final class SettingsBindingImpl extends SettingsBinding {
  /**
   * Begins at -1 and is set to 1 by the constructor's invalidateAll; executeBindings sets it to 0,
   * and only zero versus nonzero is ever tested.
   */
  public long mDirtyFlags = -1L;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the layout's view order; for example, R.id.tab_name is slot 21 and
    // R.id.version_code is slot 36, the two text views kept in fields. Adding a view means
    // updating this table, the 38 passed to mapBindings and the casts below together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.heading, 2);
    sViewsWithIds.put(R.id.theme_settings_button, 3);
    sViewsWithIds.put(R.id.theme_icon, 4);
    sViewsWithIds.put(R.id.theme, 5);
    sViewsWithIds.put(R.id.reply_history_button, 6);
    sViewsWithIds.put(R.id.reply_history_icon, 7);
    sViewsWithIds.put(R.id.reply_history, 8);
    sViewsWithIds.put(R.id.block_numbers_button, 9);
    sViewsWithIds.put(R.id.block_numbers_icon, 10);
    sViewsWithIds.put(R.id.settings4Text, 11);
    sViewsWithIds.put(R.id.quick_response_button, 12);
    sViewsWithIds.put(R.id.quick_response_icon, 13);
    sViewsWithIds.put(R.id.quick_response, 14);
    sViewsWithIds.put(R.id.dialpad_settings_button, 15);
    sViewsWithIds.put(R.id.dialpad_icon, 16);
    sViewsWithIds.put(R.id.dialpad, 17);
    sViewsWithIds.put(R.id.default_tab_settings_button, 18);
    sViewsWithIds.put(R.id.tab_icon, 19);
    sViewsWithIds.put(R.id.tab, 20);
    sViewsWithIds.put(R.id.tab_name, 21);
    sViewsWithIds.put(R.id.call_settings_button, 22);
    sViewsWithIds.put(R.id.call_icon, 23);
    sViewsWithIds.put(R.id.call, 24);
    sViewsWithIds.put(R.id.privacy_policy_button, 25);
    sViewsWithIds.put(R.id.privacy_policy_icon, 26);
    sViewsWithIds.put(R.id.privacy_policy, 27);
    sViewsWithIds.put(R.id.credits_button, 28);
    sViewsWithIds.put(R.id.credits_icon, 29);
    sViewsWithIds.put(R.id.credits, 30);
    sViewsWithIds.put(R.id.contact_me_button, 31);
    sViewsWithIds.put(R.id.contact_us_icon, 32);
    sViewsWithIds.put(R.id.contact_us, 33);
    sViewsWithIds.put(R.id.versionLayout, 34);
    sViewsWithIds.put(R.id.version_text, 35);
    sViewsWithIds.put(R.id.version_code, 36);
    sViewsWithIds.put(R.id.bottom_margin, 37);
  }

  public SettingsBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // The layout's views are mapped once, before the base constructor runs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
  }

  private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pick slots in SettingsBinding's parameter order, not in slot order: slot 9, the
    // block numbers row, comes third, ahead of slot 22, the call row. Thirteen of the 38 slots are
    // passed on.
    super(bindingComponent, root
        , (AppBarLayout) bindings[0], (AppCompatImageButton) bindings[1], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[31], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[12], (AppCompatTextView) bindings[21], (ConstraintLayout) bindings[3], (AppCompatTextView) bindings[36]);
    // Slot 0 has no id entry, so it was found by its tag, and that tag is reset once mapping is
    // done.
    this.appBarLayout.setTag(null);
    // The keyed tag lets code holding only the root view get this binding back.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty right away, so hasPendingBindings() reports pending work from the
    // moment it is constructed.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
