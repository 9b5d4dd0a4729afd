package app.contact;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.veldavo.R;
import com.veldavo.ui.ContactActivity;

import app.databinding.MainBinding;

import dialer.model.NumberModel;

import app.dialer.DialerUtils;

import app.dialer.ui.SnackbarMessage;

/**
 * Copies the number from the activity's numberModel under the number label, then shows a
 * confirmation snackbar.
 */
@ua.e_2(c = "com.veldavo.ui.ContactActivity$showMenu$1$1$2", f = "ContactActivity.kt", l = {}, m = "invokeSuspend")
public final class ContactNumberCopier extends ua.g_2 implements za.p_2 {
    public final ContactActivity activity;

    public ContactNumberCopier(ContactActivity contactActivity, sa.d<? super ContactNumberCopier> continuation) {
        super(continuation);
        this.activity = contactActivity;
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        // Builds a fresh copier on the given continuation and runs i at once. The scope argument
        // is not read.
        return new ContactNumberCopier(this.activity, (sa.d) continuation).i(pa.e_2.a);
    }

    @Override
    public final sa.d<pa.e_2> g(Object value, sa.d<?> continuation) {
        return (sa.d<pa.e_2>) (sa.d) new ContactNumberCopier(this.activity, (sa.d) continuation);
    }

    @Override
    public final Object i(Object result) {
        t7.b_2.H(result);
        String string = this.activity.getResources().getString(R.string.number);
        ab.i_2.e("resources.getString(R.string.number)", string);
        NumberModel numberModel = this.activity.numberModel;
        // A null numberModel does not throw here, unlike a null binding below, so the copy step
        // always runs.
        DialerUtils.copyToClipboard(this.activity, string, String.valueOf(numberModel != null ? numberModel.number : null));
        ContactActivity contactActivity = this.activity;
        MainBinding mainBinding = contactActivity.binding;
        // Only the snackbar needs the binding. A null binding throws after the copy has been made.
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
