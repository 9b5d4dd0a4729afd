/*
 * Serves many screens with one View.OnClickListener: kind chooses how target and payload are cast
 * and which action runs, so the constructor arguments must match the kind or the click throws
 * ClassCastException. Kinds 0, 3, 5 and 6 pass the payload to a callback on the adapter given as
 * target. Kinds 1 and 4 call or text a number through DialerUtils. Kind 2 toggles playback or asks
 * for storage permission, and any other kind starts an in-app update. No field changes after
 * construction.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.veldavo.ui.ReplyActivity;
import com.veldavo.ui.fragments.HomeFragment;

import app.adapters.BlockNumbersAdapter;
import app.adapters.ContactNumberAdapter;
import app.adapters.FavouriteContactAdapter;
import app.adapters.QuickResponsesAdapter;

import dialer.model.BlockNumberModel;
import dialer.model.ContactInfoModel;
import dialer.model.NumberModel;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import app.dialer.DialerUtils;

import app.callcontrol.CallControlFragment;
import app.callcontrol.FinishedCallFragment;
import com.veldavo.room.QuickResponsesEntity;

/**
 * Generic, functional lambda click routing.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Read only in onClick; any value outside 0 to 6 reaches the update branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickDispatcher(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                FinishedCallFragment fragment = (FinishedCallFragment) target;
                ContactInfoModel model = (ContactInfoModel) payload;
                int requestCode = CallControlFragment.REQUEST_CODE;
                // Calls the model's number with the fragment's context; requireContext throws
                // IllegalStateException if the fragment is not attached.
                DialerUtils.dialNumber(fragment.requireContext(), model.number);
                return;
            case 0:
                QuickResponseAdapter adapter = (QuickResponseAdapter) target;
                QuickResponsesEntity quickResponsesEntity = (QuickResponsesEntity) payload;
                adapter.listener.onResponseClick(quickResponsesEntity);
                return;
            case 3:
                BlockNumbersAdapter adapter2 = (BlockNumbersAdapter) target;
                BlockNumberModel blockNumberModel = (BlockNumberModel) payload;
                int viewType = BlockNumbersAdapter.ViewHolder.VIEW_TYPE;
                // These checks throw if the adapter or the model is null, before the remove
                // callback runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter2, "");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blockNumberModel, "$blockNumberModel");
                adapter2.callback.onRemove(blockNumberModel);
                return;
            case 4:
                ContactNumberAdapter adapter3 = (ContactNumberAdapter) target;
                NumberModel numberModel = (NumberModel) payload;
                // A null context means the adapter has not set it yet; the call below then throws
                // UninitializedPropertyAccessException naming the property, so the throw after it
                // is never reached.
                Context context = adapter3.context;
                if (context != null) {
                    DialerUtils.sendSms(context, numberModel.number);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            case 6:
                QuickResponsesAdapter adapter4 = (QuickResponsesAdapter) target;
                com.veldavo.room.QuickResponsesEntity quickResponses = (com.veldavo.room.QuickResponsesEntity) payload;
                adapter4.callback.onItemClick(quickResponses);
                return;
            case 5:
                FavouriteContactAdapter adapter5 = (FavouriteContactAdapter) target;
                ContactInfoModel contactInfoModel = (ContactInfoModel) payload;
                adapter5.getCallBack().onContactClicked(contactInfoModel);
                return;
            case 2:
                ReplyActivity activity = (ReplyActivity) target;
                androidx.activity.result.ActivityResultLauncher<String[]> externalStorageActivityResultLauncher = (androidx.activity.result.ActivityResultLauncher<String[]>) payload;
                // From API 28 on, playback toggles without a READ_EXTERNAL_STORAGE check; below 28
                // it needs the grant (0 is PERMISSION_GRANTED). Example: on API 26 without the
                // grant, this click launches the request and playback does not toggle.
                if (Build.VERSION.SDK_INT >= 28 || activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    activity.togglePlayback();
                    return;
                } else {
                    // ReplyActivity registers this launcher with RequestMultiplePermissions, which
                    // takes the permission names.
                    externalStorageActivityResultLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                    return;
                }
            default:
                HomeFragment homeFragment = (HomeFragment) target;
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) payload;
                // A null manager means HomeFragment has not set it, and the else branch throws
                // UninitializedPropertyAccessException.
                AppUpdateManager appUpdateManager = homeFragment.appUpdateManager;
                if (appUpdateManager != null) {
                    // Started through the fragment, so the result (request code 108) comes back to
                    // HomeFragment.onActivityResult.
                    try {
                        // FLEXIBLE lets the update download while the app stays usable; a
                        // SendIntentException from starting the flow is rethrown as an unchecked
                        // RuntimeException.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, homeFragment::startIntentSenderForResult, 108);
                    } catch (android.content.IntentSender.SendIntentException e) {
                        throw new RuntimeException(e);
                    }
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
        }
    }
}
