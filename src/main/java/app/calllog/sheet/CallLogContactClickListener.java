package app.calllog.sheet;

import android.content.Context;
import android.content.Intent;

import com.veldavo.ui.ContactActivity;

import app.dialer.DialerUtils;

import dialer.model.NumberModel;

/**
 * One listener class serves two buttons, chosen by actionId: 0 dials the selected number, and any
 * other value opens ContactActivity with this contact's model.
 */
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
                ab.i_2.f("this$0", contactInfoSheet);
                if (contactInfoSheet.E() && contactInfoSheet.u() != null) {
                    contactInfoSheet.e0();
                    Context context = contactInfoSheet.e0();
                    NumberModel numberModel = contactInfoSheet.numberModel;
                    // numberModel must not be null here; a null value fails before dialing.
                    ab.i_2.c(numberModel);
                    DialerUtils.dialNumber(context, numberModel.number);
                    // k0() runs only after the dial call. When the guards fail, neither runs.
                    contactInfoSheet.k0();
                    return;
                }
                return;
            default:
                ContactInfoSheet contactInfoSheet2 = this.fragment;
                ab.i_2.f("this$0", contactInfoSheet2);
                if (contactInfoSheet2.E() && contactInfoSheet2.u() != null) {
                    Context context2 = contactInfoSheet2.e0();
                    Intent intent = new Intent(contactInfoSheet2.e0(), ContactActivity.class);
                    // contactInfo is passed as is, unlike CallLogContactOpener, which builds a
                    // fallback model when contactId is null.
                    intent.putExtra("contactInfoModel", contactInfoSheet2.contactInfo);
                    context2.startActivity(intent);
                    contactInfoSheet2.k0();
                    return;
                }
                return;
        }
    }
}
