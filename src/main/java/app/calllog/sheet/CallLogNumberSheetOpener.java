package app.calllog.sheet;

import android.content.Context;

import androidx.fragment.app.f0_2;

import app.dialer.ui.ContactHelper;

import dialer.model.ContactAllNumbersLookupModel;
import dialer.model.NumberModel;

/**
 * Opens the number sheet. Saved contacts get the full lookup result; unknown callers get a sheet
 * seeded with just the logged number.
 */
public final class CallLogNumberSheetOpener extends ab.j_2 implements za.l_2 {
    public final CallLogBottomSheetFragment fragment;

    public CallLogNumberSheetOpener(CallLogBottomSheetFragment callLogBottomSheetFragment) {
        super(1);
        this.fragment = callLogBottomSheetFragment;
    }

    @Override
    public final Object d(Object obj) {
        Context context = (Context) obj;
        ab.i_2.f("$this$checkIfFragmentAttached", context);
        String tag = null;
        if (this.fragment.contactInfo.contactId == null) {
            CallLogBottomSheetFragment callLogBottomSheetFragment = this.fragment;
            ContactAllNumbersLookupModel contactAllNumbersLookupModel = callLogBottomSheetFragment.contactLookup;
            String str = callLogBottomSheetFragment.callLogInfo.number;
            // The logged number must not be null at this point; a null value fails here before any
            // sheet is built.
            ab.i_2.c(str);
            g6.b_2.v(new String[]{"+", "#", "*", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"});
            // The label comes from the contact's phone type, not from the call log entry.
            String typeLabel = ContactHelper.getPhoneTypeLabel(this.fragment.e0(), this.fragment.contactInfo.type);
            this.fragment.contactSheet = new ContactBottomSheetFragment(contactAllNumbersLookupModel, false, new NumberModel(typeLabel, str, false), this.fragment);
            CallLogBottomSheetFragment callLogBottomSheetFragment2 = this.fragment;
            androidx.fragment.app.n_2 contactBottomSheetFragment = callLogBottomSheetFragment2.contactSheet;
            // The new sheet is stored on the fragment before it is shown, and its tag is read back
            // from that stored sheet.
            if (contactBottomSheetFragment != null) {
                f0_2 w = callLogBottomSheetFragment2.w();
                androidx.fragment.app.p_2 contactBottomSheetFragment2 = this.fragment.contactSheet;
                if (contactBottomSheetFragment2 != null) {
                    tag = contactBottomSheetFragment2.I;
                }
                contactBottomSheetFragment.p0(w, tag);
            }
        } else {
            CallLogBottomSheetFragment callLogBottomSheetFragment3 = this.fragment;
            // contactLookup may still be null here, as the loader's own null check allows.
            callLogBottomSheetFragment3.contactSheet = new ContactBottomSheetFragment(callLogBottomSheetFragment3.contactLookup, callLogBottomSheetFragment3);
            CallLogBottomSheetFragment callLogBottomSheetFragment4 = this.fragment;
            androidx.fragment.app.n_2 contactBottomSheetFragment3 = callLogBottomSheetFragment4.contactSheet;
            if (contactBottomSheetFragment3 != null) {
                f0_2 w2 = callLogBottomSheetFragment4.w();
                androidx.fragment.app.p_2 contactBottomSheetFragment4 = this.fragment.contactSheet;
                if (contactBottomSheetFragment4 != null) {
                    tag = contactBottomSheetFragment4.I;
                }
                contactBottomSheetFragment3.p0(w2, tag);
            }
        }
        return pa.e_2.a;
    }
}
