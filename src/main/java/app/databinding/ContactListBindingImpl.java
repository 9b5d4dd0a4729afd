/*
 * Binds a layout with a FrameLayout in slot 0 and a RecyclerView, found by id, in slot 1. No
 * values are bound, so the overrides only manage mDirtyFlags under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.veldavo.R;

public final class ContactListBindingImpl extends ContactListBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so hasPendingBindings() is true until the first executeBindings().
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

	public ContactListBindingImpl(DataBindingComponent bindingComponent, View v) {
		// 2 slots: slot 0 and recycler_view at slot 1.
		this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 2, null, sViewsWithIds));
	}

	private ContactListBindingImpl(DataBindingComponent bindingComponent, View v, Object[] bindings) {
		super(bindingComponent, v, (RecyclerView) bindings[1]);
		((FrameLayout) bindings[0]).setTag(null);
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Clearing the flag is all a run does, since nothing is bound.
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
		// Sets bit 0 only, then calls requestRebind() after leaving the lock.
		synchronized(this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}
}
