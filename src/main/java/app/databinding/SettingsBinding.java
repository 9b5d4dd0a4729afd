/*
 * Holds final references to thirteen views of one layout: an AppBarLayout, a back image button,
 * nine ConstraintLayout rows and two text views. A subclass finds the views and passes them to the
 * single constructor, which stores each one and registers zero observable fields with
 * ViewDataBinding. Callers then read the public fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SettingsBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final AppCompatImageButton backButton;

  public final ConstraintLayout blockNumbersButton;

  public final ConstraintLayout callSettingsButton;

  public final ConstraintLayout contactMeButton;

  public final ConstraintLayout creditsButton;

  public final ConstraintLayout defaultTabSettingsButton;

  public final ConstraintLayout dialpadSettingsButton;

  public final ConstraintLayout privacyPolicyButton;

  public final ConstraintLayout quickResponseButton;

  public final AppCompatTextView tabName;

  public final ConstraintLayout themeSettingsButton;

  public final AppCompatTextView versionCode;

  /**
   * The nine ConstraintLayout parameters share one type, so their order here is the only thing
   * tying each to its field. The subclass must cast its slots in this same order; a swap still
   * compiles but wires a field to the wrong row.
   */
  public SettingsBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, AppCompatImageButton backButton,
      ConstraintLayout blockNumbersButton, ConstraintLayout callSettingsButton,
      ConstraintLayout contactMeButton, ConstraintLayout creditsButton,
      ConstraintLayout defaultTabSettingsButton, ConstraintLayout dialpadSettingsButton,
      ConstraintLayout privacyPolicyButton, ConstraintLayout quickResponseButton,
      AppCompatTextView tabName, ConstraintLayout themeSettingsButton,
      AppCompatTextView versionCode) {
    super(_bindingComponent, _root, 0);
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.blockNumbersButton = blockNumbersButton;
    this.callSettingsButton = callSettingsButton;
    this.contactMeButton = contactMeButton;
    this.creditsButton = creditsButton;
    this.defaultTabSettingsButton = defaultTabSettingsButton;
    this.dialpadSettingsButton = dialpadSettingsButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.quickResponseButton = quickResponseButton;
    this.tabName = tabName;
    this.themeSettingsButton = themeSettingsButton;
    this.versionCode = versionCode;
  }
}
