/*
 * Builds the binding for a contact list item. mapBindings fills nine slots using sViewsWithIds,
 * and the private constructor hands slot 1 (contact_layout) and slot 8 (line) to
 * ContactItemBinding. It then casts the remaining mapped views to check the layout's types, clears
 * the tag on slot 0 and stores the binding on v. No values are bound, so the three overrides only
 * set, test or clear mDirtyFlags under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;

import com.veldavo.R;

public final class ContactItemBindingImpl extends ContactItemBinding {

    /**
     * Ids take slots 1 to 8 and slot 0 is used by no id, which gives the count of 9 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set initially, so hasPendingBindings() returns true before the first
     * executeBindings().
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_layout, 1);
        sViewsWithIds.put(R.id.top_space, 2);
        sViewsWithIds.put(R.id.start_space, 3);
        sViewsWithIds.put(R.id.end_space, 4);
        sViewsWithIds.put(R.id.image_layout, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.bottom_space, 7);
        sViewsWithIds.put(R.id.line, 8);
    }

	public ContactItemBindingImpl(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 9, null, sViewsWithIds));
    }

	private ContactItemBindingImpl(DataBindingComponent bindingComponent, View v, Object[] bindings) {
        // Both base arguments are ConstraintLayouts, slot 1 first and then slot 8; swapping them
        // would still compile.
        super(bindingComponent, v, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[8]);
        // Views without a field are cast too, so a mismatching layout fails here.
		Space bottomSpace = (Space) bindings[7];
		ConstraintLayout contactLayout = (ConstraintLayout) bindings[1];
		Space endSpace = (Space) bindings[4];
		CardView imageLayout = (CardView) bindings[5];
		ConstraintLayout line = (ConstraintLayout) bindings[8];
		AppCompatTextView name = (AppCompatTextView) bindings[6];
		Space startSpace = (Space) bindings[3];
		Space topSpace = (Space) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

	@Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

	@Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

	@Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets bit 0 only, then calls requestRebind() after the lock is released, so the lock
            // is not held while that call runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
