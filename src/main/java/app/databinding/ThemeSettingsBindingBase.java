/*
 * Holds the views of a theme settings screen as public final fields. These are a back button, a
 * toolbar and three rows, each row a ConstraintLayout paired with an AppCompatRadioButton. A
 * subclass passes the views in, and the constructor stores each parameter in the field of the same
 * name. Nothing in this class links the three radio buttons to one another.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ThemeSettingsBindingBase extends ViewDataBinding {
   public final AppCompatImageButton backButton;

   public final ConstraintLayout lightModeLayout;

   public final AppCompatRadioButton lightModeRadioButton;

   public final ConstraintLayout darkModeLayout;

   public final AppCompatRadioButton darkModeRadioButton;

   public final ConstraintLayout systemDefaultLayout;

   public final AppCompatRadioButton systemDefaultRadioButton;

   public final MaterialToolbar toolbar;

   /**
    * Parameters of the same type sit side by side, so swapping two of them still compiles and puts
    * the views in the wrong fields.
    */
   public ThemeSettingsBindingBase(
           Object bindingComponent,
           View view,
           AppCompatImageButton backButton,
           ConstraintLayout lightModeLayout,
           AppCompatRadioButton lightModeRadioButton,
           ConstraintLayout darkModeLayout,
           AppCompatRadioButton darkModeRadioButton,
           ConstraintLayout systemDefaultLayout,
           AppCompatRadioButton systemDefaultRadioButton,
           MaterialToolbar toolbar
   ) {
      // The 0 means there are no observable local fields to track.
      super(bindingComponent, view, 0);
      this.backButton = backButton;
      this.lightModeLayout = lightModeLayout;
      this.lightModeRadioButton = lightModeRadioButton;
      this.darkModeLayout = darkModeLayout;
      this.darkModeRadioButton = darkModeRadioButton;
      this.systemDefaultLayout = systemDefaultLayout;
      this.systemDefaultRadioButton = systemDefaultRadioButton;
      this.toolbar = toolbar;
   }
}
