/*
 * Binds one contact row's layout through an eleven-slot array that mapBindings fills from the id
 * table. Only five slots reach base fields; the spacers and the image container are mapped but not
 * kept. A second constructor builds a binding directly from two given ConstraintLayouts without
 * walking a view tree. Pending-rebind tracking is a single flag, set by invalidateAll and cleared
 * by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldavo.R;

public class ContactItemBinding extends ContactItemBindingBase {

    /**
     * Index 0 is the root layout and ids map to 1 through 10, which is why the array size passed
     * below is 11.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.contact_layout, 1);
        viewIdMap.put(R.id.top_space, 2);
        viewIdMap.put(R.id.start_space, 3);
        viewIdMap.put(R.id.end_space, 4);
        viewIdMap.put(R.id.image_layout, 5);
        viewIdMap.put(R.id.image, 6);
        viewIdMap.put(R.id.letterImage, 7);
        viewIdMap.put(R.id.name, 8);
        viewIdMap.put(R.id.bottom_space, 9);
        viewIdMap.put(R.id.line, 10);
    }

    public ContactItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdMap));
    }

    private ContactItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the contact layout, 6 the image, 7 the letter text, 10 the line and 8 the
        // name; slots 2 to 5 and 9 are located but dropped.
        super(bindingComponent, view, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7], (ConstraintLayout) bindings[10], (AppCompatTextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

	/**
	 * For the placeholder row (ContactItemBindingImpl), which keeps only these two of the fields.
	 * Both views are ConstraintLayouts, so swapping these arguments compiles but mixes up the
	 * contact row and its line.
	 */
	public ContactItemBinding(Object bindingComponent, View v, ConstraintLayout contactLayout,
							ConstraintLayout lineLayout) {
		// This path skips mapBindings, root tagging and invalidateAll, so dirtyFlags stays at -1
		// and hasPendingBindings reports true until executeBindings runs. The image, letter and
		// name fields are null.
		super(bindingComponent, v, contactLayout, null, null, lineLayout, null);
	}

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
