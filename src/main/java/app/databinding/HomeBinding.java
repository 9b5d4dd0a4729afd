/*
 * Holds final references to fifteen views of one layout: three RecyclerViews, a floating action
 * button, a Lottie animation view, two image buttons, four text views, two ConstraintLayouts, a
 * LinearLayoutCompat and the CoordinatorLayout. A subclass locates the views and passes them to
 * the single constructor, which stores each one and registers zero observable fields with
 * ViewDataBinding. Callers read the public fields directly, and none is reassigned after
 * construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class HomeBinding extends ViewDataBinding {
  public final FloatingActionButton dialpadButton;

  public final LottieAnimationView emptyAnimation;

  public final RecyclerView favouriteContactsRecyclerView;

  public final ConstraintLayout favouritesHeadingRow;

  public final AppCompatTextView frequentlyContactedHeading;

  public final RecyclerView frequentlyContactedRecyclerView;

  public final AppCompatImageButton micButton;

  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView placeholderFavouriteContactsRecyclerView;

  public final AppCompatTextView placeholderFavouritesHeading;

  public final AppCompatTextView placeholderFrequentlyContactedHeading;

  public final LinearLayoutCompat contentLayout;

  public final AppCompatTextView searchBox;

  public final AppCompatImageButton settingsButton;

  public final ConstraintLayout updateAvailableLayout;

  /**
   * Parameter order is the contract with the subclass, which casts entries of its mapped-view
   * array in exactly this order. Several neighbours share a type, such as the three RecyclerViews
   * or the four AppCompatTextViews, so swapping two of them still compiles but wires each field to
   * the other view.
   */
  public HomeBinding(Object _bindingComponent, View _root,
      FloatingActionButton dialpadButton, LottieAnimationView emptyAnimation,
      RecyclerView favouriteContactsRecyclerView, ConstraintLayout favouritesHeadingRow,
      AppCompatTextView frequentlyContactedHeading, RecyclerView frequentlyContactedRecyclerView,
      AppCompatImageButton micButton, CoordinatorLayout coordinatorLayout,
      RecyclerView placeholderFavouriteContactsRecyclerView,
      AppCompatTextView placeholderFavouritesHeading,
      AppCompatTextView placeholderFrequentlyContactedHeading, LinearLayoutCompat contentLayout,
      AppCompatTextView searchBox, AppCompatImageButton settingsButton,
      ConstraintLayout updateAvailableLayout) {
    // The 0 is the count of observable local fields, so this binding registers no observable data
    // with the base class.
    super(_bindingComponent, _root, 0);
    this.dialpadButton = dialpadButton;
    this.emptyAnimation = emptyAnimation;
    this.favouriteContactsRecyclerView = favouriteContactsRecyclerView;
    this.favouritesHeadingRow = favouritesHeadingRow;
    this.frequentlyContactedHeading = frequentlyContactedHeading;
    this.frequentlyContactedRecyclerView = frequentlyContactedRecyclerView;
    this.micButton = micButton;
    this.coordinatorLayout = coordinatorLayout;
    this.placeholderFavouriteContactsRecyclerView = placeholderFavouriteContactsRecyclerView;
    this.placeholderFavouritesHeading = placeholderFavouritesHeading;
    this.placeholderFrequentlyContactedHeading = placeholderFrequentlyContactedHeading;
    this.contentLayout = contentLayout;
    this.searchBox = searchBox;
    this.settingsButton = settingsButton;
    this.updateAvailableLayout = updateAvailableLayout;
  }
}
