package app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.activity.result.c_2;
import androidx.fragment.app.p_2;

import com.veldavo.ui.ReplyActivity;
import com.veldavo.ui.fragments.HomeFragment;

import app.adapters.BlockNumbersAdapter;
import app.adapters.ContactNumberAdapter;
import app.adapters.FavouriteContactsAdapter;
import app.adapters.QuickResponsesAdapter;

import dialer.model.BlockNumberModel;
import dialer.model.ContactInfoModel;
import dialer.model.NumberModel;

import app.data.QuickResponse;

import b6.a_2;

import app.dialer.DialerUtils;

import app.callcontrol.CallControlFragment;

/**
 * Generic, functional lambda click routing.
 */
public final class ClickDispatcher implements View.OnClickListener {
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
                p_2 fragment = (CallControlFragment) target;
                ContactInfoModel model = (ContactInfoModel) payload;
                int requestCode = CallControlFragment.REQUEST_CODE;
                ab.i_2.f("", fragment);
                ab.i_2.f("$contactInfoModel", model);
                DialerUtils.dialNumber(fragment.e0(), model.number);
                return;
            case 0:
                QuickResponseAdapter adapter = (QuickResponseAdapter) target;
                QuickResponse quickResponsesEntity = (QuickResponse) payload;
                ab.i_2.f("", adapter);
                ab.i_2.f("$quickResponsesEntity", quickResponsesEntity);
                adapter.listener.onResponseClick(quickResponsesEntity);
                return;
            case 3:
                BlockNumbersAdapter adapter2 = (BlockNumbersAdapter) target;
                BlockNumberModel blockNumberModel = (BlockNumberModel) payload;
                int viewType = BlockNumbersAdapter.ViewHolder.VIEW_TYPE;
                ab.i_2.f("", adapter2);
                ab.i_2.f("$blockNumberModel", blockNumberModel);
                adapter2.callback.onBlockNumberClick(blockNumberModel);
                return;
            case 4:
                ContactNumberAdapter adapter3 = (ContactNumberAdapter) target;
                NumberModel numberModel = (NumberModel) payload;
                int viewType2 = ContactNumberAdapter.ContactNumberViewHolder.VIEW_TYPE;
                ab.i_2.f("", adapter3);
                ab.i_2.f("$numberModel", numberModel);
                Context context = adapter3.context;
                if (context != null) {
                    DialerUtils.sendSms(context, numberModel.number);
                    return;
                } else {
                    ab.i_2.j("context");
                    throw null;
                }
            case 6:
                QuickResponsesAdapter adapter4 = (QuickResponsesAdapter) target;
                QuickResponse quickResponses = (QuickResponse) payload;
                int viewType3 = QuickResponsesAdapter.ViewHolder.VIEW_TYPE;
                ab.i_2.f("", adapter4);
                ab.i_2.f("$quickResponsesEntity", quickResponses);
                adapter4.callback.onResponseClick(quickResponses);
                return;
            case 5:
                FavouriteContactsAdapter adapter5 = (FavouriteContactsAdapter) target;
                ContactInfoModel contactInfoModel = (ContactInfoModel) payload;
                int viewType4 = FavouriteContactsAdapter.ViewHolder.VIEW_TYPE;
                ab.i_2.f("", adapter5);
                ab.i_2.f("$contactInfoModel", contactInfoModel);
                adapter5.listener.onContactClicked(contactInfoModel);
                return;
            case 2:
                ReplyActivity activity = (ReplyActivity) target;
                c_2 externalStorageActivityResultLauncher = (c_2) payload;
                int DEFAULT_FLAGS = ReplyActivity.DEFAULT_FLAGS;
                ab.i_2.f("", activity);
                ab.i_2.f("$externalStorageActivityResultLauncher", externalStorageActivityResultLauncher);
                if (Build.VERSION.SDK_INT >= 28 || activity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    activity.togglePlayback();
                    return;
                } else {
                    externalStorageActivityResultLauncher.a(new Intent("android.permission.READ_EXTERNAL_STORAGE"));
                    return;
                }
            default:
                HomeFragment homeFragment = (HomeFragment) target;
                a_2 appUpdateInfo = (a_2) payload;
                ab.i_2.f("", homeFragment);
                b6.b_2 appUpdateManager = homeFragment.appUpdateManager;
                if (appUpdateManager != null) {
                    appUpdateManager.a(appUpdateInfo, homeFragment.d0());
                    return;
                } else {
                    ab.i_2.j("appUpdateManager");
                    throw null;
                }
        }
    }
}
