package app.calllog.sheet;

import android.content.ContentResolver;

import app.dialer.ui.CallContactLookup;

import dialer.model.ContactAllNumbersLookupModel;

import app.eventloop.h0_2;
import app.eventloop.x_2;

/**
 * Looks up all numbers for the contact's lookup key, stores the result on the fragment, then
 * launches a block that shows or hides the WhatsApp actions.
 */
@ua.e_2(c = "com.veldavo.ui.bottomsheetfragments.CallLogBottomSheetFragment$setUpUIComponents$4", f = "CallLogBottomSheetFragment.kt", l = {}, m = "invokeSuspend")
public final class CallLogContactLoader extends ua.g_2 implements za.p_2 {
    public final CallLogBottomSheetFragment fragment;

    public CallLogContactLoader(CallLogBottomSheetFragment callLogBottomSheetFragment, sa.d<? super CallLogContactLoader> continuation) {
        super(continuation);
        this.fragment = callLogBottomSheetFragment;
    }

    @Override
    public final sa.d<pa.e_2> g(Object obj, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new CallLogContactLoader(this.fragment, (sa.d) continuation);
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        CallLogContactLoader callLogContactLoader = (CallLogContactLoader) (Object) g((x_2) obj, (sa.d) obj2);
        pa.e_2 unit = pa.e_2.a;
        callLogContactLoader.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object obj) {
        t7.b_2.H(obj);
        CallLogBottomSheetFragment callLogBottomSheetFragment = this.fragment;
        ContentResolver contentResolver = callLogBottomSheetFragment.e0().getContentResolver();
        ab.i_2.e("requireContext().contentResolver", contentResolver);
        callLogBottomSheetFragment.contactLookup = CallContactLookup.lookup(contentResolver, this.fragment.contactInfo.lookupKey);
        ContactAllNumbersLookupModel contactAllNumbersLookupModel = this.fragment.contactLookup;
        boolean hideWhatsapp = true;
        // The actions are hidden only when a lookup result exists and lists no WhatsApp entries. A
        // null result keeps them shown.
        if (contactAllNumbersLookupModel == null || !contactAllNumbersLookupModel.whatsappModelList.isEmpty()) {
            hideWhatsapp = false;
        }
        if (hideWhatsapp) {
            nb.c_2 dispatcher = h0_2.a;
            // The visibility change is launched as a separate coroutine instead of being applied
            // in this block.
            t7.b_2.B(g6.b_2.h(mb.l_2.a), null, new CallLogHideProgress(this.fragment, null), 3);
        } else {
            nb.c_2 dispatcher = h0_2.a;
            t7.b_2.B(g6.b_2.h(mb.l_2.a), null, new CallLogShowProgress(this.fragment, null), 3);
        }
        return pa.e_2.a;
    }
}
