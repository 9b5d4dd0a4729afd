/*
 * Holds five views of a list row as public final fields set once by the constructor: a
 * ConstraintLayout container, an icon image, and title, subtitle and trailing texts.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindingBase extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  public final androidx.appcompat.widget.AppCompatTextView titleText;

  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  public final androidx.appcompat.widget.AppCompatTextView trailingText;

  /**
   * The three AppCompatTextView parameters share a type, so callers must pass titleText,
   * subtitleText, trailingText in that order, or the texts land in the wrong views.
   */
  public ListItemBindingBase(final Object _bindingComponent, final View _root,
      final androidx.constraintlayout.widget.ConstraintLayout itemLayout,
      final androidx.appcompat.widget.AppCompatImageView iconImage,
      final androidx.appcompat.widget.AppCompatTextView titleText,
      final androidx.appcompat.widget.AppCompatTextView subtitleText,
      final androidx.appcompat.widget.AppCompatTextView trailingText) {
    super((Object)_bindingComponent, _root, 0);
    this.itemLayout=itemLayout;
    this.iconImage=iconImage;
    this.titleText=titleText;
    this.subtitleText=subtitleText;
    this.trailingText=trailingText;
  }
}
