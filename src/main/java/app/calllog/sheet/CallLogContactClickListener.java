/*
 * Handles clicks on the contact info sheet by actionId: 0 dials the selected number, and any other
 * value opens the contact screen with the sheet's contact model; both paths then close the sheet.
 * Each path runs only while the sheet is added and has a Context.
 */
package app.calllog.sheet;

import com.veldavo.ui.ContactActivity;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import app.dialer.DialerUtils;

import dialer.model.NumberModel;

public final class CallLogContactClickListener implements android.view.View.OnClickListener {
    public final int actionId;
    public final ContactInfoSheet fragment;

    public CallLogContactClickListener(ContactInfoSheet contactInfoSheet, int i) {
        this.actionId = i;
        this.fragment = contactInfoSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.actionId) {
            case 0:
                ContactInfoSheet contactInfoSheet = this.fragment;
                Intrinsics.checkNotNullParameter(contactInfoSheet, "this$0");
                if (contactInfoSheet.isAdded() && contactInfoSheet.getContext() != null) {
                    Context context = contactInfoSheet.requireContext();
                    NumberModel numberModel = contactInfoSheet.selectedNumber;
                    // Throws NullPointerException if no number is selected, since the attachment
                    // guard above does not cover this.
                    Intrinsics.checkNotNull(numberModel);
                    DialerUtils.dialNumber(context, numberModel.number);
                    // dismiss() runs only after the dial call. When the guards fail, neither runs.
                    contactInfoSheet.dismiss();
                    return;
                }
                return;
            default:
                ContactInfoSheet contactInfoSheet2 = this.fragment;
                Intrinsics.checkNotNullParameter(contactInfoSheet2, "this$0");
                if (contactInfoSheet2.isAdded() && contactInfoSheet2.getContext() != null) {
                    Context context2 = contactInfoSheet2.requireContext();
                    // The same Context is used twice: once to build the Intent and once to start
                    // it.
                    Intent intent = new Intent(contactInfoSheet2.requireContext(), ContactActivity.class);
                    // The "contactInfoModel" key matches the key CallLogContactOpener uses for the
                    // same activity.
                    intent.putExtra("contactInfoModel", contactInfoSheet2.contactInfo);
                    context2.startActivity(intent);
                    // The sheet closes only after startActivity returns, so a start that throws
                    // leaves it open.
                    contactInfoSheet2.dismiss();
                    return;
                }
                return;
        }
    }
}
