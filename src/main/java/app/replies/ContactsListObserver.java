/*
 * Receives the contacts list for the contacts screen and rebuilds its recycler view. A new
 * ContactListAdapter sized by the list is filled through its differ and attached, and the list's
 * scroll state is restored from the view model when one exists. The second recycler view is then
 * hidden. When there are items, the title shows the contact count and ContactsInitCoroutine runs
 * synchronously with the fragment and list.
 */
package app.replies;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ContactListAdapter;
import app.calllog.ContactsViewModel;
import app.databinding.ListScreenBindingBase;
import kotlin.jvm.internal.Intrinsics;

import com.veldavo.ui.fragments.ContactsFragment;

import dialer.model.ContactInfoModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContactsListObserver extends Lambda implements Function1 {
    public final ContactsFragment fragment;

    public ContactsListObserver(ContactsFragment contactsFragment) {
        super(1);
        this.fragment = contactsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ContactsFragment contactsFragment = this.fragment;
        List list = (List) obj;
        // The adapter gets the raw list size, which counts every element including non-contact
        // entries, while the title below counts only ContactInfoModel items.
        ContactListAdapter contactsAdapter = new ContactListAdapter(list.size(), contactsFragment);
        contactsAdapter.getDiffer().submitList(list);
        ListScreenBindingBase listScreenBindingBase = contactsFragment.binding;
        if (listScreenBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listScreenBindingBase.recyclerView.setAdapter(contactsAdapter);
        ListScreenBindingBase listScreenBindingBase2 = contactsFragment.binding;
        if (listScreenBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.LayoutManager layoutManager = listScreenBindingBase2.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            ContactsViewModel viewModel = contactsFragment.viewModel;
            // The layout manager takes the view model's saved state, or null when no view model is
            // set, so a rebuilt list can return to its earlier scroll position.
            layoutManager.onRestoreInstanceState(viewModel != null ? viewModel.savedListState : null);
        }
        ListScreenBindingBase listScreenBindingBase3 = contactsFragment.binding;
        if (listScreenBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // GONE (8) takes the second list out of the layout each time a new list arrives.
        listScreenBindingBase3.secondRecyclerView.setVisibility(8);
        // An empty list leaves the title text unchanged and starts no ContactsInitCoroutine. For 42
        // contacts the title reads "42 Contacts"; the letter headings in the list are not counted.
        if (contactsAdapter.getItemCount() > 0) {
            int contactCount = 0;
            for (Object item : list) {
                if (item instanceof ContactInfoModel) {
                    contactCount++;
                }
            }
            ListScreenBindingBase listScreenBindingBase4 = contactsFragment.binding;
            if (listScreenBindingBase4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listScreenBindingBase4.titleText.setText(contactCount + " Contacts");
            // invokeSuspend is called directly on the current thread rather than launched, so it
            // finishes before invoke returns.
            new ContactsInitCoroutine(contactsFragment, list).invokeSuspend();
        }
        return Unit.INSTANCE;
    }
}
