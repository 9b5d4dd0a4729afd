/*
 * Handles option clicks on the contact info sheet by actionId: 0 opens the contact edit screen, 1
 * sends an SMS to the selected number and closes the sheet, and any other value opens the
 * contact's number sheet. Each new child sheet is stored on the ContactInfoSheet, as primarySheet
 * or contactSheet, before it is shown. Each also receives that ContactInfoSheet as its last
 * constructor argument.
 */
package app.calllog.sheet;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dialer.model.ContactInfoModel;
import dialer.model.NumberModel;

import app.dialer.DialerUtils;

public final class CallLogOptionsClickListener implements android.view.View.OnClickListener {
    public final int actionId;
    public final ContactInfoSheet fragment;

    public CallLogOptionsClickListener(ContactInfoSheet contactInfoSheet, int i) {
        this.actionId = i;
        this.fragment = contactInfoSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        int i = this.actionId;
        // Starts null and is replaced only by a tag read from the newly stored sheet.
        String tag = null;
        switch (i) {
            case 0:
                // Unlike case 1, this path has no isAdded check, and requireActivity() below
                // throws if the sheet is detached.
                ContactInfoSheet contactInfoSheet = this.fragment;
                Intrinsics.checkNotNullParameter(contactInfoSheet, "this$0");
                ContactInfoModel contactInfoModel = contactInfoSheet.contactInfo;
                String str = contactInfoModel.displayName;
                String str2 = contactInfoModel.lookupKey;
                String str3 = contactInfoModel.contactId;
                NumberModel numberModel = contactInfoSheet.selectedNumber;
                // With no selected number, the edit screen gets null for the number; the name,
                // lookup key and contact id come straight from contactInfo.
                ContactEditFragment contactEditFragment = new ContactEditFragment(str, str2, str3, numberModel != null ? numberModel.number : null, contactInfoSheet);
                contactInfoSheet.primarySheet = contactEditFragment;
                // The edit screen is shown with the activity's manager, while the number sheet
                // below uses the sheet's parent manager.
                FragmentManager fragmentManager = contactInfoSheet.requireActivity().getSupportFragmentManager();
                Fragment editFragment = contactInfoSheet.primarySheet;
                if (editFragment != null) {
                    tag = editFragment.getTag();
                }
                // The local instance is shown, not the field that was read back for the tag.
                contactEditFragment.show(fragmentManager, tag);
                return;
            case 1:
                ContactInfoSheet contactInfoSheet2 = this.fragment;
                Intrinsics.checkNotNullParameter(contactInfoSheet2, "this$0");
                // requireContext() below throws on a detached sheet, so these checks make a
                // detached sheet ignore the tap.
                if (contactInfoSheet2.isAdded() && contactInfoSheet2.getContext() != null) {
                    Context context = contactInfoSheet2.requireContext();
                    NumberModel numberModel2 = contactInfoSheet2.selectedNumber;
                    // Throws NullPointerException if no number is selected, despite the guard
                    // above.
                    Intrinsics.checkNotNull(numberModel2);
                    DialerUtils.sendSms(context, numberModel2.number);
                    // dismiss() runs only after the SMS call. When the guards fail, nothing runs at
                    // all.
                    contactInfoSheet2.dismiss();
                    return;
                }
                return;
            default:
                ContactInfoSheet contactInfoSheet3 = this.fragment;
                Intrinsics.checkNotNullParameter(contactInfoSheet3, "this$0");
                ContactBottomSheetFragment contactBottomSheetFragment;
                FragmentManager w;
                Fragment shownSheet;
                // A missing contactId selects the four-argument constructor, given false and the
                // selected number; a linked contact uses the two-argument form with only
                // contactResult.
                if (contactInfoSheet3.contactInfo.contactId == null) {
                    contactBottomSheetFragment = new ContactBottomSheetFragment(contactInfoSheet3.contactResult, false, contactInfoSheet3.selectedNumber, contactInfoSheet3);
                    contactInfoSheet3.contactSheet = contactBottomSheetFragment;
                    w = contactInfoSheet3.getParentFragmentManager();
                    shownSheet = contactInfoSheet3.contactSheet;
                    if (shownSheet != null) {
                        tag = shownSheet.getTag();
                    }
                } else {
                    contactBottomSheetFragment = new ContactBottomSheetFragment(contactInfoSheet3.contactResult, contactInfoSheet3);
                    contactInfoSheet3.contactSheet = contactBottomSheetFragment;
                    w = contactInfoSheet3.getParentFragmentManager();
                    shownSheet = contactInfoSheet3.contactSheet;
                    if (shownSheet != null) {
                        tag = shownSheet.getTag();
                    }
                }
                contactBottomSheetFragment.show(w, tag);
                return;
        }
    }
}
