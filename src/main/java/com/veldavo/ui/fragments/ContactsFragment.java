/*
 * Shows the contact list and reads it only once READ_CONTACTS is granted. With the permission,
 * onCreate gets an activity-scoped ContactsViewModel. Without it, viewModel stays null until the
 * action button's permission request succeeds and loadContacts creates it. onCreateView inflates
 * binding, wires the click and scroll listeners, restores the fast scroller's visibility and
 * observes the contacts LiveData. onContactClick opens a ContactInfoSheet with this fragment as
 * its listener; onDestroyView dismisses it, and both onDestroyView and onDismiss save the list's
 * layout state into the view model.
 */
package com.veldavo.ui.fragments;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ContactListAdapter;
import app.adapters.PlaceholderAdapter;
import app.animation.ClickHandler;
import app.calllog.ContactsViewModel;
import app.calllog.ResolverViewModelFactory;
import app.calllog.sheet.ContactInfoSheet;
import app.databinding.ListScreenBindingBase;
import app.replies.ContactsClickListener;
import app.replies.ContactsListObserver;
import app.replies.ContactsScrollListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dialer.model.ContactInfoModel;

public final class ContactsFragment extends Fragment implements ContactListAdapter.ContactClickListener, ContactInfoSheet.Listener {
    public static final int DEFAULT_STATE;
    /**
     * Null until READ_CONTACTS is granted; each method checks it for null before using it.
     */
    public ContactsViewModel viewModel;
    /**
     * Set in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    public ListScreenBindingBase binding;
    /**
     * The most recently opened sheet; it is replaced on each contact click.
     */
    public ContactInfoSheet bottomSheet;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view model is only created once contacts may be read.
        if ((requireContext().checkSelfPermission("android.permission.READ_CONTACTS") == 0 ? 1 : 0) != 0) {
            FragmentActivity activity = requireActivity();
            ContentResolver contentResolver = requireContext().getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "requireContext().contentResolver");
            ResolverViewModelFactory factory = new ResolverViewModelFactory(contentResolver);
            // Scoped to the activity, so a recreated view gets the same view model and the state
            // saved in it.
            viewModel = new ViewModelProvider(activity, factory).get(ContactsViewModel.class);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false; the fragment returns the root and the container adds it itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), com.veldavo.R.layout.fragment_contacts, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
        (this.binding = (ListScreenBindingBase) binding).secondRecyclerView.setAdapter(new PlaceholderAdapter());
        ListScreenBindingBase binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.menuButton.setOnClickListener(new ContactsClickListener(this, 0));
        ListScreenBindingBase binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.appBarLayout.addOnOffsetChangedListener(new ContactsScrollListener(this));
        ListScreenBindingBase binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View fastScrollerView = binding3.fastScrollerView;
        ContactsViewModel viewModel = this.viewModel;
        // colorIndex holds a visibility saved by onDestroyView, e.g. 0 shows the scroller; with no
        // view model the scroller gets 8, GONE.
        fastScrollerView.setVisibility(viewModel != null ? viewModel.colorIndex : 8);
        ContactsViewModel viewModel1 = this.viewModel;
        if (viewModel1 != null) {
            LiveData contacts = viewModel1.contacts;
            // A null contacts LiveData leaves the list unobserved.
            if (contacts != null) {
                ContactsListObserver observer = new ContactsListObserver(this);
                // The fragment's view is the lifecycle owner here, so the observer ends with the view.
                contacts.observe(getViewLifecycleOwner(), new FunctionObserver(observer));
            }
        }
        ListScreenBindingBase binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.backButton.setOnClickListener(new ClickHandler(11, this));
        ListScreenBindingBase binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.titleText.setOnClickListener(new ContactsClickListener(this, 1));
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // The callback receives whether the user granted the permission.
        ActivityResultLauncher<String> launcher = registerForActivityResult(contract, isGranted -> {
            // Once READ_CONTACTS is granted, the contacts load as they would have at onCreate.
            if (isGranted) {
                loadContacts();
            }
        });
        ListScreenBindingBase binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each tap asks for READ_CONTACTS; the answer goes to the callback registered above.
        binding6.actionButton.setOnClickListener(v -> launcher.launch("android.permission.READ_CONTACTS"));
        ViewDataBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = binding7.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Runs when READ_CONTACTS is granted from the permission button: creates the view model that
     * onCreate skipped and observes its list, as onCreateView does when the permission was there.
     */
    private void loadContacts() {
        // The null check keeps a second grant from registering a second observer.
        if (viewModel == null) {
            ContentResolver contentResolver = requireContext().getContentResolver();
            viewModel = new ViewModelProvider(requireActivity(), new ResolverViewModelFactory(contentResolver)).get(ContactsViewModel.class);
            // getViewLifecycleOwner needs the view to exist, so this only works while the view is
            // alive.
            viewModel.contacts.observe(getViewLifecycleOwner(), new FunctionObserver(new ContactsListObserver(this)));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        BottomSheetDialogFragment bottomSheet = this.bottomSheet;
        if (bottomSheet != null) {
            // Closes an open sheet so it is not left showing after the view is gone.
            bottomSheet.dismiss();
        }
        // Remember the scroller visibility and the list position for the next view.
        ContactsViewModel viewModel = this.viewModel;
        Parcelable parcelable = null;
        if (viewModel != null) {
            ListScreenBindingBase binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // onCreateView reads this value back into fastScrollerView the next time the view is
            // created.
            viewModel.colorIndex = binding.fastScrollerView.getVisibility();
        }
        ContactsViewModel viewModel1 = this.viewModel;
        if (viewModel1 != null) {
            ListScreenBindingBase binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.LayoutManager layoutManager = binding1.recyclerView.getLayoutManager();
            // Stores null when the list has no layout manager.
            viewModel1.savedListState = layoutManager != null ? layoutManager.onSaveInstanceState() : parcelable;
        }
    }

    @Override
    public final void onContactClick(ContactInfoModel contact) {
        // A new sheet is made on each click, with this fragment passed as its listener; the field
        // keeps the latest sheet for onDestroyView.
        ContactInfoSheet sheet = this.bottomSheet = new ContactInfoSheet(contact, this, true);
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        Fragment fragment = this.bottomSheet;
        sheet.show(manager, fragment != null ? fragment.getTag() : null);
    }

    /**
     * Called when the sheet reports its dismissal.
     * Saves the list position the same way onDestroyView does. It needs binding to be set, or it
     * throws.
     */
    @Override
    public final void onDismiss() {
        ContactsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ListScreenBindingBase binding = this.binding;
            Parcelable parcelable = null;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
            viewModel.savedListState = layoutManager != null ? layoutManager.onSaveInstanceState() : parcelable;
        }
    }
}
