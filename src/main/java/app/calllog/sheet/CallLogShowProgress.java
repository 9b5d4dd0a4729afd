package app.calllog.sheet;

import android.view.View;

import app.databinding.CallLogItemBaseBinding;

import app.eventloop.x_2;

/**
 * Despite its name, this shows the WhatsApp actions layout. It runs when the lookup found WhatsApp
 * entries or returned null.
 */
@ua.e_2(c = "com.veldavo.ui.bottomsheetfragments.CallLogBottomSheetFragment$setUpUIComponents$4$2", f = "CallLogBottomSheetFragment.kt", l = {}, m = "invokeSuspend")
public final class CallLogShowProgress extends ua.g_2 implements za.p_2 {
    public final CallLogBottomSheetFragment fragment;

    public CallLogShowProgress(CallLogBottomSheetFragment callLogBottomSheetFragment, sa.d<? super CallLogShowProgress> continuation) {
        super(continuation);
        this.fragment = callLogBottomSheetFragment;
    }

    @Override
    public final sa.d<pa.e_2> g(Object obj, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new CallLogShowProgress(this.fragment, (sa.d) continuation);
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        CallLogShowProgress callLogShowProgress = (CallLogShowProgress) (Object) g((x_2) obj, (sa.d) obj2);
        pa.e_2 unit = pa.e_2.a;
        callLogShowProgress.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object obj) {
        t7.b_2.H(obj);
        CallLogItemBaseBinding callLogItemBaseBinding = this.fragment.binding;
        // If the binding has not been set, this throws instead of skipping the change.
        if (callLogItemBaseBinding != null) {
            callLogItemBaseBinding.whatsappActionsLayout.setVisibility(View.VISIBLE);
            return pa.e_2.a;
        }
        ab.i_2.j("binding");
        throw null;
    }
}
