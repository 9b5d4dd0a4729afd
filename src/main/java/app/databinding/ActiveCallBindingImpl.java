/*
 * Builds the active-call binding from an inflated view tree. The public constructor calls
 * ViewDataBinding.mapBindings with sViewsWithIds to gather 31 views into an array indexed by slot,
 * and the private constructor casts those slots into the ActiveCallBinding fields. The layout
 * binds no variables or expressions, so executeBindings() only clears mDirtyFlags. That flag is
 * the one piece of state that executeBindings(), hasPendingBindings() and invalidateAll() share,
 * and each touches it under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.veldavo.R;

public final class ActiveCallBindingImpl extends ActiveCallBinding {

    /**
     * Maps view ids to slots in the bindings array; ids take slots 1 to 30 and slot 0 is used by
     * no id, so the array needs 31 entries. It is static, shared by every instance and filled once
     * in the static block.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first, so hasPendingBindings() is true until executeBindings() runs. The
     * constructor's invalidateAll() then sets the value to 1.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dtmf_keypad_layout, 1);
        sViewsWithIds.put(R.id.key_1, 2);
        sViewsWithIds.put(R.id.key_2, 3);
        sViewsWithIds.put(R.id.key_3, 4);
        sViewsWithIds.put(R.id.key_4, 5);
        sViewsWithIds.put(R.id.key_5, 6);
        sViewsWithIds.put(R.id.key_6, 7);
        sViewsWithIds.put(R.id.key_7, 8);
        sViewsWithIds.put(R.id.key_8, 9);
        sViewsWithIds.put(R.id.key_9, 10);
        sViewsWithIds.put(R.id.key_asterisk, 11);
        // key_0 takes slot 12, after key_asterisk, so the digit keys are not in slot order 0 to 9.
        sViewsWithIds.put(R.id.key_0, 12);
        sViewsWithIds.put(R.id.key_hashtag, 13);
        // call_control_layout has a slot but no field; the constructor only casts it to
        // GridLayout.
        sViewsWithIds.put(R.id.call_control_layout, 14);
        sViewsWithIds.put(R.id.mute_button, 15);
        sViewsWithIds.put(R.id.mute_icon, 16);
        sViewsWithIds.put(R.id.mute_text, 17);
        sViewsWithIds.put(R.id.hold_button, 18);
        sViewsWithIds.put(R.id.hold_icon, 19);
        sViewsWithIds.put(R.id.hold_text, 20);
        sViewsWithIds.put(R.id.add_call_button, 21);
        sViewsWithIds.put(R.id.add_call_icon, 22);
        sViewsWithIds.put(R.id.add_call_text, 23);
        sViewsWithIds.put(R.id.keypad_button, 24);
        sViewsWithIds.put(R.id.keypad_icon, 25);
        sViewsWithIds.put(R.id.bluetooth_button, 26);
        sViewsWithIds.put(R.id.bluetooth_icon, 27);
        sViewsWithIds.put(R.id.bluetooth_device, 28);
        sViewsWithIds.put(R.id.speaker_button, 29);
        sViewsWithIds.put(R.id.speaker_icon, 30);
    }

    public ActiveCallBindingImpl(DataBindingComponent bindingComponent, View v) {
        // The 31 must stay one more than the highest slot in sViewsWithIds, which is 30; an id
        // given slot 31 without raising this count would not fit in the array.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 31, null, sViewsWithIds));
    }

    /**
     * Every cast in this constructor throws ClassCastException if the inflated layout puts a
     * different view type in that slot, so the layout and this class must change together.
     */
    private ActiveCallBindingImpl(DataBindingComponent bindingComponent, View v, Object[] bindings) {
        // Arguments follow the parameter order of ActiveCallBinding, not slot order: slot 21
        // (add_call_button) comes first, and slot 12 (key_0) is the one that becomes key0Text.
        super(bindingComponent, v, (LinearLayoutCompat) bindings[21], (AppCompatImageView) bindings[22],
                (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[28], (AppCompatImageView) bindings[27],
                (GridLayout) bindings[1], (LinearLayoutCompat) bindings[18], (AppCompatImageView) bindings[19],
                (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[13], (LinearLayoutCompat) bindings[24], (AppCompatImageView) bindings[25],
                (LinearLayoutCompat) bindings[15], (AppCompatImageView) bindings[16], (AppCompatTextView) bindings[17],
                (AppCompatImageView) bindings[30]);
        // Views without a field are cast too, so a mismatching layout fails here.
		LinearLayoutCompat bluetoothButton = (LinearLayoutCompat) bindings[26];
		GridLayout callControlLayout = (GridLayout) bindings[14];
		LinearLayoutCompat speakerButton = (LinearLayoutCompat) bindings[29];
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // fetched back from the view.
        v.setTag(R.id.dataBinding, this);
        // Final constructor step: sets mDirtyFlags to 1 and calls requestRebind(), after every
        // field and tag is in place.
        invalidateAll();
    }

	/**
	 * With no bound values, a run only zeroes mDirtyFlags, after which hasPendingBindings()
	 * returns false until the next invalidateAll().
	 */
	@Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

	@Override
    public final boolean hasPendingBindings() {
        // The flag is read under the same lock that executeBindings() and invalidateAll() use to write it, so a 64-bit value
        // is never seen half-written.
        synchronized(this) {
            // Any set bit counts as pending, so both the initial -1 and the 1 written by
            // invalidateAll() give true.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

	@Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets bit 0 only, then calls requestRebind() outside the lock so the lock is not held
            // while it runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
