/*
 * Binds the contact-detail layout by mapping ten view ids to array slots, collecting the views
 * with mapBindings and handing slots 1 and 10 to the parent as its two layouts. After construction
 * the root carries this binding in its tag and a rebind is requested; with no expressions to
 * evaluate, a rebind only resets dirtyFlags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

public final class ContactDetailBindingImpl2 extends ContactDetailBinding {

    /**
     * Slot numbers must match the indices read in the private constructor; moving an id here
     * without changing the cast would hand the parent the wrong view or throw ClassCastException.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        SparseIntArray els = new SparseIntArray();
        els.put(com.veldavo.R.id.contact_layout, 1);
        els.put(com.veldavo.R.id.start_space, 2);
        els.put(com.veldavo.R.id.end_space, 3);
        els.put(com.veldavo.R.id.top_space, 4);
        els.put(com.veldavo.R.id.number_type, 5);
        els.put(com.veldavo.R.id.number, 6);
        els.put(com.veldavo.R.id.call_button, 7);
        els.put(com.veldavo.R.id.message_button, 8);
        els.put(com.veldavo.R.id.bottom_space, 9);
        els.put(com.veldavo.R.id.line, 10);
        viewIdToIndex = els;
    }

    public long dirtyFlags = -1;

    public ContactDetailBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Size 11 covers slots 0 through 10, where 10 is the line view's slot and 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdToIndex));
    }

    private ContactDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ConstraintLayout) bindings[1],
            (ConstraintLayout) bindings[10]);
        Space bottomSpace = (Space) bindings[9];
        AppCompatImageButton callButton = (AppCompatImageButton) bindings[7];
        Space endSpace = (Space) bindings[3];
        AppCompatImageButton messageButton = (AppCompatImageButton) bindings[8];
        AppCompatTextView number = (AppCompatTextView) bindings[6];
        AppCompatTextView numberType = (AppCompatTextView) bindings[5];
        Space startSpace = (Space) bindings[2];
        Space topSpace = (Space) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.veldavo.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Set to 1 rather than cleared so hasPendingBindings turns true; requestRebind then
            // schedules executeBindings, which sets it back to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
