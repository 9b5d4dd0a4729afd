/*
 * Handles taps on the contact screen's option buttons, with the action chosen by the index fixed
 * at construction. Index 0 opens the contact bottom sheet, 1 a popup menu on the sixth button, 2
 * starts an SMS, 3 toggles the starred flag, 4 unblocks or asks to block, and any other value
 * shares the contact. Branches tell saved contacts from unsaved ones by whether
 * contactInfoModel.contactId is null. They pass the activity on to sheets, menus and listeners
 * such as ContactMenuItemListener. State is read from ContactActivity at tap time, and
 * contactInfoModel must be set before any branch that needs it.
 */
package app.contact;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.veldavo.R;
import com.veldavo.ui.ContactActivity;

import app.databinding.DialogButtonsBindingBase;
import app.databinding.MainBinding;
import app.calllog.sheet.ContactBottomSheetFragment;
import app.dialog.DialogActionClickListener;
import app.dialog.DismissDialogClickListener;
import app.dialer.DialerUtils;
import app.dialer.ui.ContactHelper;
import callbacks.IndexedListener;
import dialer.model.ContactAllNumbersLookupModel;
import dialer.model.ContactInfoModel;
import dialer.model.NumberModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactOptionsClickListener implements View.OnClickListener {
    /**
     * 0 to 4 pick a fixed action; any other value takes the share branch.
     */
    public final int actionIndex;

    public final ContactActivity activity;

    public ContactOptionsClickListener(final ContactActivity activity, final int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int actionIndex = this.actionIndex;
        final ContactActivity activity = this.activity;
        // Stays null unless the sheet stored in sheetDialog reports a tag.
        String tag = null;
        switch(actionIndex) {
            case 0: {
                final int marker = ContactActivity.INIT_MARKER;
                final ContactInfoModel contactInfoModel = activity.contactInfoModel;
                if(contactInfoModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contactInfoModel");
                    throw null;
                }
                final ContactBottomSheetFragment anchorFragment;
                final FragmentManager n2;
                final androidx.fragment.app.Fragment contactBottomSheet;
                // A null contact id marks an unsaved number: its sheet gets the group, false, the
                // current number model and the activity. A saved contact's sheet gets only the
                // group and the activity.
                if(contactInfoModel.contactId == null) {
                    anchorFragment = new ContactBottomSheetFragment(activity.contactGroup, false, activity.numberModel, activity);
                    // The new sheet is stored in sheetDialog before show, and the tag passed to
                    // show is read back from it.
                    activity.sheetDialog = anchorFragment;
                    n2 = activity.getSupportFragmentManager();
                    contactBottomSheet = activity.sheetDialog;
                    if(contactBottomSheet != null) {
                        tag = contactBottomSheet.getTag();
                    }
                }
                else {
                    anchorFragment = new ContactBottomSheetFragment(activity.contactGroup, activity);
                    activity.sheetDialog = anchorFragment;
                    n2 = activity.getSupportFragmentManager();
                    contactBottomSheet = activity.sheetDialog;
                    if(contactBottomSheet != null) {
                        tag = contactBottomSheet.getTag();
                    }
                }
                anchorFragment.show(n2, tag);
                return;
            }
            case 1: {
                final int marker = ContactActivity.INIT_MARKER;
                final MainBinding binding = activity.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final AppCompatImageButton menuButton = binding.sixthButton;
                final ContactInfoModel contactInfoModel = activity.contactInfoModel;
                if(contactInfoModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contactInfoModel");
                    throw null;
                }
                final PopupMenu popupMenu;
                final int menuRes;
                // Saved contacts get saved_contact_menu, handled by ContactMenuItemListener index
                // 0; unsaved ones get unsaved_contact_menu, handled by IndexedListener with index
                // 9.
                if(contactInfoModel.contactId != null) {
                    popupMenu = new PopupMenu(activity, menuButton);
                    // The same activity instance is passed on, so the menu actions work on this
                    // screen's state.
                    popupMenu.setOnMenuItemClickListener(new ContactMenuItemListener(activity, 0));
                    menuRes = R.menu.saved_contact_menu;
                }
                else {
                    popupMenu = new PopupMenu(activity, menuButton);
                    popupMenu.setOnMenuItemClickListener(new IndexedListener(9, activity));
                    menuRes = R.menu.unsaved_contact_menu;
                }
                popupMenu.inflate(menuRes);
                // DialerUtils.forceShowMenuIcon is applied after the menu resource is inflated and
                // before the popup is shown.
                DialerUtils.forceShowMenuIcon(popupMenu);
                popupMenu.show();
                return;
            }
            case 2: {
                final int marker = ContactActivity.INIT_MARKER;
                final NumberModel numberModel4 = activity.numberModel;
                String number;
                // Falls back to contactInfoModel.number when there is no number model or its
                // number is null; a model whose number is null, for example, still uses the
                // fallback.
                if(numberModel4 == null || (number = numberModel4.number) == null) {
                    final ContactInfoModel contactInfoModel = activity.contactInfoModel;
                    if(contactInfoModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contactInfoModel");
                        throw null;
                    }
                    number = contactInfoModel.number;
                }
                // number can still be null if neither source has one, and sendSms receives it as
                // it is.
                DialerUtils.sendSms(activity, number);
                return;
            }
            case 3: {
                final int marker = ContactActivity.INIT_MARKER;
                final ContactInfoModel contactInfoModel = activity.contactInfoModel;
                if(contactInfoModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contactInfoModel");
                    throw null;
                }
                // A starred value of 0 becomes 1; any other value, not only 1, is written back as
                // 0.
                if(contactInfoModel.starred == 0) {
                    final ContentResolver contentResolver4 = activity.getContentResolver();
                    // contactInfoModel is read again for the lookup key, and its starred field is
                    // not changed in this method.
                    final ContactInfoModel contactInfoModel2 = activity.contactInfoModel;
                    if(contactInfoModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contactInfoModel");
                        throw null;
                    }
                    final String lookupKey = contactInfoModel2.lookupKey;
                    // A null lookup key skips the update, leaving the star as it was.
                    if(lookupKey != null) {
                        final ContentValues contentValues4 = new ContentValues();
                        contentValues4.put("starred", Integer.valueOf(1));
                        // The selection matches rows of ContactsContract.Contacts by lookup key,
                        // so every row with that key gets the new starred value.
                        contentResolver4.update(ContactsContract.Contacts.CONTENT_URI, contentValues4, "lookup=?", new String[] { lookupKey });
                    }
                }
                else {
                    final ContentResolver contentResolver5 = activity.getContentResolver();
                    final ContactInfoModel contactInfoModel2 = activity.contactInfoModel;
                    if(contactInfoModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contactInfoModel");
                        throw null;
                    }
                    final String lookupKey2 = contactInfoModel2.lookupKey;
                    if(lookupKey2 != null) {
                        final ContentValues contentValues5 = new ContentValues();
                        contentValues5.put("starred", Integer.valueOf(0));
                        contentResolver5.update(ContactsContract.Contacts.CONTENT_URI, contentValues5, "lookup=?", new String[] { lookupKey2 });
                    }
                }
                return;
            }
            case 4: {
                final int marker = ContactActivity.INIT_MARKER;
                // When already blocked the numbers are unblocked at once. Otherwise a confirmation
                // dialog runs blockConfirmCallback from its secondary button.
                if(activity.blocked) {
                    // hasNumbers is true when contactGroup holds at least one secondary number.
                    // For example, one entry takes the loop, while a null or empty list falls back
                    // to numberModel.
                    boolean hasNumbers = false;
                    final ContactAllNumbersLookupModel allNumbers = activity.contactGroup;
                    if(allNumbers != null) {
                        // Only the secondary list is checked; numberModel is left alone whenever
                        // the list is non-empty.
                        final List<NumberModel> numbers = allNumbers.secondaryNumbers;
                        if(numbers != null && !numbers.isEmpty()) {
                            hasNumbers = true;
                        }
                    }
                    if(hasNumbers) {
                        final ContactAllNumbersLookupModel allNumbers2 = activity.contactGroup;
                        if(allNumbers2 != null) {
                            final List<NumberModel> secondaryNumbers = allNumbers2.secondaryNumbers;
                            if(secondaryNumbers != null) {
                                // Each secondary number is handled on its own, and entries with a
                                // null number are skipped.
                                for(final NumberModel next : secondaryNumbers) {
                                    final ContentResolver contentResolver = activity.getContentResolver();
                                    final String number2 = next.number;
                                    if(number2 != null) {
                                        final ContentValues contentValues = new ContentValues();
                                        // original_number is the BlockedNumbers column that holds
                                        // the raw number text.
                                        contentValues.put("original_number", number2);
                                        // The returned row of the blocked list is deleted right away.
                                        final Uri insert = contentResolver.insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, contentValues);
                                        // A null result skips the delete.
                                        if(insert != null) {
                                            contentResolver.delete(insert, null, null);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else {
                        // Without secondary numbers only the current number model's number is
                        // handled, and a null model or number does nothing.
                        final ContentResolver contentResolver2 = activity.getContentResolver();
                        final NumberModel numberModel2 = activity.numberModel;
                        final String number;
                        if(numberModel2 != null) {
                            number = numberModel2.number;
                        }
                        else {
                            number = null;
                        }
                        if(number != null) {
                            final ContentValues contentValues2 = new ContentValues();
                            contentValues2.put("original_number", number);
                            final Uri insert2 = contentResolver2.insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, contentValues2);
                            if(insert2 != null) {
                                contentResolver2.delete(insert2, null, null);
                            }
                        }
                    }
                    // activity.blocked is not changed here.
                    return;
                }
                final ContactActivity.BlockNumbersTask blockConfirmCallback = new ContactActivity.BlockNumbersTask(activity);
                final Dialog dialog = new Dialog(activity);
                // Feature 1 is Window.FEATURE_NO_TITLE and color 0 is transparent, so only the
                // inflated block dialog layout is seen.
                dialog.requestWindowFeature(1);
                final ViewDataBinding c = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.block_contact_dialog_layout, null, false);
                final DialogButtonsBindingBase dialogButtonsBindingBase = (DialogButtonsBindingBase)c;
                final Window window = dialog.getWindow();
                if(window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                dialog.setContentView(dialogButtonsBindingBase.getRoot());
                dialog.setCancelable(true);
                // Width -1 (MATCH_PARENT), height -2 (WRAP_CONTENT) and gravity 80
                // (Gravity.BOTTOM) give a full-width dialog at the bottom of the screen; the
                // params take effect only once they are set on the window after show.
                final WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
                final Window window2 = dialog.getWindow();
                Intrinsics.checkNotNull(window2);
                attributes.copyFrom(window2.getAttributes());
                attributes.width = -1;
                attributes.height = -2;
                attributes.gravity = 80;
                dialogButtonsBindingBase.primaryButton.setOnClickListener(new DismissDialogClickListener(dialog, 0));
                dialogButtonsBindingBase.secondaryButton.setOnClickListener(new DialogActionClickListener(dialog, blockConfirmCallback, 0));
                dialog.show();
                final Window window3 = dialog.getWindow();
                // With no window after show, the params are dropped and the dialog keeps its
                // default size.
                if(window3 != null) {
                    window3.setAttributes(attributes);
                }
                return;
            }
            default: {
                final int marker = ContactActivity.INIT_MARKER;
                // Indexes outside 0 to 4, negatives included, land here.
                final ContactInfoModel contactInfoModel = activity.contactInfoModel;
                if(contactInfoModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contactInfoModel");
                    throw null;
                }
                // Saved contacts get a share popup on the ninth button, handled by
                // ContactMenuItemListener index 1, which offers the vCard file; unsaved numbers
                // are shared directly through ContactHelper.
                if(contactInfoModel.contactId != null) {
                    final MainBinding binding = activity.binding;
                    if(binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final AppCompatImageButton shareIcon = binding.ninthButton;
                    // This popup anchors to ninthButton and is shown without forcing menu icons.
                    final PopupMenu popupMenu = new PopupMenu(activity, shareIcon);
                    popupMenu.setOnMenuItemClickListener(new ContactMenuItemListener(activity, 1));
                    popupMenu.inflate(R.menu.contact_share_menu);
                    popupMenu.show();
                    }
                    else {
                    final ContactInfoModel contactInfoModel2 = activity.contactInfoModel;
                    if(contactInfoModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contactInfoModel");
                        throw null;
                    }
                    // numberModel and contactGroup may be null here and are passed as they are.
                    ContactHelper.shareContact(activity, contactInfoModel2, activity.numberModel, activity.contactGroup);
                }
                return;
            }
        }
    }
}
