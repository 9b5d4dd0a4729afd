/*
 * Holds the dialog's cancel and restart-now MaterialButtons as final fields set once by the
 * constructor. Both share a type, so swapping the arguments compiles but gives each button the
 * other's role.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RestartDialogBindingBase extends ViewDataBinding {
  public final com.google.android.material.button.MaterialButton cancelButton;

  public final com.google.android.material.button.MaterialButton restartNowButton;

  public RestartDialogBindingBase(final Object _bindingComponent, final View _root,
      final com.google.android.material.button.MaterialButton cancelButton,
      final com.google.android.material.button.MaterialButton restartNowButton) {
    super((Object)_bindingComponent, _root, 0);
    this.cancelButton=cancelButton;
    this.restartNowButton=restartNowButton;
  }
}
