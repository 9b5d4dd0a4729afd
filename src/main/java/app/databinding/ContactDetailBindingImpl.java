package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the contact detail layout. It maps each view id to a fixed slot, passes the views to
 * MainBinding and keeps one dirty flag under this object's lock.
 */
public final class ContactDetailBindingImpl extends MainBinding {
   /**
    * Shared by every instance. It is filled once in the static block below and only read after
    * that.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   /**
    * Starts with all bits set. The constructor's call to invalidateAll() replaces it with 1 before
    * the object is returned.
    */
   public long dirtyFlags = -1L;

   static {
      // Slots run from 1 to 33 with no gaps or repeats, and slot 0 is left for the root view. A
      // new id needs the next free slot and a larger count in the mapBindings call.
      viewIdIndexes.put(com.veldavo.R.id.blur_view, 1);
      viewIdIndexes.put(com.veldavo.R.id.top_bar, 2);
      viewIdIndexes.put(com.veldavo.R.id.back_button, 3);
      viewIdIndexes.put(com.veldavo.R.id.menu_button, 4);
      viewIdIndexes.put(com.veldavo.R.id.contact_layout, 5);
      viewIdIndexes.put(com.veldavo.R.id.contact_name, 6);
      viewIdIndexes.put(com.veldavo.R.id.placeholder_contact_number, 7);
      viewIdIndexes.put(com.veldavo.R.id.contact_number, 8);
      viewIdIndexes.put(com.veldavo.R.id.call_button, 9);
      viewIdIndexes.put(com.veldavo.R.id.message_button, 10);
      viewIdIndexes.put(com.veldavo.R.id.reference_image_layout, 11);
      viewIdIndexes.put(com.veldavo.R.id.image_layout, 12);
      viewIdIndexes.put(com.veldavo.R.id.image, 13);
      viewIdIndexes.put(com.veldavo.R.id.unknown_number_image, 14);
      viewIdIndexes.put(com.veldavo.R.id.letterImage, 15);
      viewIdIndexes.put(com.veldavo.R.id.place_holder_other_numbers_recycler_view, 16);
      viewIdIndexes.put(com.veldavo.R.id.other_numbers_recycler_view, 17);
      viewIdIndexes.put(com.veldavo.R.id.whatsapp_actions_button, 18);
      viewIdIndexes.put(com.veldavo.R.id.bottom_bar, 19);
      viewIdIndexes.put(com.veldavo.R.id.add_contact_layout, 20);
      viewIdIndexes.put(com.veldavo.R.id.add_icon, 21);
      viewIdIndexes.put(com.veldavo.R.id.add_heading, 22);
      viewIdIndexes.put(com.veldavo.R.id.favourite_layout, 23);
      viewIdIndexes.put(com.veldavo.R.id.star_icon, 24);
      viewIdIndexes.put(com.veldavo.R.id.favourites_heading, 25);
      viewIdIndexes.put(com.veldavo.R.id.edit_layout, 26);
      viewIdIndexes.put(com.veldavo.R.id.pen_icon, 27);
      viewIdIndexes.put(com.veldavo.R.id.block_layout, 28);
      viewIdIndexes.put(com.veldavo.R.id.block_icon, 29);
      viewIdIndexes.put(com.veldavo.R.id.block_heading, 30);
      viewIdIndexes.put(com.veldavo.R.id.share_layout, 31);
      viewIdIndexes.put(com.veldavo.R.id.share_icon, 32);
      viewIdIndexes.put(com.veldavo.R.id.share_heading, 33);
   }

   public ContactDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
      // The count is the highest slot plus one: 33 + 1 = 34. A slot whose id is not in the view
      // tree stays null. Casting null succeeds, so that field ends up null instead of throwing.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 34, null, viewIdIndexes));
   }

   private ContactDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
      // Arguments bind by position, so their order must follow the MainBinding constructor
      // exactly.
      // Each cast throws ClassCastException if the layout gives that id a different widget class.
      super(
         bindingComponent,
         view,
         (LinearLayoutCompat) os[20], // add_contact_layout
         (AppCompatImageButton) os[21], // add_icon
         (AppCompatImageButton) os[3], // back_button
         (AppCompatTextView) os[30], // block_heading
         (AppCompatImageButton) os[29], // block_icon
         (AppCompatImageView) os[1], // blur_view
         (AppCompatImageButton) os[9], // call_button
         (AppCompatTextView) os[6], // contact_name
         (AppCompatTextView) os[8], // contact_number
         (LinearLayoutCompat) os[26], // edit_layout
         (LinearLayoutCompat) os[23], // favourite_layout
         (AppCompatImageView) os[13], // image
         (AppCompatTextView) os[15], // letterImage
         (AppCompatImageButton) os[4], // menu_button
         (AppCompatImageButton) os[10], // message_button
         (RecyclerView) os[17], // other_numbers_recycler_view
      // Slot 0 has no entry in viewIdIndexes; mapBindings fills it from the root view itself.
         (CoordinatorLayout) os[0],
         (AppCompatImageButton) os[27], // pen_icon
         (RecyclerView) os[16], // place_holder_other_numbers_recycler_view
         (AppCompatTextView) os[7], // placeholder_contact_number
         (AppCompatImageButton) os[32], // share_icon
         (AppCompatImageButton) os[24], // star_icon
         (AppCompatImageView) os[14], // unknown_number_image
         (LinearLayoutCompat) os[18] // whatsapp_actions_button
      );
      // The views kept in no field are cast too, so a layout that changes their class fails here.
      AppCompatTextView addHeading = (AppCompatTextView) os[22];
      LinearLayoutCompat blockLayout = (LinearLayoutCompat) os[28];
      ConstraintLayout bottomBar = (ConstraintLayout) os[19];
      ConstraintLayout contactLayout = (ConstraintLayout) os[5];
      AppCompatTextView favouritesHeading = (AppCompatTextView) os[25];
      CardView imageLayout = (CardView) os[12];
      CardView referenceImageLayout = (CardView) os[11];
      AppCompatTextView shareHeading = (AppCompatTextView) os[33];
      LinearLayoutCompat shareLayout = (LinearLayoutCompat) os[31];
      ConstraintLayout topBar = (ConstraintLayout) os[2];

      coordinatorLayout.setTag(null);
      // DataBindingUtil.getBinding reads this keyed tag to find the binding from its root view.
      view.setTag(com.veldavo.R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // This uses the same lock as hasPendingBindings() and invalidateAll(), because a plain long
      // write is not guaranteed to be atomic or visible across threads.
      synchronized (this) {
         dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Any nonzero value counts as pending, not only the 1 that invalidateAll() stores.
      synchronized (this) {
         return dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 1L;
      }
      // This is called after the lock is released, so requestRebind() never runs while holding this
      // binding's monitor.
      requestRebind();
   }
}
