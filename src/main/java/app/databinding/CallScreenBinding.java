/*
 * Binds the call screen layout to CallScreenBaseBinding's fields. The public constructor runs
 * mapBindings over the inflated root, which fills a 27-slot array using viewIndices, and the
 * private constructor casts the slots into the base fields. It then tags the root with this
 * binding and marks everything dirty. The three overridden methods share one dirtyFlags value:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;
import com.veldavo.R;

public final class CallScreenBinding extends CallScreenBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array. The root view is not listed because
     * mapBindings always places it at slot 0, which is why the indices here start at 1.
     */
    public static final SparseIntArray viewIndices;

    /**
     * Starting at -1, with every bit set, makes hasPendingBindings report true even before
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    // View ids mapped to their index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.parent, 1);
        viewIndices.put(R.id.tint, 2);
        viewIndices.put(R.id.top_hold_status_space, 3);
        viewIndices.put(R.id.hold_status, 4);
        viewIndices.put(R.id.top_space, 5);
        viewIndices.put(R.id.wifi_icon, 6);
        viewIndices.put(R.id.status, 7);
        viewIndices.put(R.id.hd_icon, 8);
        viewIndices.put(R.id.sim_icon, 9);
        viewIndices.put(R.id.image_layout_space_top, 10);
        viewIndices.put(R.id.keypad_numbers_edit_text, 11);
        viewIndices.put(R.id.image_layout, 12);
        viewIndices.put(R.id.contact_photo, 13);
        viewIndices.put(R.id.conference_photo, 14);
        viewIndices.put(R.id.image_layout_space_bottom, 15);
        viewIndices.put(R.id.caller_name, 16);
        viewIndices.put(R.id.caller_number, 17);
        viewIndices.put(R.id.connect_time_top_space, 18);
        viewIndices.put(R.id.connect_time, 19);
        viewIndices.put(R.id.connect_time_bottom_space, 20);
        viewIndices.put(R.id.call_control_layout, 21);
        viewIndices.put(R.id.call_control_viewpager2, 22);
        viewIndices.put(R.id.page_indicator_view, 23);
        viewIndices.put(R.id.call_decline_space_top, 24);
        viewIndices.put(R.id.call_decline_button, 25);
        viewIndices.put(R.id.bottom_space, 26);
    }

    public CallScreenBinding(DataBindingComponent component, View root) {
        // 27 is one slot for the root plus the 26 ids in viewIndices, from 1 to 26. An id added to
        // the layout needs a higher count here and a new entry above.
        this(component, root, mapBindings(component, root, 27, null, viewIndices));
    }

    private CallScreenBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The CardView at image_layout is stored in the base as imageCard.
        // The wifi icon at index 6 is cast inline and passed last, matching the base constructor's
        // final parameter.
        super(component, root, (ViewPager2) bindings[22], (AppCompatImageButton) bindings[25],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17], (AppCompatImageView) bindings[14],
                (AppCompatTextView) bindings[19], (AppCompatImageView) bindings[13], (FrameLayout) bindings[0],
                (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[4], (CardView) bindings[12],
                (Space) bindings[15], (AppCompatEditText) bindings[11], (PageIndicatorView) bindings[23],
                (AppCompatTextView) bindings[7], (Space) bindings[3], (AppCompatImageView) bindings[6]);
        // These views have no field in the base, so they are only cast here. A change of view type
        // in the layout would throw ClassCastException at this point during construction.
        Space bottomSpace = (Space) bindings[26];
        ConstraintLayout callControlLayout = (ConstraintLayout) bindings[21];
        Space declineTopSpace = (Space) bindings[24];
        Space connectTimeBottomSpace = (Space) bindings[20];
        Space connectTimeTopSpace = (Space) bindings[18];
        Space imageTopSpace = (Space) bindings[10];
        ConstraintLayout parent = (ConstraintLayout) bindings[1];
        AppCompatImageView simIcon = (AppCompatImageView) bindings[9];
        View tint = (View) bindings[2];
        Space topSpace = (Space) bindings[5];
        // rootLayout is slot 0, the root; clearing its plain tag leaves the view's tag unset once
        // mapBindings has read it.
        rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key, so the binding can later be
        // looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and requests a rebind, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No binding expressions exist in this layout, so executing bindings only clears the flag
        // under the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The lock covers only the flag write; requestRebind runs outside it so that
            // scheduling the rebind does not hold this binding's lock.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
