/*
 * Binds the contact list-item layout as a ContactSelectBinding: eleven view ids map to slots 1
 * through 11, mapBindings gathers the views into a 12-slot array, and six of them are cast and
 * passed to the parent constructor in its parameter order. The constructor then attaches this
 * binding to the root view and calls invalidateAll, which sets dirtyFlags to 1 and requests a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

public final class ContactItemBindingImpl2 extends ContactSelectBinding {

    public static final SparseIntArray viewIdToIndex;
    static {
        SparseIntArray els = new SparseIntArray();
        els.put(com.veldavo.R.id.contact_layout, 1);
        els.put(com.veldavo.R.id.top_space, 2);
        els.put(com.veldavo.R.id.start_space, 3);
        els.put(com.veldavo.R.id.end_space, 4);
        els.put(com.veldavo.R.id.image_layout, 5);
        els.put(com.veldavo.R.id.image, 6);
        els.put(com.veldavo.R.id.letter_image, 7);
        els.put(com.veldavo.R.id.name, 8);
        els.put(com.veldavo.R.id.number, 9);
        els.put(com.veldavo.R.id.bottom_space, 10);
        els.put(com.veldavo.R.id.line, 11);
        viewIdToIndex = els;
    }

    public long dirtyFlags = -1;

    public ContactItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the largest index in viewIdToIndex is 11 (line), and slot 0 is the root
        // ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdToIndex));
    }

    private ContactItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: for example the
        // letter_image text view at slot 7 goes third and the line layout at slot 11 goes fourth.
        super(bindingComponent, root,
            (ConstraintLayout) bindings[1],
            (AppCompatImageView) bindings[6],
            (AppCompatTextView) bindings[7],
            (ConstraintLayout) bindings[11],
            (AppCompatTextView) bindings[8],
            (AppCompatTextView) bindings[9]);
        Space bottomSpace = (Space) bindings[10];
        Space endSpace = (Space) bindings[4];
        CardView imageLayout = (CardView) bindings[5];
        Space startSpace = (Space) bindings[3];
        Space topSpace = (Space) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.veldavo.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so executing only marks the binding clean.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
