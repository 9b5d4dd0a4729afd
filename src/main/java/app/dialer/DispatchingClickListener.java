/*
 * Runs one of nine click actions from a single listener class: the index picks a branch, and that
 * branch casts target and value to the types it expects. A target or value of the wrong type for
 * its index throws ClassCastException when the view is clicked. Indices 0 to 8 select a fixed
 * action: SIM choice, hang up, SMS, dial, three contact callbacks, quick-response delete, or dark
 * theme. Any other index falls through to the dialpad backspace job.
 */
package app.dialer;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.telecom.Call;
import android.view.View;
import android.widget.CompoundButton;

import app.adapters.ContactListAdapter;
import app.adapters.ContactNumberAdapter;
import app.adapters.DialpadContactAdapter;
import app.adapters.FavouriteContactAdapter;
import app.adapters.QuickResponsesAdapter;

import app.callcontrol.FinishedCallFragment;

import app.databinding.ThemeSettingsBindingBase;

import app.dialer.ui.Dialpad;
import app.dialer.ui.DialpadBackspaceJob;
import app.dialer.ui.TabPreferences;

import app.ui.adapters.CallInfoAdapter;

import com.veldavo.ui.settings.ThemeSettingsActivity;

import androidx.appcompat.app.AppCompatDelegate;

import dialer.model.ContactInfoModel;
import dialer.model.NumberModel;


