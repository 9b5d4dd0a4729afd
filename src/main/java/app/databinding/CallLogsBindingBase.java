/*
 * Holds the call-log screen's views as final public fields, so screen code reaches them without id
 * lookups; a subclass supplies each view and the root. It passes zero as the local field count to
 * ViewDataBinding, so no observable field ever triggers a rebind by itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CallLogsBindingBase extends ViewDataBinding {

    public final AppCompatImageButton backButton;
    public final RecyclerView callLogsRecyclerView;
    public final AppCompatImageButton clearAllButton;
    public final ConstraintLayout emptyAnimationLayout;
    public final ConstraintLayout findingProgressIndicator;
    public final AppCompatEditText searchEditText;
    public final AppCompatImageButton voiceSearchButton;

    /**
     * The parameter order differs from the field order: the view comes first, the binding
     * component last, and the search field comes before the buttons, so callers must pass views in
     * exactly this order.
     */
    public CallLogsBindingBase(View view, AppCompatEditText searchEditText, AppCompatImageButton backButton, AppCompatImageButton clearAllButton, AppCompatImageButton voiceSearchButton, ConstraintLayout emptyAnimationLayout, ConstraintLayout findingProgressIndicator, RecyclerView callLogsRecyclerView, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.backButton = backButton;
        this.callLogsRecyclerView = callLogsRecyclerView;
        this.clearAllButton = clearAllButton;
        this.emptyAnimationLayout = emptyAnimationLayout;
        this.findingProgressIndicator = findingProgressIndicator;
        this.searchEditText = searchEditText;
        this.voiceSearchButton = voiceSearchButton;
    }
}
