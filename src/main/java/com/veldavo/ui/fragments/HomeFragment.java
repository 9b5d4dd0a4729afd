package com.veldavo.ui.fragments;

import ab.Intrinsics;

import app.adapters.FavouriteContactAdapter;
import app.adapters.PlaceholderAdapter2;
import adapters.RecentContactAdapter;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.animation.ClickHandler;

import b6.AppUpdateManager;
import b6.d;

import app.calllog.FavouriteContactsViewModel;
import app.calllog.FavouriteContactsViewModelFactory;
import app.calllog.FrequentlyContactedViewModel;
import app.calllog.FrequentlyContactedViewModelFactory;

import com.veldavo.R;
import com.veldavo.ui.MainActivity;

import contact.SpeechClickListener;

import app.databinding.HomeBinding;

import java.util.HashMap;

import dialer.model.CallLogInfoModel;
import dialer.model.ContactInfoModel;

import r4.Task;

import app.replies.HomeBindingObserver;
import app.replies.HomeClickListener;
import app.replies.HomeStateListener;

import results.ActivityResultHandler;

import app.calllog.sheet.CallLogBottomSheetFragment;
import app.calllog.sheet.ContactInfoSheet;

import tasks.SuccessListenerAdapter;

/**
 * Shows favourite and recent contacts and listens for app update events. It is the callback for
 * both contact adapters, and each click opens a new detail sheet.
 */
public final class HomeFragment extends Fragment implements FavouriteContactAdapter.FavouriteContactCallback, RecentContactAdapter.RecentContactCallback {
    /**
     * Created once per fragment. The same instance is registered in M and passed again for removal
     * in O.
     */
    public final HomeStateListener appUpdateListener;
    public AppUpdateManager appUpdateManager;
    public HomeBinding binding;
    public FrequentlyContactedViewModel callLogViewModel;
    public CallLogBottomSheetFragment callLogSheet;
    public FavouriteContactsViewModel contactsViewModel;
    public ContactInfoSheet contactSheet;
    public static final int NO_RESULT_CODE = 0;

    public HomeFragment() {
        this.appUpdateListener = new HomeStateListener(this);
    }