public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 8, including negatives, reach the default
     * branch.
     */
    public final int index;
    /**
     * The object that owns the action, such as a dialog, call, adapter, fragment, activity or
     * dialpad; it is cast according to index.
     */
    public final Object target;
    /**
     * The payload for the action, cast according to index; for example a SimAccount for index 0 or
     * a callback for the default branch.
     */
    public final Object value;

    /**
     * The parameters come in the order target, index, identifier, which differs from the order of
     * the fields.
     */
    public DispatchingClickListener(Object target, int index, Object identifier) {
        this.index = index;
        this.target = target;
        this.value = identifier;
    }

    @Override public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // The callback gets the chosen SIM's handle before the dialog is dismissed, so the
                // callback still runs when the dialog was never created and is null.
                SimSelectDialog simSelectDialog = (SimSelectDialog) this.target;
                SimAccount simAccount = (SimAccount) this.value;
                // These checks throw if the target or the value is null, before any callback runs.
                Intrinsics.checkNotNullParameter(simSelectDialog, "this$0");
                Intrinsics.checkNotNullParameter(simAccount, "$SIMAccount");
                simSelectDialog.callback.invoke(simAccount.phoneAccountHandle);
                Dialog dialog = simSelectDialog.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                Call call = (Call) this.target;
                CallInfoAdapter.CallViewHolder callViewHolder = (CallInfoAdapter.CallViewHolder) this.value;
                // The call is disconnected first, and only then are the view holder's
                // subscriptions disposed.
                call.disconnect();
                callViewHolder.compositeDisposable.dispose();
                return;
            case 2:
                FinishedCallFragment finishedCallFragment = (FinishedCallFragment) this.target;
                ContactInfoModel contactInfoModel = (ContactInfoModel) this.value;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so no SMS is started from a detached fragment.
                Context e0 = finishedCallFragment.requireContext();
                String str = contactInfoModel.number;
                DialerUtils.sendSms(e0, str);
                return;
            case 3:
                ContactNumberAdapter contactNumberAdapter = (ContactNumberAdapter) this.target;
                NumberModel numberModel = (NumberModel) this.value;
                Context context = contactNumberAdapter.context;
                // A null context here means the adapter's late-initialised context was never set,
                // so the branch throws UninitializedPropertyAccessException naming "context"
                // instead of dialling; the throw null after it is never reached.
                if (context != null) {
                    DialerUtils.dialNumber(context, numberModel.number);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            case 4:
                ContactListAdapter contactAdapter = (ContactListAdapter) this.target;
                ContactInfoModel contactInfoModel2 = (ContactInfoModel) this.value;
                Intrinsics.checkNotNullParameter(contactAdapter, "this$0");
                Intrinsics.checkNotNullParameter(contactInfoModel2, "$contactInfoModel");
                // The click is forwarded to the adapter's contact callback with the bound contact;
                // the listener does nothing else.
                contactAdapter.getCallBack().onContactClick(contactInfoModel2);
                return;
            case 5:
                DialpadContactAdapter dialpadContactAdapter = (DialpadContactAdapter) this.target;
                ContactInfoModel contactInfoModel3 = (ContactInfoModel) this.value;
                int i5 = DialpadContactAdapter.DialpadViewHolder.TYPE_CONTACT;
                // Unlike the list and favourite branches, this one does no null checks before
                // forwarding the contact.
                dialpadContactAdapter.getCallBack().onContactClicked(contactInfoModel3);
                return;
            case 6:
                FavouriteContactAdapter favouriteContactAdapter = (FavouriteContactAdapter) this.target;
                ContactInfoModel contactInfoModel4 = (ContactInfoModel) this.value;
                int i6 = FavouriteContactAdapter.FavouriteViewHolder.TYPE_CONTACT;
                Intrinsics.checkNotNullParameter(favouriteContactAdapter, "this$0");
                Intrinsics.checkNotNullParameter(contactInfoModel4, "$contactInfoModel");
                favouriteContactAdapter.getCallBack().onContactClicked(contactInfoModel4);
                return;
            case 7:
                QuickResponsesAdapter quickResponsesAdapter = (QuickResponsesAdapter) this.target;
                com.veldavo.room.QuickResponsesEntity quickResponse = (com.veldavo.room.QuickResponsesEntity) this.value;
                // Passes the quick response bound to this row to the adapter's delete callback.
                quickResponsesAdapter.callback.onItemDelete(quickResponse);
                return;
            case 8:
                ThemeSettingsActivity themeSettingsActivity = (ThemeSettingsActivity) this.target;
                TabPreferences tabPreferences = (TabPreferences) this.value;
                int i8 = ThemeSettingsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(themeSettingsActivity, "this$0");
                Intrinsics.checkNotNullParameter(tabPreferences, "$appSettings");
                // The binding is read and null-checked three times, once per radio button, so the
                // branch throws before changing anything else if the binding was never set. The
                // result is dark checked, with light and system default unchecked.
                ThemeSettingsBindingBase themeSettingsBindingBase = themeSettingsActivity.binding;
                if (themeSettingsBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton compoundButton = themeSettingsBindingBase.darkModeRadioButton;
                Intrinsics.checkNotNullExpressionValue(compoundButton, "binding.darkModeRadioButton");
                compoundButton.setChecked(true);
                ThemeSettingsBindingBase themeSettingsBindingBase2 = themeSettingsActivity.binding;
                if (themeSettingsBindingBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton compoundButton2 = themeSettingsBindingBase2.lightModeRadioButton;
                Intrinsics.checkNotNullExpressionValue(compoundButton2, "binding.lightModeRadioButton");
                compoundButton2.setChecked(false);
                ThemeSettingsBindingBase themeSettingsBindingBase3 = themeSettingsActivity.binding;
                if (themeSettingsBindingBase3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton compoundButton3 = themeSettingsBindingBase3.systemDefaultRadioButton;
                Intrinsics.checkNotNullExpressionValue(compoundButton3, "binding.systemDefaultRadioButton");
                compoundButton3.setChecked(false);
                // The stored value 1 must stay consistent with the checked dark-mode button. It is
                // written before setDefaultNightMode(2) is called.
                tabPreferences.editor.putInt("day_night_mode", 1);
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                tabPreferences.editor.apply();
                // In AppCompat, the value 2 is MODE_NIGHT_YES, which forces night mode for the
                // whole app.
                AppCompatDelegate.setDefaultNightMode(2);
                return;
            default:
                // Handles every index not matched above, so the target must be a Dialpad and the
                // value a Function1.
                Dialpad dialpad = (Dialpad) this.target;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.value;
                kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
                // The backspace job receives the dialpad and the text-changed callback. It runs
                // on the main dispatcher in GlobalScope.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(),
                        kotlinx.coroutines.CoroutineStart.DEFAULT, new DialpadBackspaceJob(dialpad, function1, null));
                return;
        }
    }
}
