package app.dialer;

import ab.i_2;

import android.app.Dialog;
import android.content.Context;
import android.telecom.Call;
import android.view.View;
import android.widget.CompoundButton;

import app.adapters.ContactAdapter;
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

import common.CoroutineHelper;

import dialer.model.ContactInfoModel;
import dialer.model.NumberModel;

import e.g_2;

import entities.QuickResponse;

import app.eventloop.h0_2;
import app.eventloop.q0_2;

import app.functions.l_2;

/**
 * One listener type serves several screens. index selects the branch, and target and value must
 * have the types that branch casts to, or a ClassCastException is thrown on click.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;
    public final Object value;

    /**
     * The parameter order is (target, index, value), which differs from the field order. Take care
     * at call sites.
     */
    public DispatchingClickListener(Object target, int index, Object identifier) {
        this.index = index;
        this.target = target;
        this.value = identifier;
    }

    /**
     * Indexes 0 to 8 each have their own branch. Every other index falls through to the Dialpad
     * branch.
     */
    @Override public final void onClick(View view) {
        switch (this.index) {
            case 0:
                SimSelectDialog simSelectDialog = (SimSelectDialog) this.target;
                SimAccount simAccount = (SimAccount) this.value;
                i_2.f("this$0", simSelectDialog);
                i_2.f("$SIMAccount", simAccount);
                // The chosen handle is passed on before the dialog closes. If the dialog is null,
                // only the callback runs.
                simSelectDialog.callback.d(simAccount.phoneAccountHandle);
                Dialog dialog = simSelectDialog.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                Call call = (Call) this.target;
                CallInfoAdapter.CallViewHolder callViewHolder = (CallInfoAdapter.CallViewHolder) this.value;
                // The call is disconnected first, then the holder's subscriptions are disposed.
                call.disconnect();
                callViewHolder.compositeDisposable.dispose();
                return;
            case 2:
                FinishedCallFragment finishedCallFragment = (FinishedCallFragment) this.target;
                ContactInfoModel contactInfoModel = (ContactInfoModel) this.value;
                // The SMS goes to the contact's stored number.
                Context e0 = finishedCallFragment.requireContext();
                String str = contactInfoModel.number;
                DialerUtils.sendSms(e0, str);
                return;
            case 3:
                ContactNumberAdapter contactNumberAdapter = (ContactNumberAdapter) this.target;
                NumberModel numberModel = (NumberModel) this.value;
                Context context = contactNumberAdapter.context;
                // Without a context, no number is dialled and this branch always ends in an
                // exception.
                if (context != null) {
                    DialerUtils.dialNumber(context, numberModel.number);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            case 4:
                ContactAdapter contactAdapter = (ContactAdapter) this.target;
                ContactInfoModel contactInfoModel2 = (ContactInfoModel) this.value;
                int i4 = ContactAdapter.ContactViewHolder.VIEW_TYPE;
                i_2.f("this$0", contactAdapter);
                i_2.f("$contactInfoModel", contactInfoModel2);
                contactAdapter.callback.onContactSelected(contactInfoModel2);
                return;
            case 5:
                DialpadContactAdapter dialpadContactAdapter = (DialpadContactAdapter) this.target;
                ContactInfoModel contactInfoModel3 = (ContactInfoModel) this.value;
                int i5 = DialpadContactAdapter.DialpadViewHolder.TYPE_CONTACT;
                dialpadContactAdapter.getCallBack().onContactClicked(contactInfoModel3);
                return;
            case 6:
                FavouriteContactAdapter favouriteContactAdapter = (FavouriteContactAdapter) this.target;
                ContactInfoModel contactInfoModel4 = (ContactInfoModel) this.value;
                int i6 = FavouriteContactAdapter.FavouriteViewHolder.TYPE_CONTACT;
                i_2.f("this$0", favouriteContactAdapter);
                i_2.f("$contactInfoModel", contactInfoModel4);
                favouriteContactAdapter.callBack.onContactSelected(contactInfoModel4);
                return;
            case 7:
                QuickResponsesAdapter quickResponsesAdapter = (QuickResponsesAdapter) this.target;
                com.veldavo.room.QuickResponsesEntity quickResponse = (com.veldavo.room.QuickResponsesEntity) this.value;
                quickResponsesAdapter.callback.onItemDelete(quickResponse);
                return;
            case 8:
                ThemeSettingsActivity themeSettingsActivity = (ThemeSettingsActivity) this.target;
                TabPreferences tabPreferences = (TabPreferences) this.value;
                int i8 = ThemeSettingsActivity.REQUEST_CODE;
                i_2.f("this$0", themeSettingsActivity);
                i_2.f("$appSettings", tabPreferences);
                ThemeSettingsBindingBase themeSettingsBindingBase = themeSettingsActivity.binding;
                // The binding is checked before each use, so each of the three reads can throw
                // independently.
                if (themeSettingsBindingBase == null) {
                    i_2.j("binding");
                    throw null;
                }
                // All three buttons are set explicitly, so afterwards dark mode is the only one
                // checked, whatever the previous state was.
                CompoundButton compoundButton = themeSettingsBindingBase.darkModeRadioButton;
                i_2.e("binding.darkModeRadioButton", compoundButton);
                compoundButton.setChecked(true);
                ThemeSettingsBindingBase themeSettingsBindingBase2 = themeSettingsActivity.binding;
                if (themeSettingsBindingBase2 == null) {
                    i_2.j("binding");
                    throw null;
                }
                CompoundButton compoundButton2 = themeSettingsBindingBase2.lightModeRadioButton;
                i_2.e("binding.lightModeRadioButton", compoundButton2);
                compoundButton2.setChecked(false);
                ThemeSettingsBindingBase themeSettingsBindingBase3 = themeSettingsActivity.binding;
                if (themeSettingsBindingBase3 == null) {
                    i_2.j("binding");
                    throw null;
                }
                CompoundButton compoundButton3 = themeSettingsBindingBase3.systemDefaultRadioButton;
                i_2.e("binding.systemDefaultRadioButton", compoundButton3);
                compoundButton3.setChecked(false);
                // The stored value 1 must stay consistent with the checked dark-mode button. It is
                // written before g_2.x(2) is called.
                tabPreferences.editor.putInt("day_night_mode", 1);
                tabPreferences.editor.apply();
                g_2.x(2);
                return;
            default:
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
