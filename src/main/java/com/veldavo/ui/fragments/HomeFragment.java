/*
 * Drives the home screen: onCreate builds the favourite-contact and frequently-contacted view
 * models when their read permissions are held and registers an in-app update listener.
 * onCreateView wires the layout, the recent-calls feed, the buttons and voice search. The adapter
 * callbacks open bottom sheets for a tapped contact or call. The AppUpdateManager set in onCreate
 * is shared with onCreateView, onDestroy and NavigationHomeHider, and each of them throws if it is
 * still unset. The two sheets last shown are kept in fields so onPause can dismiss them.
 */
package com.veldavo.ui.fragments;

import kotlin.jvm.internal.Intrinsics;

import app.adapters.FavouriteContactAdapter;
import app.adapters.PlaceholderAdapter2;
import app.adapters.FrequentlyContactedAdapter;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.animation.ClickHandler;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import app.calllog.FavouriteContactsViewModel;
import app.calllog.FavouriteContactsViewModelFactory;
import app.calllog.FrequentlyContactedViewModel;
import app.calllog.FrequentlyContactedViewModelFactory;

import com.veldavo.R;
import com.veldavo.ui.MainActivity;
import com.veldavo.ui.SearchContactsActivity;

import app.databinding.HomeBinding;

import java.util.ArrayList;
import java.util.HashMap;

import dialer.model.CallLogInfoModel;
import dialer.model.ContactInfoModel;

import com.google.android.gms.tasks.Task;

import app.replies.HomeBindingObserver;
import app.replies.HomeClickListener;
import app.replies.HomeStateListener;

import app.calllog.sheet.CallLogBottomSheetFragment;
import app.calllog.sheet.ContactInfoSheet;

/**
 * Both adapter callbacks show a sheet through the activity's fragment manager, so the fragment
 * must still be attached when they fire.
 */
public final class HomeFragment extends Fragment implements FavouriteContactAdapter.FavouriteContactCallback, FrequentlyContactedAdapter.RecentContactCallback {
    /**
     * Created once per fragment. The same instance is registered in onCreate and passed again for
     * removal in onDestroy.
     */
    public final HomeStateListener appUpdateListener;
    /**
     * Public so NavigationHomeHider can call completeUpdate on it; it stays null until onCreate
     * runs.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Reassigned on each onCreateView, so it always refers to the latest view.
     */
    public HomeBinding binding;
    /**
     * Null when READ_CALL_LOG was not granted in onCreate; onCreateView then skips the
     * recent-calls feed.
     */
    public FrequentlyContactedViewModel callLogViewModel;
    /**
     * Overwritten each time a call-log sheet is shown, so onPause dismisses only the most recent
     * one.
     */
    public CallLogBottomSheetFragment callLogSheet;
    /**
     * Null when READ_CONTACTS was not granted in onCreate.
     */
    public FavouriteContactsViewModel contactsViewModel;
    /**
     * Overwritten each time a contact sheet is shown, so onPause dismisses only the most recent
     * one.
     */
    public ContactInfoSheet contactSheet;
    public static final int NO_RESULT_CODE = 0;

