/*
 * Binds a dialpad screen whose layout holds an arrow button, an edit text, twelve key containers,
 * and call, clear and more controls. The public constructor maps 40 slots from sViewsWithIds. The
 * private one passes 18 of them to ComposeScreenBaseBinding, clears a tag, stores the binding on
 * the root and marks it dirty. invalidateAll, hasPendingBindings and executeBindings all read or
 * write mDirtyFlags while holding the instance lock. executeBindings resets the flags to zero and
 * updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class DialpadBinding extends ComposeScreenBaseBinding
{
    /**
     * Slots 1 to 39 run in layout order. Each digit key has a container id, a key id and, for keys
     * 2 to 9, an alphabets id. Key 0 also has a plus id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.veldavo.R.id.arrow_button, 1);
        sViewsWithIds.put(com.veldavo.R.id.dialpad_edittext, 2);
        sViewsWithIds.put(com.veldavo.R.id.dialpad, 3);
        sViewsWithIds.put(com.veldavo.R.id.dialpad_1, 4);
        sViewsWithIds.put(com.veldavo.R.id.dialpad_2, 5);
        sViewsWithIds.put(com.veldavo.R.id.key_2, 6);
        sViewsWithIds.put(com.veldavo.R.id.key_2_alphabets, 7);
        sViewsWithIds.put(com.veldavo.R.id.dialpad_3, 8);
        sViewsWithIds.put(com.veldavo.R.id.key_3, 9);
        sViewsWithIds.put(com.veldavo.R.id.key_3_alphabets, 10);
        sViewsWithIds.put(com.veldavo.R.id.dialpad_4, 11);
        sViewsWithIds.put(com.veldavo.R.id.key_4, 12);
        sViewsWithIds.put(com.veldavo.R.id.key_4_alphabets, 13);
        sViewsWithIds.put(com.veldavo.R.id.dialpad_5, 14);
        sViewsWithIds.put(com.veldavo.R.id.key_5, 15);
        sViewsWithIds.put(com.veldavo.R.id.key_5_alphabets, 16);
        sViewsWithIds.put(com.veldavo.R.id.dialpad_6, 17);
        sViewsWithIds.put(com.veldavo.R.id.key_6, 18);
        sViewsWithIds.put(com.veldavo.R.id.key_6_alphabets, 19);
        sViewsWithIds.put(com.veldavo.R.id.dialpad_7, 20);
        sViewsWithIds.put(com.veldavo.R.id.key_7, 21);
        sViewsWithIds.put(com.veldavo.R.id.key_7_alphabets, 22);
        sViewsWithIds.put(com.veldavo.R.id.dialpad_8, 23);
        sViewsWithIds.put(com.veldavo.R.id.key_8, 24);
        sViewsWithIds.put(com.veldavo.R.id.key_8_alphabets, 25);
        sViewsWithIds.put(com.veldavo.R.id.dialpad_9, 26);
        sViewsWithIds.put(com.veldavo.R.id.key_9, 27);
        sViewsWithIds.put(com.veldavo.R.id.key_9_alphabets, 28);
        sViewsWithIds.put(com.veldavo.R.id.dialpad_asterisk, 29);
        sViewsWithIds.put(com.veldavo.R.id.key_asterisk, 30);
        sViewsWithIds.put(com.veldavo.R.id.dialpad_0, 31);
        sViewsWithIds.put(com.veldavo.R.id.key_0, 32);
        sViewsWithIds.put(com.veldavo.R.id.key_plus, 33);
        sViewsWithIds.put(com.veldavo.R.id.dialpad_hashtag, 34);
        sViewsWithIds.put(com.veldavo.R.id.key_hashtag, 35);
        sViewsWithIds.put(com.veldavo.R.id.more_button, 36);
        sViewsWithIds.put(com.veldavo.R.id.call_button, 37);
        sViewsWithIds.put(com.veldavo.R.id.clear_button, 38);
        sViewsWithIds.put(com.veldavo.R.id.bottom_space, 39);
    }

    public DialpadBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 40 slots, one for the root at slot 0 and 39 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    private DialpadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. After the arrow, call and clear slots (1,
        // 37, 38), the key containers go in digit order 0 to 9 (31, 4, 5, 8, 11, 14, 17, 20, 23,
        // 26). Then come the asterisk 29, the edit text 2, the hashtag 34, the root 0 and the more
        // button 36. Slot 3, every key and alphabets text slot, and slot 39 are mapped but not
        // passed.
        super(bindingComponent, root
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            );
        // Clears the plain tag on optionsLayout once mapping is done.
        optionsLayout.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        root.setTag(com.veldavo.R.id.dataBinding, this);
        // Called last, after all fields are set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from the moment invalidateAll sets the flags until executeBindings clears
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        // The write is locked so it cannot interleave with executeBindings' reset.
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        // Clears the flags and binds no value, so a rebind changes no view.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Starts as all ones, and the constructor's invalidateAll then replaces that with 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
