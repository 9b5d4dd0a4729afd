/*
 * Binds a contact row layout. It maps 14 slots, the root plus 13 ids, and passes eight of those
 * views to ChipItemBaseBinding: a time text, the contact layout, a chip, two image views, two text
 * views and a plain view. The root is then tagged with the binding and invalidateAll marks it
 * dirty. The dirty-flag methods lock on the instance, and executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ContactItemBinding4 extends ChipItemBaseBinding
{
    /**
     * Gives ids their slots 1 to 13. Several entries are spacer views that the constructor never
     * keeps.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veldavo.R.id.contact_layout, 1);
        sViewsWithIds.put(com.veldavo.R.id.top_space, 2);
        sViewsWithIds.put(com.veldavo.R.id.start_space, 3);
        sViewsWithIds.put(com.veldavo.R.id.end_space, 4);
        sViewsWithIds.put(com.veldavo.R.id.image_layout, 5);
        sViewsWithIds.put(com.veldavo.R.id.image, 6);
        sViewsWithIds.put(com.veldavo.R.id.unknown_number_image, 7);
        sViewsWithIds.put(com.veldavo.R.id.letterImage, 8);
        sViewsWithIds.put(com.veldavo.R.id.name, 9);
        sViewsWithIds.put(com.veldavo.R.id.connect_time, 10);
        sViewsWithIds.put(com.veldavo.R.id.decline_chip, 11);
        sViewsWithIds.put(com.veldavo.R.id.bottom_space, 12);
        sViewsWithIds.put(com.veldavo.R.id.line, 13);
    }

    public ContactItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 slots, which is slot 0 for the root plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ContactItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the base constructor's order: 10, 1, 11, 6, 8, 13, 9, 7. Slots 2, 3,
        // 4, 5 and 12 are mapped but dropped.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so later lookups from the view find it.
        root.setTag(com.veldavo.R.id.dataBinding, this);
        // Runs after every view is stored, so the requested rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use.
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

    /**
     * Public and non-volatile, so code outside the lock sees it without that lock's guarantees.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