    public HomeFragment() {
        // Built here rather than in onCreate so the field can be final and the same object reaches
        // both registerListener and unregisterListener.
        this.appUpdateListener = new HomeStateListener(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // the update flow with request code 108 ended without RESULT_OK
        if (requestCode == 108 && resultCode != -1) {
            // The cast assumes the host is MainActivity; any other host throws ClassCastException
            // here.
            MainActivity activity = (MainActivity) requireContext();
            String message = getResources().getString(R.string.update_is_cancelled_or_failed);
            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.st\u2026e_is_cancelled_or_failed)");
            activity.showSnackBar(message);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each view model is built only when its permission is held. The provider is scoped to the
        // activity, so every fragment of that activity gets the same instance, and it outlives
        // this fragment being recreated.
        if (requireContext().checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            FragmentActivity activity = requireActivity();
            ContentResolver contentResolver = requireActivity().getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "requireActivity().contentResolver");
            FavouriteContactsViewModelFactory favouriteContactsViewModelFactory = new FavouriteContactsViewModelFactory(contentResolver);
            contactsViewModel = new ViewModelProvider(activity, favouriteContactsViewModelFactory).get(FavouriteContactsViewModel.class);
        }
        if (requireContext().checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            FragmentActivity activity = requireActivity();
            ContentResolver contentResolver = requireActivity().getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "requireActivity().contentResolver");
            FrequentlyContactedViewModelFactory factory = new FrequentlyContactedViewModelFactory(contentResolver);
            callLogViewModel = new ViewModelProvider(activity, factory).get(FrequentlyContactedViewModel.class);
        }
        // onCreateView and onDestroy both read appUpdateManager, so this assignment has to run
        // before either of them.
        AppUpdateManager create = AppUpdateManagerFactory.create(requireContext());
        Intrinsics.checkNotNullExpressionValue(create, "create(requireContext())");
        appUpdateManager = create;
        appUpdateManager.registerListener(appUpdateListener);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with attachToParent false, because the fragment manager adds the returned root
        // itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_home, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026          false\n        )");
        binding = (HomeBinding) inflate;
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        // Reached only when onCreate has not set the manager. This path always ends in a throw.
        if (appUpdateManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }
        // getAppUpdateInfo runs asynchronously; only a successful result reaches
        // HomeBindingObserver, and a failed task is dropped without notice.
        Task<AppUpdateInfo> task = appUpdateManager.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(task, "appUpdateManager.appUpdateInfo");
        task.addOnSuccessListener(new HomeBindingObserver(this)::invoke);
        // The favourites list gets a placeholder adapter, and nothing in this method replaces it.
        binding.placeholderFavouriteContactsRecyclerView.setAdapter(new PlaceholderAdapter2());
        // A fresh map is handed to the handler on each onCreateView, so anything it keeps there
        // starts empty with each new view.
        HashMap<String, Object> callHandler = new HashMap<>();
        FrequentlyContactedViewModel callLogViewModel = this.callLogViewModel;
        // Both null checks skip observation silently: there is no view model when the permission
        // was missing, and no observation when its calls LiveData is null.
        if (callLogViewModel != null) {
            LiveData liveData = callLogViewModel.calls;
            if (liveData != null) {
                FavouritesUpdateHandler favouritesUpdateHandler = new FavouritesUpdateHandler(this, callHandler);
                // This view is the lifecycle owner here. Updates keep arriving for as long as the
                // view lives.
                liveData.observe(getViewLifecycleOwner(), new LiveDataObserver(favouritesUpdateHandler));
            }
        }
        binding.settingsButton.setOnClickListener(new HomeClickListener(this, 0));
        binding.searchBox.setOnClickListener(new ClickHandler(12, this));
        binding.dialpadButton.setOnClickListener(new HomeClickListener(this, 1));
        ActivityResultContracts.StartActivityForResult cr = new ActivityResultContracts.StartActivityForResult();
        // The recognised words open the contact search with them as its query.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(cr, result -> {
            Intent data = result.getData();
            // -1 is RESULT_OK; a cancelled or failed recognition, or one without data, opens
            // nothing.
            if (result.getResultCode() == -1 && data != null) {
                ArrayList<String> words = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (words != null && !words.isEmpty()) {
                    // Only the first recognised phrase is sent, under the extra key spokenText; an
                    // empty or missing list opens nothing.
                    startActivity(new Intent(requireContext(), SearchContactsActivity.class).putExtra("spokenText", words.get(0)));
                }
            }
        });
        // Asks for free-form speech recognition; the words come back to the callback above.
        binding.micButton.setOnClickListener(v -> {
            Intent speech = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            speech.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            try {
                launcher.launch(speech);
            } catch (ActivityNotFoundException e) {
                // No speech recognition app is installed, so the tap does nothing.
            }
        });
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        if (appUpdateManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }
        // Undoes the registration made in onCreate, using the same listener instance.
        appUpdateManager.unregisterListener(this.appUpdateListener);
    }

    @Override
    public final void onPause() {
        // Dismissing here means neither sheet stays open once the fragment leaves the foreground;
        // super.onPause runs last.
        ContactInfoSheet contactInfoSheet = this.contactSheet;
        if (contactInfoSheet != null)
            contactInfoSheet.dismiss();
        CallLogBottomSheetFragment callLogSheet = this.callLogSheet;
        if (callLogSheet != null)
            callLogSheet.dismiss();
        super.onPause();
    }

    @Override
    public final void onContactClicked(ContactInfoModel contact) {
        // The sheet is stored before show so onPause can reach it; unlike showCallLogInfo, the
        // contact is passed on without a null check.
        ContactInfoSheet newContactInfoSheet = new ContactInfoSheet(contact, null, false);
        this.contactSheet = newContactInfoSheet;
        // The tag argument is read from the sheet just created, since contactSheet was assigned on
        // the line above.
        newContactInfoSheet.show(requireActivity().getSupportFragmentManager(),
                this.contactSheet != null ? this.contactSheet.getTag() : null);
    }

    @Override
    public final void showCallLogInfo(CallLogInfoModel callLogInfo, ContactInfoModel contactInfo) {
        // Both models are checked up front, so a null from the adapter throws before any sheet is
        // built.
        Intrinsics.checkNotNullParameter(callLogInfo, "callLogInfoModel");
        Intrinsics.checkNotNullParameter(contactInfo, "contactInfoModel");
        CallLogBottomSheetFragment sheet = new CallLogBottomSheetFragment(callLogInfo, contactInfo, true);
        this.callLogSheet = sheet;
        sheet.show(requireActivity().getSupportFragmentManager(), this.callLogSheet != null ? this.callLogSheet.getTag() : null);
    }
}
