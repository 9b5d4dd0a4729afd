/*
 * Builds the incoming-call binding from an inflated view tree. The public constructor has
 * ViewDataBinding.mapBindings collect views into a 22-slot array, placing each id by
 * viewIdIndexes. The private constructor casts the slots and hands thirteen of them to
 * IncomingCallBindingBase, then tags the root and calls invalidateAll(). invalidateAll() sets
 * dirtyFlags to 1 and requests a rebind. executeBindings() resets it to 0 without writing to any
 * view, and hasPendingBindings() reports whether it is nonzero, all under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.veldavo.views.SlideButton;

public final class IncomingCallBindingImpl extends IncomingCallBindingBase {
    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slots start at 1,
     * because the constructor reads the root from os[0].
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Replaced by 1 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    static {
        // Slot numbers here must match the os[...] indexes read in the constructor:
        // accept_slide_button is stored at 16 and read back as os[16].
        viewIdIndexes.put(com.veldavo.R.id.parent, 1);
        viewIdIndexes.put(com.veldavo.R.id.tint, 2);
        viewIdIndexes.put(com.veldavo.R.id.top_space, 3);
        viewIdIndexes.put(com.veldavo.R.id.wifi_icon, 4);
        viewIdIndexes.put(com.veldavo.R.id.status, 5);
        viewIdIndexes.put(com.veldavo.R.id.hd_icon, 6);
        viewIdIndexes.put(com.veldavo.R.id.sim_icon, 7);
        viewIdIndexes.put(com.veldavo.R.id.image_layout_space_top, 8);
        viewIdIndexes.put(com.veldavo.R.id.image_layout, 9);
        viewIdIndexes.put(com.veldavo.R.id.contact_photo, 10);
        viewIdIndexes.put(com.veldavo.R.id.letterImage, 11);
        viewIdIndexes.put(com.veldavo.R.id.image_layout_space_bottom, 12);
        viewIdIndexes.put(com.veldavo.R.id.caller_name, 13);
        viewIdIndexes.put(com.veldavo.R.id.caller_number, 14);
        viewIdIndexes.put(com.veldavo.R.id.decline_button, 15);
        viewIdIndexes.put(com.veldavo.R.id.accept_slide_button, 16);
        viewIdIndexes.put(com.veldavo.R.id.buttons_space, 17);
        viewIdIndexes.put(com.veldavo.R.id.reject_call_message_button, 18);
        viewIdIndexes.put(com.veldavo.R.id.messageIcon, 19);
        viewIdIndexes.put(com.veldavo.R.id.send_message, 20);
        viewIdIndexes.put(com.veldavo.R.id.bottom_space, 21);
    }

    public IncomingCallBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The 22 is one past the highest slot, 21 for bottom_space, so every index the constructor
        // reads fits in the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, viewIdIndexes));
    }

    private IncomingCallBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // SlideButton is the app's own view class. The layout must declare that class, or a
        // subclass, under this id, or the cast throws.
        // Thirteen views go to the base by position, matching its parameter list from
        // acceptSlideButton to wifiIcon.
        super(
                bindingComponent,
                view,
                (SlideButton) os[16],
                (AppCompatTextView) os[13],
                (AppCompatTextView) os[14],
                (AppCompatImageView) os[10],
                (AppCompatImageButton) os[15],
                (AppCompatImageView) os[6],
                (CardView) os[9],
                (Space) os[12],
                (AppCompatTextView) os[11],
                (ConstraintLayout) os[18],
                (AppCompatImageView) os[7],
                (AppCompatTextView) os[5],
                (AppCompatImageView) os[4]
        );
        // Each cast throws ClassCastException if the layout declares a different class for that
        // id. An id absent from the layout leaves null in its slot, which casts without error.
        Space bottomSpace = (Space) os[21];
        Space buttonsSpace = (Space) os[17];
        Space imageLayoutSpaceTop = (Space) os[8];
        AppCompatImageView messageIcon = (AppCompatImageView) os[19];
        ConstraintLayout parent = (ConstraintLayout) os[1];
        AppCompatTextView sendMessage = (AppCompatTextView) os[20];
        View tint = (View) os[2];
        Space topSpace = (Space) os[3];
        ((FrameLayout) os[0]).setTag(null);
        // Stores the binding on the root under the dataBinding key, which is separate from the
        // plain tag, so a lookup that starts from the view can find it.
        view.setTag(com.veldavo.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests the first pass, so hasPendingBindings() returns true
        // until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Synchronized so a reader on another thread sees the last value written by executeBindings() or invalidateAll().
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // Called after the synchronized block, so requestRebind() runs without this binding's
        // monitor held.
        requestRebind();
    }
}