    /**
     * Only request code 108 is handled. Every other result is ignored, and so is a 108 that ends
     * with RESULT_OK.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // the update flow with request code 108 ended without RESULT_OK
        if (requestCode == 108 && resultCode != -1) {
            MainActivity activity = (MainActivity) e0();
            String message = x().getString(R.string.update_is_cancelled_or_failed);
            Intrinsics.e("resources.getString(R.st\u2026e_is_cancelled_or_failed)", message);
            activity.showMessage(message);
        }
    }

    @Override
    public final void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);
        // Each view model is created only when its permission is already granted. Otherwise the
        // field stays null, and onCreateView checks callLogViewModel for null before observing it.
        if (e0().checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            FragmentActivity activity = d0();
            ContentResolver contentResolver = d0().getContentResolver();
            Intrinsics.e("requireActivity().contentResolver", contentResolver);
            FavouriteContactsViewModelFactory favouriteContactsViewModelFactory = new FavouriteContactsViewModelFactory(contentResolver);
            // The provider is scoped to the activity, so other users of the same provider and
            // class get this same instance.
            contactsViewModel = new ViewModelProvider(activity, favouriteContactsViewModelFactory).get(FavouriteContactsViewModel.class);
        }
        if (e0().checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            FragmentActivity activity = d0();
            ContentResolver contentResolver = d0().getContentResolver();
            Intrinsics.e("requireActivity().contentResolver", contentResolver);
            FrequentlyContactedViewModelFactory factory = new FrequentlyContactedViewModelFactory(contentResolver);
            callLogViewModel = new ViewModelProvider(activity, factory).get(FrequentlyContactedViewModel.class);
        }
        // onCreateView and O both read appUpdateManager, so this assignment has to run before
        // either of them.
        AppUpdateManager create = d.m(e0());
        Intrinsics.e("create(requireContext())", create);
        appUpdateManager = create;
        appUpdateManager.b(appUpdateListener);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.f("inflater", inflater);
        ViewDataBinding inflate = DataBindingUtil.c(LayoutInflater.from(e0()), R.layout.fragment_home, parent);
        Intrinsics.e("inflate(\n            Lay\u2026          false\n        )", inflate);
        binding = (HomeBinding) inflate;
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        // Reached only when M has not set the manager. This path always ends in a throw.
        if (appUpdateManager == null) {
            Intrinsics.j("appUpdateManager");
            throw null;
        }
        Task task = appUpdateManager.d();
        Intrinsics.e("appUpdateManager.appUpdateInfo", task);
        task.l(new SuccessListenerAdapter(new HomeBindingObserver(this)));
        binding.placeholderFavouriteContactsRecyclerView.setAdapter(new PlaceholderAdapter2());
        // One map per created view, shared by every update this observer delivers.
        HashMap<String, Object> callHandler = new HashMap<>();
        FrequentlyContactedViewModel callLogViewModel = this.callLogViewModel;
        if (callLogViewModel != null) {
            LiveData liveData = callLogViewModel.calls;
            if (liveData != null) {
                FragmentActivity activity = d0();
                FavouritesUpdateHandler favouritesUpdateHandler = new FavouritesUpdateHandler(this, callHandler);
                // The activity is the lifecycle owner here, not this view. Updates keep arriving
                // for as long as the activity lives.
                liveData.observe(activity, new LiveDataObserver(favouritesUpdateHandler));
            }
        }
        binding.settingsButton.setOnClickListener(new HomeClickListener(this, 0));
        binding.searchBox.setOnClickListener(new ClickHandler(12, this));
        binding.dialpadButton.setOnClickListener(new HomeClickListener(this, 1));
        c.d cr = new c.d();
        ActivityResultLauncher lauchner = c0(new ActivityResultHandler(18, this), cr);
        binding.micButton.setOnClickListener(new SpeechClickListener(lauchner, 3));
        View root = binding.f0;
        Intrinsics.e("binding.root", root);
        return root;
    }

    @Override
    public final void O() {
        super.O();
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        if (appUpdateManager == null) {
            Intrinsics.j("appUpdateManager");
            throw null;
        }
        // Undoes the registration made in M, using the same listener instance.
        appUpdateManager.e(this.appUpdateListener);
    }

    @Override
    public final void T() {
        // Each sheet stays null until its click callback has run once. Only the most recently
        // opened sheet of each kind is reached here.
        ContactInfoSheet contactInfoSheet = this.contactSheet;
        if (contactInfoSheet != null)
            contactInfoSheet.k0();
        CallLogBottomSheetFragment callLogSheet = this.callLogSheet;
        if (callLogSheet != null)
            callLogSheet.k0();
        super.T();
    }

    @Override
    public final void onContactClicked(ContactInfoModel contact) {
        // Each click replaces the stored sheet. A sheet shown earlier is no longer referenced by
        // this field.
        ContactInfoSheet newContactInfoSheet = new ContactInfoSheet(contact, null, 2);
        this.contactSheet = newContactInfoSheet;
        newContactInfoSheet.p0(d0().N(),
                this.contactSheet != null ? this.contactSheet.I : null);
    }

    @Override
    public final void showCallLogInfo(CallLogInfoModel callLogInfo, ContactInfoModel contactInfo) {
        // Unlike onContactClicked, both models are checked for null before the sheet is built.
        Intrinsics.f("callLogInfoModel", callLogInfo);
        Intrinsics.f("contactInfoModel", contactInfo);
        CallLogBottomSheetFragment sheet = new CallLogBottomSheetFragment(callLogInfo, contactInfo, true);
        this.callLogSheet = sheet;
        sheet.p0(d0().N(), this.callLogSheet != null ? this.callLogSheet.I : null);
    }
}
