/*
 * Holds final references to the twenty-four views of one layout: nine image buttons, five text
 * views, three image views, four linear layouts, two RecyclerViews and a CoordinatorLayout. A
 * subclass locates the views and passes them in through the single constructor, which stores each
 * one and registers zero observable fields with ViewDataBinding. Callers read the public fields
 * directly, and none is reassigned after construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainBinding extends ViewDataBinding {
  public final LinearLayoutCompat headerLayout;

  public final AppCompatImageButton firstButton;

  public final AppCompatImageButton secondButton;

  public final AppCompatTextView titleText;

  public final AppCompatImageButton thirdButton;

  public final AppCompatImageView iconImage;

  public final AppCompatImageButton fourthButton;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView captionText;

  public final LinearLayoutCompat firstLayout;

  public final LinearLayoutCompat secondLayout;

  public final AppCompatImageView badgeImage;

  public final AppCompatTextView fifthText;

  public final AppCompatImageButton sixthButton;

  public final AppCompatImageButton seventhButton;

  /**
   * recyclerView and listRecyclerView share a type and sit far apart in the parameter list, so
   * their position there, not their names, decides which view each one receives.
   */
  public final RecyclerView recyclerView;

  public final CoordinatorLayout coordinatorLayout;

  public final AppCompatImageButton eighthButton;

  public final RecyclerView listRecyclerView;

  public final AppCompatTextView headingText;

  public final AppCompatImageButton ninthButton;

  public final AppCompatImageButton tenthButton;

  public final AppCompatImageView emptyImage;

  public final LinearLayoutCompat footerLayout;

  /**
   * Takes the views in a fixed order that a subclass must match when casting. Many neighbours
   * share a type, such as the nine AppCompatImageButton parameters, so a swap compiles yet wires a
   * field to the wrong view. No argument is checked, so a null is simply stored.
   */
  public MainBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat headerLayout, AppCompatImageButton firstButton,
      AppCompatImageButton secondButton, AppCompatTextView titleText,
      AppCompatImageButton thirdButton, AppCompatImageView iconImage,
      AppCompatImageButton fourthButton, AppCompatTextView subtitleText,
      AppCompatTextView captionText, LinearLayoutCompat firstLayout,
      LinearLayoutCompat secondLayout, AppCompatImageView badgeImage,
      AppCompatTextView fifthText, AppCompatImageButton sixthButton,
      AppCompatImageButton seventhButton, RecyclerView recyclerView,
      CoordinatorLayout coordinatorLayout, AppCompatImageButton eighthButton,
      RecyclerView listRecyclerView, AppCompatTextView headingText,
      AppCompatImageButton ninthButton, AppCompatImageButton tenthButton,
      AppCompatImageView emptyImage, LinearLayoutCompat footerLayout) {
    // With zero observable local fields, the base class watches no data for this layout, and the
    // view fields are the only link to it.
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
    this.thirdButton = thirdButton;
    this.iconImage = iconImage;
    this.fourthButton = fourthButton;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.badgeImage = badgeImage;
    this.fifthText = fifthText;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
    this.recyclerView = recyclerView;
    this.coordinatorLayout = coordinatorLayout;
    this.eighthButton = eighthButton;
    this.listRecyclerView = listRecyclerView;
    this.headingText = headingText;
    this.ninthButton = ninthButton;
    this.tenthButton = tenthButton;
    this.emptyImage = emptyImage;
    this.footerLayout = footerLayout;
  }
}
