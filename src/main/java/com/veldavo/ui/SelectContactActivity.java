/*
 * Shows the contacts so the user can pick one, and returns the chosen contact to the screen that
 * started this one. The contacts view model is created only when READ_CONTACTS is granted. Without
 * it, the fast scroller is gone and no list is observed. With it, each contacts delivery goes
 * through ContactListObserver to ContactListHandler, which reads this activity's binding and
 * contactsViewModel fields. The app bar's expanded and collapsed states hide or show the fast
 * scroller.
 */
package com.veldavo.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.adapters.ContactListAdapter;
import app.databinding.SearchContactsBaseBinding;
import dialer.model.ContactInfoModel;
import app.dialer.ui.AppBarStateListener;
import app.dialer.ui.ContactButtonView;
import app.calllog.ContactsViewModel;
import app.calllog.ResolverViewModelFactory;

import com.veldavo.R;

import java.util.List;

public final class SelectContactActivity extends AppCompatActivity implements ContactListAdapter.ContactClickListener {
    public SearchContactsBaseBinding binding;
    public ContactsViewModel contactsViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_contact);

        if (checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // Stays null when permission is denied. Every later use in this file checks it for
            // null first.
            contactsViewModel = new ViewModelProvider(this, new ResolverViewModelFactory(getContentResolver())).get(ContactsViewModel.class);
        }

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public final void onStateChanged(AppBarState state) {
                // Expanded hides the scroller and collapsed shows it, each only if the scroller is
                // not already in that state. Other states leave it as it is.
                switch (state) {
                    case EXPANDED:
                        if (binding.fastScrollerView.getVisibility() == View.VISIBLE) {
                            new ContactButtonView(binding.fastScrollerView).hide(0);
                        }
                        break;
                    case COLLAPSED:
                        if (binding.fastScrollerView.getVisibility() != View.VISIBLE) {
                            new ContactButtonView(binding.fastScrollerView).show(0);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // The view model's colorIndex is passed as the visibility value. Without a view model, the
        // scroller is GONE.
        binding.fastScrollerView.setVisibility(contactsViewModel != null ? contactsViewModel.colorIndex : View.GONE);

        if (contactsViewModel != null) {
            LiveData<List<ContactInfoModel>> contacts = contactsViewModel.contacts;
            // The LiveData itself can be null, and then no list is ever shown.
            if (contacts != null) {
                contacts.observe(this, new ContactListObserver(new ContactListHandler(this)));
            }
        }
    }

    /**
     * A tap returns the contact to the screen that started this one, and closes this one.
     */
    @Override
    public final void onContactClick(ContactInfoModel contactInfoModel) {
        // The result is set before finish, so the caller receives RESULT_OK with the contact under
        // the "contactInfoModel" extra.
        setResult(RESULT_OK, new Intent().putExtra("contactInfoModel", contactInfoModel));
        finish();
    }
}
