/*
 * Callback that opens the contact screen for the call-log sheet, passing a contact model under the
 * "contactInfoModel" extra and starting the activity with the Context it receives.
 */
package app.calllog.sheet;

import com.veldavo.ui.ContactActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import dialer.model.ContactInfoModel;

public final class CallLogContactOpener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final CallLogBottomSheetFragment fragment;

    public CallLogContactOpener(CallLogBottomSheetFragment callLogBottomSheetFragment) {
        super(1);
        this.fragment = callLogBottomSheetFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");
        // The Intent is built from the fragment's Context through requireContext(), which needs
        // the fragment attached, while startActivity uses the passed-in Context.
        Intent intent = new Intent(this.fragment.requireContext(), (Class<?>) ContactActivity.class);
        CallLogBottomSheetFragment callLogBottomSheetFragment = this.fragment;
        ContactInfoModel contactInfoModel = callLogBottomSheetFragment.contactInfoModel;
        // With no contactId the call is not linked to a contact, so a model is built from the
        // logged number and call type instead; the other arguments are passed as shown.
        if (contactInfoModel.contactId == null) {
            contactInfoModel = new ContactInfoModel(null, callLogBottomSheetFragment.callLogInfoModel.number, null, null, null, callLogBottomSheetFragment.callLogInfoModel.type, 0, 0, 960);
        }
        intent.putExtra("contactInfoModel", contactInfoModel);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
