/*
 * Holds twelve views of a contact row as public final fields for other code to fill and wire.
 * These include the name and number texts, image and letterImage, the call and message buttons,
 * the number layouts, and the seeContactButton and whatsappActionsButton rows. The constructor
 * assigns each field once from the parameter of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContactItemBindingBase2 extends ViewDataBinding {
  public final androidx.appcompat.widget.LinearLayoutCompat allNumbersLayout;

  public final androidx.appcompat.widget.AppCompatImageButton callButton;

  public final androidx.appcompat.widget.AppCompatTextView contactName;

  public final androidx.appcompat.widget.AppCompatTextView contactNumber;

  public final androidx.appcompat.widget.AppCompatImageView image;

  /**
   * This is an AppCompatTextView despite its name, so it shows text rather than a drawable.
   */
  public final androidx.appcompat.widget.AppCompatTextView letterImage;

  public final androidx.appcompat.widget.AppCompatImageButton messageButton;

  public final androidx.appcompat.widget.AppCompatTextView otherNumber;

  public final androidx.appcompat.widget.AppCompatTextView placeholderContactNumber;

  public final androidx.appcompat.widget.AppCompatTextView primaryNumber;

  /**
   * seeContactButton and whatsappActionsButton are LinearLayoutCompat rows rather than button
   * views.
   */
  public final androidx.appcompat.widget.LinearLayoutCompat seeContactButton;

  public final androidx.appcompat.widget.LinearLayoutCompat whatsappActionsButton;

  /**
   * Six parameters share the type AppCompatTextView, so a swapped pair compiles but binds the
   * wrong view. The order must follow the field list.
   */
  public ContactItemBindingBase2(final Object _bindingComponent, final View _root,
      final androidx.appcompat.widget.LinearLayoutCompat allNumbersLayout,
      final androidx.appcompat.widget.AppCompatImageButton callButton,
      final androidx.appcompat.widget.AppCompatTextView contactName,
      final androidx.appcompat.widget.AppCompatTextView contactNumber,
      final androidx.appcompat.widget.AppCompatImageView image,
      final androidx.appcompat.widget.AppCompatTextView letterImage,
      final androidx.appcompat.widget.AppCompatImageButton messageButton,
      final androidx.appcompat.widget.AppCompatTextView otherNumber,
      final androidx.appcompat.widget.AppCompatTextView placeholderContactNumber,
      final androidx.appcompat.widget.AppCompatTextView primaryNumber,
      final androidx.appcompat.widget.LinearLayoutCompat seeContactButton,
      final androidx.appcompat.widget.LinearLayoutCompat whatsappActionsButton) {
    // Every base class here passes 0 as the local field count.
    super((Object)_bindingComponent, _root, 0);
    this.allNumbersLayout=allNumbersLayout;
    this.callButton=callButton;
    this.contactName=contactName;
    this.contactNumber=contactNumber;
    this.image=image;
    this.letterImage=letterImage;
    this.messageButton=messageButton;
    this.otherNumber=otherNumber;
    this.placeholderContactNumber=placeholderContactNumber;
    this.primaryNumber=primaryNumber;
    this.seeContactButton=seeContactButton;
    this.whatsappActionsButton=whatsappActionsButton;
  }
}
