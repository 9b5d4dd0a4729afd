/*
 * Holds 22 views of a settings screen as public final fields, ranging from layouts and the back
 * button to switches, radio buttons, text inputs, a time picker and a volume seek bar. The
 * constructor takes the binding component and root, then one argument per field in declaration
 * order, and assigns each field once. ViewDataBinding receives only the component and root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBindingBase extends ViewDataBinding {
  /**
   * Four fields are ConstraintLayouts: contentLayout, settingsLayout, timeLayout and
   * durationLayout.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  public final androidx.appcompat.widget.AppCompatImageButton backButton;

  public final androidx.constraintlayout.widget.ConstraintLayout settingsLayout;

  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  public final androidx.appcompat.widget.AppCompatImageView logoImage;

  /**
   * autoStartSwitch, notificationSwitch and soundSwitch are the three SwitcherX fields.
   */
  public final com.bitvale.switcher.SwitcherX autoStartSwitch;

  /**
   * lightThemeRadioButton, darkThemeRadioButton, smsRadioButton and whatsappRadioButton are the
   * four AppCompatRadioButton fields; nothing in this class groups them.
   */
  public final androidx.appcompat.widget.AppCompatRadioButton lightThemeRadioButton;

  public final androidx.appcompat.widget.AppCompatRadioButton darkThemeRadioButton;

  /**
   * nameEditText, phoneEditText and messageEditText are the three AppCompatEditText fields.
   */
  public final androidx.appcompat.widget.AppCompatEditText nameEditText;

  public final com.bitvale.switcher.SwitcherX notificationSwitch;

  public final androidx.appcompat.widget.AppCompatRadioButton smsRadioButton;

  public final androidx.appcompat.widget.AppCompatRadioButton whatsappRadioButton;

  public final androidx.appcompat.widget.AppCompatTextView statusTextView;

  public final com.google.android.material.button.MaterialButton saveButton;

  public final androidx.constraintlayout.widget.ConstraintLayout timeLayout;

  public final androidx.appcompat.widget.AppCompatEditText phoneEditText;

  public final androidx.constraintlayout.widget.ConstraintLayout durationLayout;

  /**
   * A TimePickerCompact view from its own library, not the platform TimePicker.
   */
  public final ru.ifr0z.timepickercompact.TimePickerCompact timePicker;

  public final androidx.appcompat.widget.AppCompatEditText messageEditText;

  public final com.bitvale.switcher.SwitcherX soundSwitch;

  /**
   * avatarImage and logoImage are both AppCompatImageView.
   */
  public final androidx.appcompat.widget.AppCompatImageView avatarImage;

  public final androidx.appcompat.widget.AppCompatSeekBar volumeSeekBar;

  /**
   * Arguments are positional, and several share a type: four ConstraintLayouts, four radio
   * buttons, three SwitcherX and three edit texts. A swapped pair compiles yet binds the wrong
   * view, so callers must follow the field order exactly.
   */
  public SettingsBindingBase(final Object _bindingComponent, final View _root,
      final androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      final androidx.appcompat.widget.AppCompatImageButton backButton,
      final androidx.constraintlayout.widget.ConstraintLayout settingsLayout,
      final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
      final androidx.appcompat.widget.AppCompatImageView logoImage,
      final com.bitvale.switcher.SwitcherX autoStartSwitch,
      final androidx.appcompat.widget.AppCompatRadioButton lightThemeRadioButton,
      final androidx.appcompat.widget.AppCompatRadioButton darkThemeRadioButton,
      final androidx.appcompat.widget.AppCompatEditText nameEditText,
      final com.bitvale.switcher.SwitcherX notificationSwitch,
      final androidx.appcompat.widget.AppCompatRadioButton smsRadioButton,
      final androidx.appcompat.widget.AppCompatRadioButton whatsappRadioButton,
      final androidx.appcompat.widget.AppCompatTextView statusTextView,
      final com.google.android.material.button.MaterialButton saveButton,
      final androidx.constraintlayout.widget.ConstraintLayout timeLayout,
      final androidx.appcompat.widget.AppCompatEditText phoneEditText,
      final androidx.constraintlayout.widget.ConstraintLayout durationLayout,
      final ru.ifr0z.timepickercompact.TimePickerCompact timePicker,
      final androidx.appcompat.widget.AppCompatEditText messageEditText,
      final com.bitvale.switcher.SwitcherX soundSwitch,
      final androidx.appcompat.widget.AppCompatImageView avatarImage,
      final androidx.appcompat.widget.AppCompatSeekBar volumeSeekBar) {
    // Every base in this package passes 0 last here.
    super((Object)_bindingComponent, _root, 0);
    // The assignments follow declaration order, one per field, so each final field is set exactly
    // once.
    this.contentLayout=contentLayout;
    this.backButton=backButton;
    this.settingsLayout=settingsLayout;
    this.coordinatorLayout=coordinatorLayout;
    this.logoImage=logoImage;
    this.autoStartSwitch=autoStartSwitch;
    this.lightThemeRadioButton=lightThemeRadioButton;
    this.darkThemeRadioButton=darkThemeRadioButton;
    this.nameEditText=nameEditText;
    this.notificationSwitch=notificationSwitch;
    this.smsRadioButton=smsRadioButton;
    this.whatsappRadioButton=whatsappRadioButton;
    this.statusTextView=statusTextView;
    this.saveButton=saveButton;
    this.timeLayout=timeLayout;
    this.phoneEditText=phoneEditText;
    this.durationLayout=durationLayout;
    this.timePicker=timePicker;
    this.messageEditText=messageEditText;
    this.soundSwitch=soundSwitch;
    this.avatarImage=avatarImage;
    this.volumeSeekBar=volumeSeekBar;
  }
}
