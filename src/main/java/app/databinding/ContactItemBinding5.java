/*
 * Builds the binding for a contact row. idToIndex assigns 16 view ids to slots 2 to 17, and the
 * public constructor fills an 18-slot array through mapBindings. The private constructor passes
 * twelve views to ContactItemBindingBase2, clears the tags of slots 0 and 1, and stores the
 * binding on the root. No values flow into the views; dirtyFlags only records a pending rebind.
 * invalidateAll sets it and executeBindings clears it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContactItemBinding5 extends ContactItemBindingBase2 {
  /**
   * Slots 0 and 1 have no entry in this table. The constructor still reads them as a FrameLayout
   * and a LinearLayoutCompat, so both are expected to be filled by mapBindings without an id.
   */
  public static final SparseIntArray idToIndex;

  static{
    idToIndex=new SparseIntArray();
    idToIndex.put(com.veldavo.R.id.start_space,2);
    idToIndex.put(com.veldavo.R.id.end_space,3);
    idToIndex.put(com.veldavo.R.id.image_layout,4);
    idToIndex.put(com.veldavo.R.id.image,5);
    idToIndex.put(com.veldavo.R.id.letterImage,6);
    idToIndex.put(com.veldavo.R.id.call_button,7);
    idToIndex.put(com.veldavo.R.id.message_button,8);
    idToIndex.put(com.veldavo.R.id.contact_name,9);
    idToIndex.put(com.veldavo.R.id.contact_number,10);
    idToIndex.put(com.veldavo.R.id.placeholder_contact_number,11);
    idToIndex.put(com.veldavo.R.id.all_numbers_layout,12);
    idToIndex.put(com.veldavo.R.id.primary_number,13);
    idToIndex.put(com.veldavo.R.id.other_number,14);
    idToIndex.put(com.veldavo.R.id.see_contact_button,15);
    idToIndex.put(com.veldavo.R.id.whatsapp_actions_button,16);
    idToIndex.put(com.veldavo.R.id.bottom_space,17);
  }

  /**
   * -1 sets all bits. The call to invalidateAll in the constructor replaces it with 1 before construction
   * ends.
   */
  public long dirtyFlags=-1;

  public ContactItemBinding5(final DataBindingComponent bindingComponent,
      final View root) {
    // 18 slots hold indexes 0 to 17, where 17 is bottom_space, the highest slot in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, idToIndex));
  }

  // Receives the views found by id so they can be handed to the base constructor
  private ContactItemBinding5(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The twelve views follow alphabetical id order to match the base parameters. letterImage is a
    // text view in slot 6, and seeContactButton and whatsappActionsButton are LinearLayoutCompat
    // rows in slots 15 and 16.
    super(bindingComponent, root,
        (LinearLayoutCompat) bindings[12],
        (AppCompatImageButton) bindings[7],
        (AppCompatTextView) bindings[9],
        (AppCompatTextView) bindings[10],
        (AppCompatImageView) bindings[5],
        (AppCompatTextView) bindings[6],
        (AppCompatImageButton) bindings[8],
        (AppCompatTextView) bindings[14],
        (AppCompatTextView) bindings[11],
        (AppCompatTextView) bindings[13],
        (LinearLayoutCompat) bindings[15],
        (LinearLayoutCompat) bindings[16]);
    androidx.legacy.widget.Space bottomSpace=( androidx.legacy.widget.Space) bindings[17];
    androidx.legacy.widget.Space endSpace=( androidx.legacy.widget.Space) bindings[3];
    // Slot 4 must be a CardView, or the cast throws ClassCastException when the binding is built.
    androidx.cardview.widget.CardView imageLayout=( androidx.cardview.widget.CardView) bindings[4];
    androidx.legacy.widget.Space startSpace=( androidx.legacy.widget.Space) bindings[2];
    ((FrameLayout) bindings[0]).setTag(null);
    ((LinearLayoutCompat) bindings[1]).setTag(null);
    root.setTag(com.veldavo.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if(dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags=1;
    }
    requestRebind();
  }
}
