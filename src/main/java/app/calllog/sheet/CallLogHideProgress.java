package app.calllog.sheet;

import android.view.View;

import app.databinding.CallLogItemBaseBinding;

import app.eventloop.x_2;

/**
 * Despite its name, this hides the WhatsApp actions layout. GONE also removes the layout's space.
 */
@ua.e_2(c = "com.veldavo.ui.bottomsheetfragments.CallLogBottomSheetFragment$setUpUIComponents$4$1", f = "CallLogBottomSheetFragment.kt", l = {}, m = "invokeSuspend")
public final class CallLogHideProgress extends ua.g_2 implements za.p_2 {
    public final CallLogBottomSheetFragment fragment;

    public CallLogHideProgress(CallLogBottomSheetFragment callLogBottomSheetFragment, sa.d<? super CallLogHideProgress> continuation) {
        super(continuation);
        this.fragment = callLogBottomSheetFragment;
    }

    @Override
    public final sa.d<pa.e_2> g(Object obj, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new CallLogHideProgress(this.fragment, (sa.d) continuation);
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        CallLogHideProgress callLogHideProgress = (CallLogHideProgress) (Object) g((x_2) obj, (sa.d) obj2);
        pa.e_2 unit = pa.e_2.a;
        callLogHideProgress.i(unit);
        return unit;
    }

    @Override
    public final Object i(Object obj) {
        t7.b_2.H(obj);
        CallLogItemBaseBinding callLogItemBaseBinding = this.fragment.binding;
        // If the binding has not been set, this throws instead of skipping the change.
        if (callLogItemBaseBinding != null) {
            callLogItemBaseBinding.whatsappActionsLayout.setVisibility(View.GONE);
            return pa.e_2.a;
        }
        ab.i_2.j("binding");
        throw null;
    }
}
