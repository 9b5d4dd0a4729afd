/*
 * Binds the call-log row layout to CallLogItemBaseBinding. The id table places seventeen views at
 * indexes 2 to 18 of a nineteen-slot array, and the private constructor casts thirteen of them
 * into the base fields. The root FrameLayout at index 0 and a LinearLayoutCompat at index 1 only
 * have their tags cleared. The flag methods keep one word, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldavo.R;

public final class CallLogItemBinding extends CallLogItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Indexes start at 2 because slots 0 and 1 hold the root FrameLayout and a
        // LinearLayoutCompat that have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_space, 2);
        sViewsWithIds.put(R.id.end_space, 3);
        sViewsWithIds.put(R.id.image_layout, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.unknown_number_image, 6);
        sViewsWithIds.put(R.id.letterImage, 7);
        sViewsWithIds.put(R.id.add_contact_button, 8);
        sViewsWithIds.put(R.id.call_button, 9);
        sViewsWithIds.put(R.id.message_button, 10);
        sViewsWithIds.put(R.id.contact_name, 11);
        sViewsWithIds.put(R.id.contact_number, 12);
        sViewsWithIds.put(R.id.row, 13);
        sViewsWithIds.put(R.id.call_duration, 14);
        sViewsWithIds.put(R.id.call_type, 15);
        sViewsWithIds.put(R.id.see_contact_button, 16);
        sViewsWithIds.put(R.id.whatsapp_actions_button, 17);
        sViewsWithIds.put(R.id.bottom_space, 18);
    }

    public CallLogItemBinding(DataBindingComponent bindingComponent, View root) {
        // 19 slots cover indexes 0 to 18; null means the layout has no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, CallLogItemBinding.sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private CallLogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the index: for example, slot 14 (call_duration)
        // goes to callDurationText and slot 11 (contact_name) to contactNameText.
        super(bindingComponent, root,
                ((AppCompatImageButton) bindings[8]),
                ((AppCompatImageButton) bindings[9]),
                ((AppCompatTextView) bindings[14]),
                ((AppCompatTextView) bindings[15]),
                ((AppCompatTextView) bindings[11]),
                ((AppCompatTextView) bindings[12]),
                ((AppCompatImageView) bindings[5]),
                ((AppCompatTextView) bindings[7]),
                ((AppCompatImageButton) bindings[10]),
                ((ConstraintLayout) bindings[13]),
                ((LinearLayoutCompat) bindings[16]),
                ((AppCompatImageView) bindings[6]),
                ((LinearLayoutCompat) bindings[17]));
        // Every bit is set until invalidateAll below replaces the word with 0x1.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Registers this binding on the row's root view under R.id.dataBinding, after the tags on
        // slots 0 and 1 are cleared.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 0x1 and requests the first rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return 0L != this.mDirtyFlags;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
}
