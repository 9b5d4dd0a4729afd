package app.contact;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.veldavo.R;
import com.veldavo.ui.ContactActivity;

import app.databinding.MainBinding;

import app.dialer.DialerUtils;

import app.dialer.ui.SnackbarMessage;

/**
 * Copies the subtitle text shown for the contact to the clipboard under the name label, then
 * confirms with a snackbar. The steps run in that order, so the message appears only after the
 * copy call returns.
 */
@ua.e_2(c = "com.veldavo.ui.ContactActivity$showMenu$1$1$1", f = "ContactActivity.kt", l = {}, m = "invokeSuspend")
public final class ContactNameCopier extends ua.g_2 implements za.p_2 {
    public final ContactActivity activity;

    public ContactNameCopier(ContactActivity contactActivity, sa.d<? super ContactNameCopier> continuation) {
        super(continuation);
        this.activity = contactActivity;
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        // Builds a fresh copier on the given continuation and runs i at once. The scope argument
        // is not read.
        return new ContactNameCopier(this.activity, (sa.d) continuation).i(pa.e_2.a);
    }

    @Override
    public final sa.d<pa.e_2> g(Object value, sa.d<?> continuation) {
        // Only builds a new copier bound to the continuation; nothing runs, and the value argument
        // is ignored.
        return (sa.d<pa.e_2>) (sa.d) new ContactNameCopier(this.activity, (sa.d) continuation);
    }

    @Override
    public final Object i(Object result) {
        t7.b_2.H(result);
        String string = this.activity.getResources().getString(R.string.name);
        ab.i_2.e("resources.getString(R.string.name)", string);
        MainBinding mainBinding = this.activity.binding;
        // When binding is null this branch never returns, so nothing reaches the clipboard.
        if (mainBinding == null) {
            ab.i_2.j("binding");
            throw null;
        }
        DialerUtils.copyToClipboard(this.activity, string, mainBinding.subtitleText.getText().toString());
        ContactActivity contactActivity = this.activity;
        // Binding is read and checked again here. The clipboard is already written at this point,
        // so a failure here would leave the text copied with no snackbar.
        MainBinding mainBinding2 = contactActivity.binding;
        if (mainBinding2 == null) {
            ab.i_2.j("binding");
            throw null;
        }
        CoordinatorLayout coordinatorLayout = mainBinding2.parent;
        ab.i_2.e("binding.parent", coordinatorLayout);
        String string2 = this.activity.getResources().getString(R.string.name_copied);
        ab.i_2.e("resources.getString(R.string.name_copied)", string2);
        new SnackbarMessage(contactActivity, coordinatorLayout, string2).show();
        return pa.e_2.a;
    }
}
