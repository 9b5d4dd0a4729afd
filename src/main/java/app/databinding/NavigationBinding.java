/*
 * Binds the navigation layout, with an AppBarLayout root, to NavigationBaseBinding's back button
 * and five layout and radio button pairs. mapBindings fills 24 slots from viewIndices. The private
 * constructor passes eleven of them up and casts the remaining text, icon and toolbar views
 * locally. It then clears the root's plain tag, tags the root with this binding and calls
 * invalidateAll. dirtyFlags is shared by the three overrides under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.veldavo.R;

public final class NavigationBinding extends NavigationBaseBinding {

    /**
     * Each navigation entry takes four consecutive slots: the button layout, its radio button, its
     * text and its icon. Last viewed is the exception, with light_mode_icon at 7 after its text at
     * 6.
     */
    public static final SparseIntArray viewIndices;

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.tool_bar, 1);
        viewIndices.put(R.id.back_button, 2);
        viewIndices.put(R.id.heading, 3);
        viewIndices.put(R.id.last_viewed_button, 4);
        viewIndices.put(R.id.last_viewed_radio_button, 5);
        viewIndices.put(R.id.last_viewed, 6);
        viewIndices.put(R.id.light_mode_icon, 7);
        viewIndices.put(R.id.home_button, 8);
        viewIndices.put(R.id.home_radio_button, 9);
        viewIndices.put(R.id.home, 10);
        viewIndices.put(R.id.home_icon, 11);
        viewIndices.put(R.id.recents_button, 12);
        viewIndices.put(R.id.recents_radio_button, 13);
        viewIndices.put(R.id.recents, 14);
        viewIndices.put(R.id.recents_icon, 15);
        viewIndices.put(R.id.contacts_button, 16);
        viewIndices.put(R.id.contacts_radio_button, 17);
        viewIndices.put(R.id.contacts, 18);
        viewIndices.put(R.id.contacts_icon, 19);
        viewIndices.put(R.id.replies_button, 20);
        viewIndices.put(R.id.replies_radio_button, 21);
        viewIndices.put(R.id.replies, 22);
        viewIndices.put(R.id.replies_icon, 23);
    }

    public NavigationBinding(DataBindingComponent component, View root) {
        // 24 covers the root at slot 0 and the 23 ids mapped from 1 to 23.
        this(component, root, mapBindings(component, root, 24, null, viewIndices));
    }

    private NavigationBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The base takes entries alphabetically, not by index: contacts 16/17, home 8/9, last
        // viewed 4/5, recents 12/13, replies 20/21.
        super(component, root, (AppCompatImageButton) bindings[2], (ConstraintLayout) bindings[16],
                (AppCompatRadioButton) bindings[17], (ConstraintLayout) bindings[8],
                (AppCompatRadioButton) bindings[9], (ConstraintLayout) bindings[4],
                (AppCompatRadioButton) bindings[5], (ConstraintLayout) bindings[12],
                (AppCompatRadioButton) bindings[13], (ConstraintLayout) bindings[20],
                (AppCompatRadioButton) bindings[21]);
        // Text, icon, heading and toolbar views have no base field; these casts only check their
        // types against the layout.
        AppCompatTextView contacts = (AppCompatTextView) bindings[18];
        AppCompatImageView contactsIcon = (AppCompatImageView) bindings[19];
        AppCompatTextView heading = (AppCompatTextView) bindings[3];
        AppCompatTextView home = (AppCompatTextView) bindings[10];
        AppCompatImageView homeIcon = (AppCompatImageView) bindings[11];
        AppCompatTextView lastViewed = (AppCompatTextView) bindings[6];
        AppCompatImageView lightModeIcon = (AppCompatImageView) bindings[7];
        AppCompatTextView recents = (AppCompatTextView) bindings[14];
        AppCompatImageView recentsIcon = (AppCompatImageView) bindings[15];
        AppCompatTextView replies = (AppCompatTextView) bindings[22];
        AppCompatImageView repliesIcon = (AppCompatImageView) bindings[23];
        MaterialToolbar toolBar = (MaterialToolbar) bindings[1];
        ((AppBarLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first rebind after all fields are set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears the flag only, since this layout has no binding expressions to evaluate.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending for any nonzero flag, whether it is the initial -1 or the 1 from
            // invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Writes the flag under the lock, then requests the rebind outside it.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
