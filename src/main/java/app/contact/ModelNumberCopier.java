package app.contact;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.veldavo.R;
import com.veldavo.ui.ContactActivity;

import app.databinding.MainBinding;

import dialer.model.ContactInfoModel;

import app.dialer.DialerUtils;

import app.dialer.ui.SnackbarMessage;

/**
 * Copies the number held in contactInfoModel, not numberModel, under the number label, then
 * confirms with a snackbar.
 */
@ua.e_2(c = "com.veldavo.ui.ContactActivity$showMenu$2$1$1", f = "ContactActivity.kt", l = {}, m = "invokeSuspend")
public final class ModelNumberCopier extends ua.g_2 implements za.p_2 {
    public final ContactActivity activity;

    public ModelNumberCopier(ContactActivity contactActivity, sa.d<? super ModelNumberCopier> continuation) {
        super(continuation);
        this.activity = contactActivity;
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        // Builds a fresh copier on the given continuation and runs i at once. The scope argument
        // is not read.
        return new ModelNumberCopier(this.activity, (sa.d) continuation).i(pa.e_2.a);
    }

    @Override
    public final sa.d<pa.e_2> g(Object value, sa.d<?> continuation) {
        // Only builds a new copier bound to the continuation; nothing runs, and the value argument
        // is ignored.
        return (sa.d<pa.e_2>) (sa.d) new ModelNumberCopier(this.activity, (sa.d) continuation);
    }

    @Override
    public final Object i(Object result) {
        t7.b_2.H(result);
        String string = this.activity.getResources().getString(R.string.number);
        ab.i_2.e("resources.getString(R.string.number)", string);
        ContactInfoModel contactInfoModel = this.activity.contactInfoModel;
        // Unlike the numberModel copier, a missing model throws here, so nothing is copied and no
        // snackbar is shown.
        if (contactInfoModel == null) {
            ab.i_2.j("contactInfoModel");
            throw null;
        }
        DialerUtils.copyToClipboard(this.activity, string, String.valueOf(contactInfoModel.number));
        ContactActivity contactActivity = this.activity;
        MainBinding mainBinding = contactActivity.binding;
        if (mainBinding == null) {
            ab.i_2.j("binding");
            throw null;
        }
        CoordinatorLayout coordinatorLayout = mainBinding.parent;
        ab.i_2.e("binding.parent", coordinatorLayout);
        String string2 = this.activity.getResources().getString(R.string.number_copied);
        ab.i_2.e("resources.getString(R.string.number_copied)", string2);
        new SnackbarMessage(contactActivity, coordinatorLayout, string2).show();
        return pa.e_2.a;
    }
}
