/*
 * Binds a contact image layout with five views: the root, a nested layout, a shaped image and two
 * text views. The public constructor maps them into a five-slot array. The private constructor
 * hands them to ContactImageBindingBase, tags the root with the binding and marks it dirty. The
 * dirty-flag methods work as in the other bindings, and executeBindings writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ContactImageBinding extends ContactImageBindingBase
{
    /**
     * Slots 1 to 4 come from these ids. Slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veldavo.R.id.image_layout, 1);
        sViewsWithIds.put(com.veldavo.R.id.image, 2);
        sViewsWithIds.put(com.veldavo.R.id.letter_image, 3);
        sViewsWithIds.put(com.veldavo.R.id.name, 4);
    }

    public ContactImageBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots, which are slot 0 plus the four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ContactImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, not in slot order. The
        // slots go in as 0, 2, 1, 3, 4, so the image comes before its enclosing layout.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // rootLayout was filled from slot 0, and its plain tag is cleared once mapping is done.
        rootLayout.setTag(null);
        root.setTag(com.veldavo.R.id.dataBinding, this);
        // Moves mDirtyFlags from all ones to 1 and schedules a rebind, so hasPendingBindings
        // returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
}
