/*
 * Finds the views of the home layout and its three included placeholder items, hands them to
 * HomeBinding, and tracks whether a rebind is pending. Static tables tell
 * ViewDataBinding.mapBindings which array slot each view fills: slot 0 holds the root, slot 1 the
 * content layout, slots 2 to 4 the included item bindings, and slots 5 to 24 the views found by
 * id. The constructor maps once, registers the includes, and ends by invalidating everything, so
 * the first scheduled rebind runs executeBindings. executeBindings, hasPendingBindings and
 * invalidateAll each act on this binding's flag first and then on all three placeholders.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veldavo.R;

public final class HomeBindingImpl extends HomeBinding {
  /**
   * Include table sized to the 25 slots. The entries at index 1 say that the view in slot 1 holds
   * three includes of one item layout, bound into slots 2, 3 and 4 in that order.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.layouts[1] = new String[] {"placeholder_frequently_contacted_item_layout", "placeholder_frequently_contacted_item_layout", "placeholder_frequently_contacted_item_layout"};
    sIncludes.indexes[1] = new int[] {2, 3, 4};
    sIncludes.layoutIds[1] = new int[] {R.layout.placeholder_frequently_contacted_item_layout,
         R.layout.placeholder_frequently_contacted_item_layout,
         R.layout.placeholder_frequently_contacted_item_layout};
    // Maps each view id to its slot; for example, R.id.dialpad_button goes to slot 24, which the
    // private constructor casts to FloatingActionButton. The slot numbers here, the 25 passed to
    // mapBindings and the casts below must stay in step, or a cast fails when the binding is
    // built.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 5);
    sViewsWithIds.put(R.id.search_box, 6);
    sViewsWithIds.put(R.id.mic_button, 7);
    sViewsWithIds.put(R.id.settings_button, 8);
    sViewsWithIds.put(R.id.scrollView, 9);
    sViewsWithIds.put(R.id.update_available_layout, 10);
    sViewsWithIds.put(R.id.animation_rocket, 11);
    sViewsWithIds.put(R.id.update_now_heading, 12);
    sViewsWithIds.put(R.id.update_now_body, 13);
    sViewsWithIds.put(R.id.placeholder_frequently_contacted_heading, 14);
    sViewsWithIds.put(R.id.frequently_contacted_heading, 15);
    sViewsWithIds.put(R.id.frequently_contacted_recycler_view, 16);
    sViewsWithIds.put(R.id.placeholder_favourites_heading, 17);
    sViewsWithIds.put(R.id.favourites_heading_row, 18);
    sViewsWithIds.put(R.id.favourites_heading, 19);
    sViewsWithIds.put(R.id.add_button, 20);
    sViewsWithIds.put(R.id.placeholder_favourite_contacts_recycler_view, 21);
    sViewsWithIds.put(R.id.favourite_contacts_recycler_view, 22);
    sViewsWithIds.put(R.id.empty_animation, 23);
    sViewsWithIds.put(R.id.dialpad_button, 24);
  }

  /**
   * Starts at -1 but is set to 1 by invalidateAll at the end of construction, and 0 means nothing
   * is pending. Only zero versus nonzero is ever tested.
   */
  public long mDirtyFlags = -1L;

  public final PlaceholderContactItemBinding placeholderItemOne;

  public final PlaceholderContactItemBinding placeholderItemTwo;

  public final PlaceholderContactItemBinding placeholderItemThree;

  public HomeBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // The layout's views are mapped once, before the base constructor runs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast pulls one slot into the matching HomeBinding parameter; for example, slot 0
    // becomes the CoordinatorLayout root and slot 1 becomes contentLayout.
    super(bindingComponent, root
        , (FloatingActionButton) bindings[24], (LottieAnimationView) bindings[23], (RecyclerView) bindings[22], (ConstraintLayout) bindings[18], (AppCompatTextView) bindings[15], (RecyclerView) bindings[16], (AppCompatImageButton) bindings[7], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[21], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[14], (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[6], (AppCompatImageButton) bindings[8], (ConstraintLayout) bindings[10]);
    // Each included placeholder binding is marked as contained in this one.
    this.placeholderItemOne = (PlaceholderContactItemBinding) bindings[2];
    // setContainedBinding skips a missing include, but executeBindings(), hasPendingBindings() and
    // invalidateAll() call all three placeholders directly, so each include must be present.
    setContainedBinding(this.placeholderItemOne);
    this.placeholderItemTwo = (PlaceholderContactItemBinding) bindings[3];
    setContainedBinding(this.placeholderItemTwo);
    this.placeholderItemThree = (PlaceholderContactItemBinding) bindings[4];
    setContainedBinding(this.placeholderItemThree);
    // Slots 0 and 1 have no entry in sViewsWithIds, so they were found by their tags, and those
    // tags are reset once mapping is done.
    this.coordinatorLayout.setTag(null);
    this.contentLayout.setTag(null);
    // The keyed tag lets code holding only the root view get this binding back.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // The flag is cleared before the includes run, so an invalidateAll arriving in the meantime
    // sets it again and is not lost.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(placeholderItemOne);
    executeBindingsOn(placeholderItemTwo);
    executeBindingsOn(placeholderItemThree);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (placeholderItemOne.hasPendingBindings()) {
        return true;
    }
    if (placeholderItemTwo.hasPendingBindings()) {
        return true;
    }
    if (placeholderItemThree.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    // Every read and write of mDirtyFlags happens under this object's lock, in the same way as in
    // executeBindings and hasPendingBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    placeholderItemOne.invalidateAll();
    placeholderItemTwo.invalidateAll();
    placeholderItemThree.invalidateAll();
    // Scheduled last, after every flag the rebind will clear has already been set.
    requestRebind();
  }

}
