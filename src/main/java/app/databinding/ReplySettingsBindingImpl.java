/*
 * Builds the binding for the reply settings screen. The public constructor gathers 41 views into a
 * slot array with mapBindings and sViewsWithIds. The private one passes 22 of them, cast to their
 * widget types, to the SettingsBindingBase constructor, and casts the rest only to check their
 * types. It then clears the tags on the slot 1 layout and coordinatorLayout, stores the binding on
 * v and marks it dirty. Because nothing is bound, executeBindings() only clears mDirtyFlags, which
 * hasPendingBindings() and invalidateAll() read and write under the same lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;

import com.bitvale.switcher.SwitcherX;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.veldavo.R;

import ru.ifr0z.timepickercompact.TimePickerCompact;

public final class ReplySettingsBindingImpl extends SettingsBindingBase {

    /**
     * Ids take slots 2 to 40; no id uses slot 0 or slot 1, so bindings[1] is not located through
     * this map.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until
     * executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // addCallActivityRootView maps to slot 2 and is read as an AppBarLayout; the
        // CoordinatorLayout passed to the base comes from slot 0.
        sViewsWithIds.put(R.id.addCallActivityRootView, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.time_picker, 5);
        sViewsWithIds.put(R.id.reply_message, 6);
        sViewsWithIds.put(R.id.all_contacts_button, 7);
        sViewsWithIds.put(R.id.all_contacts, 8);
        // This id and the other reply_*_checkbox ids, in slots 12, 16 and 20, are all cast to
        // AppCompatRadioButton.
        sViewsWithIds.put(R.id.reply_all_contacts_checkbox, 9);
        sViewsWithIds.put(R.id.saved_contacts_button, 10);
        sViewsWithIds.put(R.id.saved_contacts, 11);
        sViewsWithIds.put(R.id.reply_saved_contacts_checkbox, 12);
        sViewsWithIds.put(R.id.selected_contacts_button, 13);
        sViewsWithIds.put(R.id.selected_contacts, 14);
        sViewsWithIds.put(R.id.selected_contacts_body, 15);
        sViewsWithIds.put(R.id.reply_selected_contacts_checkbox, 16);
        sViewsWithIds.put(R.id.except_contacts_button, 17);
        sViewsWithIds.put(R.id.except_contacts, 18);
        sViewsWithIds.put(R.id.except_contacts_body, 19);
        sViewsWithIds.put(R.id.reply_except_contacts_checkbox, 20);
        sViewsWithIds.put(R.id.ringtone, 21);
        sViewsWithIds.put(R.id.ringtone_name, 22);
        sViewsWithIds.put(R.id.ringtone_name_space, 23);
        sViewsWithIds.put(R.id.volume_icon, 24);
        sViewsWithIds.put(R.id.volume_seek_bar, 25);
        sViewsWithIds.put(R.id.play_pause_button, 26);
        sViewsWithIds.put(R.id.vibrate, 27);
        // vibrateSwitch in slot 28, reply_once_switch in slot 37 and reject_call_switch in slot 39
        // are all cast to SwitcherX.
        sViewsWithIds.put(R.id.vibrateSwitch, 28);
        sViewsWithIds.put(R.id.emergency_icon, 29);
        sViewsWithIds.put(R.id.ring_loudly, 30);
        sViewsWithIds.put(R.id.emergency_call_text, 31);
        sViewsWithIds.put(R.id.times_input, 32);
        sViewsWithIds.put(R.id.send_message_after, 33);
        sViewsWithIds.put(R.id.send_message_after_text, 34);
        sViewsWithIds.put(R.id.sec_input, 35);
        sViewsWithIds.put(R.id.reply_only_once, 36);
        sViewsWithIds.put(R.id.reply_once_switch, 37);
        sViewsWithIds.put(R.id.reject_calls, 38);
        sViewsWithIds.put(R.id.reject_call_switch, 39);
        // save_button holds the highest slot, 40, which is why mapBindings is sized 41.
        sViewsWithIds.put(R.id.save_button, 40);
    }

	public ReplySettingsBindingImpl(DataBindingComponent bindingComponent, View v) {
        // 41 covers slots 0 to 40; a new id with a higher slot needs this count raised to match.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 41, null, sViewsWithIds));
    }

    /**
     * Each cast in this constructor throws ClassCastException if the inflated layout puts a
     * different view type in that slot, so the layout and this class must change together.
     */
    private ReplySettingsBindingImpl(DataBindingComponent bindingComponent, View v, Object[] bindings) {
        // Arguments follow SettingsBindingBase's parameter order, not slot order: slot 7
        // (all_contacts_button) comes first, slot 3 (back_button) second, slot 0 fourth as a
        // CoordinatorLayout, and slot 40 (save_button) goes in as a MaterialButton.
        super(bindingComponent, v, (ConstraintLayout) bindings[7], (AppCompatImageButton) bindings[3],
                (ConstraintLayout) bindings[17], (CoordinatorLayout) bindings[0],
                (AppCompatImageView) bindings[26], (SwitcherX) bindings[39],
                (AppCompatRadioButton) bindings[9], (AppCompatRadioButton) bindings[20],
                (AppCompatEditText) bindings[6], (SwitcherX) bindings[37],
                (AppCompatRadioButton) bindings[12], (AppCompatRadioButton) bindings[16],
                (AppCompatTextView) bindings[22], (MaterialButton) bindings[40],
                (ConstraintLayout) bindings[10], (AppCompatEditText) bindings[35],
                (ConstraintLayout) bindings[13], (TimePickerCompact) bindings[5],
                (AppCompatEditText) bindings[32], (SwitcherX) bindings[28],
                (AppCompatImageView) bindings[24], (AppCompatSeekBar) bindings[25]);
        // Views without a field are cast too, so a mismatching layout fails here.
		AppBarLayout addCallActivityRootView = (AppBarLayout) bindings[2];
		AppCompatTextView allContacts = (AppCompatTextView) bindings[8];
		AppCompatTextView emergencyCallText = (AppCompatTextView) bindings[31];
		AppCompatImageView emergencyIcon = (AppCompatImageView) bindings[29];
		AppCompatTextView exceptContacts = (AppCompatTextView) bindings[18];
		AppCompatTextView exceptContactsBody = (AppCompatTextView) bindings[19];
		AppCompatTextView rejectCalls = (AppCompatTextView) bindings[38];
		AppCompatTextView replyOnlyOnce = (AppCompatTextView) bindings[36];
		AppCompatTextView ringLoudly = (AppCompatTextView) bindings[30];
		AppCompatTextView ringtone = (AppCompatTextView) bindings[21];
		Space ringtoneNameSpace = (Space) bindings[23];
		AppCompatTextView savedContacts = (AppCompatTextView) bindings[11];
		NestedScrollView scrollView = (NestedScrollView) bindings[4];
		AppCompatTextView selectedContacts = (AppCompatTextView) bindings[14];
		AppCompatTextView selectedContactsBody = (AppCompatTextView) bindings[15];
		AppCompatTextView sendMessageAfter = (AppCompatTextView) bindings[33];
		AppCompatTextView sendMessageAfterText = (AppCompatTextView) bindings[34];
		AppCompatTextView vibrate = (AppCompatTextView) bindings[27];
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        coordinatorLayout.setTag(null);
        // Both the slot 1 layout and coordinatorLayout have their tags cleared above. This binding
        // is then stored on v under R.id.dataBinding.
        v.setTag(R.id.dataBinding, this);
        // Final constructor step: sets mDirtyFlags to 1 and calls requestRebind(), after all casts
        // and tag changes are done.
        invalidateAll();
    }

	@Override
    public final void executeBindings() {
        // Zeroing the flag is the whole run, since the screen binds no values;
        // hasPendingBindings() then returns false until the next invalidateAll().
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

	@Override
    public final boolean hasPendingBindings() {
        // The 64-bit flag is read under the same lock that executeBindings() and invalidateAll()
        // use to write it.
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is the initial -1 or the 1 written
            // by invalidateAll().
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

	@Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets bit 0 only and calls requestRebind() once the lock is released.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
