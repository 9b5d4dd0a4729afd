/*
 * Concrete binding that finds a layout's views by id and exposes seven of them through its
 * superclass, binding no variables. mapBindings fills an 8-slot array using the static viewIdMap,
 * and the private constructor passes chosen slots up. dirtyFlags starts with all bits set, becomes
 * 1 when the constructor's invalidateAll asks for a rebind, and returns to 0 when executeBindings
 * runs; the overrides touch it only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldavo.R;

public final class ContactItemBinding3 extends ContactItemBaseBinding2
{
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap;

    public ContactItemBinding3(final DataBindingComponent component, final View view) {
        // 8 slots: the root at 0 and ids 1 to 7 from viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, ContactItemBinding3.viewIdMap));
    }

    // r holds the views found under the ids of viewIdMap; index 0 is the root
    private ContactItemBinding3(final DataBindingComponent component, final View view, final Object[] r) {
        // Here the root r[0] itself becomes rootLayout; R.id.contact_name maps to 5, so r[5]
        // becomes contactName, and r[1], a CardView, is not passed up.
        super(component, view, (LinearLayoutCompat)r[0], (AppCompatTextView)r[5], (AppCompatTextView)r[6], (AppCompatImageView)r[2], (AppCompatTextView)r[7], (AppCompatTextView)r[4], (AppCompatImageView)r[3]);
        // All bits are set, so hasPendingBindings reports pending work until executeBindings
        // clears them.
        this.dirtyFlags = -1L;
        final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)r[0];
        final AppCompatTextView appCompatTextView = (AppCompatTextView)r[5];
        final AppCompatTextView appCompatTextView2 = (AppCompatTextView)r[6];
        final AppCompatImageView appCompatImageView = (AppCompatImageView)r[2];
        final CardView cardView = (CardView)r[1];
        // rootLayout is r[0], so this clears the root's tag just as the other bindings do through
        // r[0].
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This comes last so that every field is set before requestRebind runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier value, including the -1 set at construction.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        (viewIdMap = new SparseIntArray()).put(R.id.image_layout, 1);
        app.databinding.ContactItemBinding3.viewIdMap.put(R.id.image, 2);
        app.databinding.ContactItemBinding3.viewIdMap.put(R.id.unknown_number_image, 3);
        app.databinding.ContactItemBinding3.viewIdMap.put(R.id.letterImage, 4);
        app.databinding.ContactItemBinding3.viewIdMap.put(R.id.contact_name, 5);
        app.databinding.ContactItemBinding3.viewIdMap.put(R.id.contact_type, 6);
        app.databinding.ContactItemBinding3.viewIdMap.put(R.id.last_contacted, 7);
    }
}
