/*
 * Callback that builds a ContactBottomSheetFragment for the call-log entry, stores it in the
 * fragment's contactSheet, and shows it on the parent fragment manager. Both branches pass the
 * contactLookup that CallLogContactLoader fills in. They differ only in whether the call has a
 * linked contact.
 */
package app.calllog.sheet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialer.ui.ContactHelper;

import dialer.model.ContactAllNumbersLookupModel;
import dialer.model.NumberModel;

public final class CallLogNumberSheetOpener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final CallLogBottomSheetFragment fragment;

    public CallLogNumberSheetOpener(CallLogBottomSheetFragment callLogBottomSheetFragment) {
        super(1);
        this.fragment = callLogBottomSheetFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");
        String tag = null;
        // Without a contactId, the sheet is built with false and a single NumberModel made from
        // the logged number and a type label; with one, the two-argument constructor is used.
        if (this.fragment.contactInfoModel.contactId == null) {
            CallLogBottomSheetFragment callLogBottomSheetFragment = this.fragment;
            ContactAllNumbersLookupModel contactAllNumbersLookupModel = callLogBottomSheetFragment.contactLookup;
            String str = callLogBottomSheetFragment.callLogInfoModel.number;
            // Throws NullPointerException when the call log has no number, before the sheet is
            // created.
            Intrinsics.checkNotNull(str);
            // The label comes from contactInfoModel.type, not from the call log's own type field.
            String typeLabel = ContactHelper.getPhoneTypeLabel(this.fragment.requireContext(), this.fragment.contactInfoModel.type);
            this.fragment.contactSheet = new ContactBottomSheetFragment(contactAllNumbersLookupModel, false, new NumberModel(typeLabel, str, false), this.fragment);
            CallLogBottomSheetFragment callLogBottomSheetFragment2 = this.fragment;
            // The sheet is read back from the shared field rather than used from the constructor
            // result, and the null check keeps show() from running if that field is null.
            DialogFragment contactBottomSheetFragment = callLogBottomSheetFragment2.contactSheet;
            if (contactBottomSheetFragment != null) {
                FragmentManager w = callLogBottomSheetFragment2.getParentFragmentManager();
                Fragment contactBottomSheetFragment2 = this.fragment.contactSheet;
                if (contactBottomSheetFragment2 != null) {
                    // The tag is taken from the same new sheet, and stays null when contactSheet
                    // is null.
                    tag = contactBottomSheetFragment2.getTag();
                }
                contactBottomSheetFragment.show(w, tag);
            }
        } else {
            CallLogBottomSheetFragment callLogBottomSheetFragment3 = this.fragment;
            callLogBottomSheetFragment3.contactSheet = new ContactBottomSheetFragment(callLogBottomSheetFragment3.contactLookup, callLogBottomSheetFragment3);
            CallLogBottomSheetFragment callLogBottomSheetFragment4 = this.fragment;
            DialogFragment contactBottomSheetFragment3 = callLogBottomSheetFragment4.contactSheet;
            if (contactBottomSheetFragment3 != null) {
                FragmentManager w2 = callLogBottomSheetFragment4.getParentFragmentManager();
                Fragment contactBottomSheetFragment4 = this.fragment.contactSheet;
                if (contactBottomSheetFragment4 != null) {
                    tag = contactBottomSheetFragment4.getTag();
                }
                contactBottomSheetFragment3.show(w2, tag);
            }
        }
        return Unit.INSTANCE;
    }
}
