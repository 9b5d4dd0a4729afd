package app.calllog.sheet;

import android.content.Context;
import android.content.Intent;

import com.veldavo.ui.ContactActivity;

import dialer.model.ContactInfoModel;

/**
 * Opens ContactActivity for the call log entry, started from the passed context.
 */
public final class CallLogContactOpener extends ab.j_2 implements za.l_2 {
    public final CallLogBottomSheetFragment fragment;

    public CallLogContactOpener(CallLogBottomSheetFragment callLogBottomSheetFragment) {
        super(1);
        this.fragment = callLogBottomSheetFragment;
    }

    @Override
    public final Object d(Object obj) {
        Context context = (Context) obj;
        ab.i_2.f("$this$checkIfFragmentAttached", context);
        Intent intent = new Intent(this.fragment.e0(), (Class<?>) ContactActivity.class);
        CallLogBottomSheetFragment callLogBottomSheetFragment = this.fragment;
        ContactInfoModel contactInfoModel = callLogBottomSheetFragment.contactInfo;
        // With no contact id, a minimal model is built from the logged number and call type, so
        // the screen still receives a model.
        if (contactInfoModel.contactId == null) {
            contactInfoModel = new ContactInfoModel(null, callLogBottomSheetFragment.callLogInfo.number, null, null, null, callLogBottomSheetFragment.callLogInfo.type, 0, 0, 960);
        }
        intent.putExtra("contactInfoModel", contactInfoModel);
        context.startActivity(intent);
        return pa.e_2.a;
    }
}
