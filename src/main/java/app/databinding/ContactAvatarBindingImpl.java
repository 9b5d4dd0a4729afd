/*
 * Builds the binding for a contact avatar item from an inflated view tree. The public constructor
 * collects ten views into a slot array with mapBindings and sViewsWithIds. The private one passes
 * slots 0, 5, 6, 7 and 8 to the ListItemBindingBase constructor and casts the spacer and card
 * views only to check their types. The three overrides share mDirtyFlags under the lock on this,
 * and since nothing is bound, executeBindings() just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;

import com.veldavo.R;

public final class ContactAvatarBindingImpl extends ListItemBindingBase {

    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    /**
     * Ids take slots 1 to 9; no id uses slot 0, which reaches the base as a ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
	static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_space, 1);
        sViewsWithIds.put(R.id.start_space, 2);
        sViewsWithIds.put(R.id.end_space, 3);
        sViewsWithIds.put(R.id.image_layout, 4);
        sViewsWithIds.put(R.id.image, 5);
        // letterImage is mapped to slot 6 and reaches the base as an AppCompatTextView, not an
        // image view.
        sViewsWithIds.put(R.id.letterImage, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.number, 8);
        sViewsWithIds.put(R.id.bottom_space, 9);
    }

	public ContactAvatarBindingImpl(DataBindingComponent bindingComponent, View v) {
        // 10 is one more than the highest slot in sViewsWithIds, 9.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 10, null, sViewsWithIds));
    }

	private ContactAvatarBindingImpl(DataBindingComponent bindingComponent, View v, Object[] bindings) {
        // Base arguments in order: slot 0 as the ConstraintLayout, then slot 5 image, slot 6
        // letterImage, slot 7 name and slot 8 number.
        super(bindingComponent, v, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8]);
        // Views without a field are cast too, so a mismatching layout fails here.
        Space bottomSpace = (Space) bindings[9];
        Space endSpace = (Space) bindings[3];
        CardView imageLayout = (CardView) bindings[4];
        Space startSpace = (Space) bindings[2];
        Space topSpace = (Space) bindings[1];
        // itemLayout is inherited from ListItemBindingBase; its tag is cleared before the binding
        // is stored on v.
        itemLayout.setTag(null);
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
            // Sets bit 0 only, then calls requestRebind() after the lock is released.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
