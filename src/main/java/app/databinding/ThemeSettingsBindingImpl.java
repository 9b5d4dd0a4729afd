/*
 * Builds the theme settings binding from a 15-slot array that mapBindings fills using
 * viewIdIndexes. The private constructor gives the back button, the three row layouts with their
 * radio buttons, and the toolbar to ThemeSettingsBindingBase. It then clears the plain tag on slot
 * 0 as an AppBarLayout and stores this binding on the root under the dataBinding key.
 * invalidateAll() sets dirtyFlags to 1 and requests a rebind, executeBindings() sets it to 0, and
 * hasPendingBindings() reports nonzero, all under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ThemeSettingsBindingImpl extends ThemeSettingsBindingBase {
   /**
    * Keys are layout ids and values are slot numbers. Each row takes its slots in turn: light at 4
    * to 7, dark at 8 to 11, and system at 12 to 14.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdIndexes.put(com.veldavo.R.id.tool_bar, 1);
      viewIdIndexes.put(com.veldavo.R.id.back_button, 2);
      viewIdIndexes.put(com.veldavo.R.id.heading, 3);
      // The row id light_mode_button, at slot 4, is the view that becomes the lightModeLayout
      // field.
      viewIdIndexes.put(com.veldavo.R.id.light_mode_button, 4);
      viewIdIndexes.put(com.veldavo.R.id.light_mode_radio_button, 5);
      viewIdIndexes.put(com.veldavo.R.id.light_mode, 6);
      viewIdIndexes.put(com.veldavo.R.id.light_mode_icon, 7);
      viewIdIndexes.put(com.veldavo.R.id.dark_mode_button, 8);
      viewIdIndexes.put(com.veldavo.R.id.dark_mode_radio_button, 9);
      viewIdIndexes.put(com.veldavo.R.id.dark_mode, 10);
      viewIdIndexes.put(com.veldavo.R.id.dark_mode_icon, 11);
      viewIdIndexes.put(com.veldavo.R.id.system_default_button, 12);
      viewIdIndexes.put(com.veldavo.R.id.system_default_radio_button, 13);
      viewIdIndexes.put(com.veldavo.R.id.system_default, 14);
   }

   public ThemeSettingsBindingImpl(DataBindingComponent bindingComponent, View view) {
      // The 15 is one past system_default at slot 14.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIdIndexes));
   }

   private ThemeSettingsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
      // Arguments bind to the base constructor by position only, so views of the same type can
      // trade places through a reorder without any compile error: the light row (slots 4 and 5)
      // goes to the light fields, the dark row (8 and 9) to the dark ones.
      super(
         bindingComponent,
         view,
         (AppCompatImageButton) os[2],
         (ConstraintLayout) os[4],
         (AppCompatRadioButton) os[5],
         (ConstraintLayout) os[8],
         (AppCompatRadioButton) os[9],
         (ConstraintLayout) os[12],
         (AppCompatRadioButton) os[13],
         (MaterialToolbar) os[1]
      );
      // The text and icon views of each row are cast here, so a class change in the layout throws
      // ClassCastException at this point.
      AppCompatTextView darkMode = (AppCompatTextView) os[10];
      AppCompatImageView darkModeIcon = (AppCompatImageView) os[11];
      AppCompatTextView heading = (AppCompatTextView) os[3];
      AppCompatTextView lightMode = (AppCompatTextView) os[6];
      AppCompatImageView lightModeIcon = (AppCompatImageView) os[7];
      AppCompatTextView systemDefault = (AppCompatTextView) os[14];
      ((AppBarLayout) os[0]).setTag(null);
      view.setTag(com.veldavo.R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // Setting the flag to 0 makes hasPendingBindings() return false until invalidateAll() runs
      // again.
      synchronized (this) {
         dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 1L;
      }
      // Called after leaving the lock, so requestRebind() never runs while holding this monitor.
      requestRebind();
   }
}
