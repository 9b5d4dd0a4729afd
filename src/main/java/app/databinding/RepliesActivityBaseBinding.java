/*
 * Declares the replies screen's views in final fields set once: an add button, three text views,
 * the coordinator root and a recycler list. ViewDataBinding gets zero observable local fields, so
 * the class tracks no variable changes. Subclasses supply the views in the constructor's parameter
 * order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class RepliesActivityBaseBinding extends ViewDataBinding {

    public final FloatingActionButton addReplyButton;

    public final AppCompatTextView endTimeStatusText;

    public final CoordinatorLayout repliesCoordinatorLayout;

    public final RecyclerView repliesRecyclerView;

    public final AppCompatTextView replyMessageText;

    public final AppCompatTextView statusText;

    /**
     * Three parameters are AppCompatTextView, so only their position decides which view lands in
     * endTimeStatusText, replyMessageText or statusText.
     */
    public RepliesActivityBaseBinding(Object _bindingComponent, View _root, FloatingActionButton addReplyButton, AppCompatTextView endTimeStatusText, CoordinatorLayout repliesCoordinatorLayout, RecyclerView repliesRecyclerView, AppCompatTextView replyMessageText, AppCompatTextView statusText) {
        super(_bindingComponent, _root, 0);
        this.addReplyButton = addReplyButton;
        this.endTimeStatusText = endTimeStatusText;
        this.repliesCoordinatorLayout = repliesCoordinatorLayout;
        this.repliesRecyclerView = repliesRecyclerView;
        this.replyMessageText = replyMessageText;
        this.statusText = statusText;
    }
}
