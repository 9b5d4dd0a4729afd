package app.calllog.sheet;

import android.content.Context;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.g0_2;

import dialer.model.ContactInfoModel;
import dialer.model.NumberModel;

import app.dialer.DialerUtils;

/**
 * One listener class serves several buttons on the contact info sheet: 0 opens the edit screen, 1
 * sends an SMS, and any other value opens the number sheet.
 */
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
        String tag = null;
        switch (i) {
            case 0:
                ContactInfoSheet contactInfoSheet = this.fragment;
                ab.i_2.f("this$0", contactInfoSheet);
                ContactInfoModel contactInfoModel = contactInfoSheet.contactInfo;
                String str = contactInfoModel.displayName;
                String str2 = contactInfoModel.lookupKey;
                String str3 = contactInfoModel.contactId;
                NumberModel numberModel = contactInfoSheet.numberModel;
                // numberModel may be null; in that case the edit screen receives a null number.
                ContactEditFragment contactEditFragment = new ContactEditFragment(str, str2, str3, numberModel != null ? numberModel.number : null, contactInfoSheet);
                contactInfoSheet.editFragment = contactEditFragment;
                // The edit screen is shown with the manager from d0(), while the number sheet
                // below uses w().
                g0_2 fragmentManager = contactInfoSheet.d0().N();
                androidx.fragment.app.p_2 editFragment = contactInfoSheet.editFragment;
                if (editFragment != null) {
                    tag = editFragment.I;
                }
                contactEditFragment.p0(fragmentManager, tag);
                return;
            case 1:
                ContactInfoSheet contactInfoSheet2 = this.fragment;
                ab.i_2.f("this$0", contactInfoSheet2);
                if (contactInfoSheet2.E() && contactInfoSheet2.u() != null) {
                    contactInfoSheet2.e0();
                    Context context = contactInfoSheet2.e0();
                    NumberModel numberModel2 = contactInfoSheet2.numberModel;
                    // numberModel must not be null here; a null value fails before any SMS is
                    // sent.
                    ab.i_2.c(numberModel2);
                    DialerUtils.sendSms(context, numberModel2.number);
                    // k0() runs only after the SMS call. When the guards fail, nothing runs at
                    // all.
                    contactInfoSheet2.k0();
                    return;
                }
                return;
            default:
                ContactInfoSheet contactInfoSheet3 = this.fragment;
                ab.i_2.f("this$0", contactInfoSheet3);
                ContactBottomSheetFragment contactBottomSheetFragment;
                f0_2 w;
                androidx.fragment.app.p_2 shownSheet;
                // An unknown contact gets a sheet seeded with the selected number model; a saved
                // contact gets only the lookup result.
                if (contactInfoSheet3.contactInfo.contactId == null) {
                    contactBottomSheetFragment = new ContactBottomSheetFragment(contactInfoSheet3.contactLookup, false, contactInfoSheet3.numberModel, contactInfoSheet3);
                    contactInfoSheet3.contactSheet = contactBottomSheetFragment;
                    w = contactInfoSheet3.w();
                    shownSheet = contactInfoSheet3.contactSheet;
                    if (shownSheet != null) {
                        tag = shownSheet.I;
                    }
                } else {
                    contactBottomSheetFragment = new ContactBottomSheetFragment(contactInfoSheet3.contactLookup, contactInfoSheet3);
                    contactInfoSheet3.contactSheet = contactBottomSheetFragment;
                    w = contactInfoSheet3.w();
                    shownSheet = contactInfoSheet3.contactSheet;
                    if (shownSheet != null) {
                        tag = shownSheet.I;
                    }
                }
                // Both branches show the sheet the same way, tagged with the tag of the sheet just
                // stored.
                contactBottomSheetFragment.p0(w, tag);
                return;
        }
    }
}
