package app.replies;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ContactsAdapter;
import app.calllog.ContactsViewModel;
import app.core.Unit;
import app.databinding.ListScreenBindingBase;
import app.dispatch.MainDispatcherHolder;
import app.functions.Function1;
import app.lang.Intrinsics;
import app.lang.Lambda;
import app.scope.ScopeFactory;
import app.util.CoroutineHelper;

import com.veldavo.ui.fragments.ContactsFragment;

import java.util.List;

/**
 * Rebinds the contacts list each time a new list arrives.
 */
public final class ContactsListObserver extends Lambda implements Function1 {
    public final ContactsFragment fragment;

    public ContactsListObserver(ContactsFragment contactsFragment) {
        super(1);
        this.fragment = contactsFragment;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        ContactsFragment contactsFragment = this.fragment;
        List list = (List) obj;
        // A fresh adapter is built for each list, sized from the list it shows.
        ContactsAdapter contactsAdapter = new ContactsAdapter(list.size(), contactsFragment);
        contactsAdapter.differ.submitList(list);
        ListScreenBindingBase listScreenBindingBase = contactsFragment.binding;
        if (listScreenBindingBase == null) {
            Intrinsics.j("binding");
            throw null;
        }
        listScreenBindingBase.recyclerView.setAdapter(contactsAdapter);
        ListScreenBindingBase listScreenBindingBase2 = contactsFragment.binding;
        if (listScreenBindingBase2 == null) {
            Intrinsics.j("binding");
            throw null;
        }
        // The saved scroll state is restored after the new adapter is set, so it applies to the
        // new rows; with no view model, null is passed.
        RecyclerView.LayoutManager layoutManager = listScreenBindingBase2.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            ContactsViewModel viewModel = contactsFragment.viewModel;
            layoutManager.onRestoreInstanceState(viewModel != null ? viewModel.savedListState : null);
        }
        ListScreenBindingBase listScreenBindingBase3 = contactsFragment.binding;
        if (listScreenBindingBase3 == null) {
            Intrinsics.j("binding");
            throw null;
        }
        // 8 is GONE: the second list is hidden on every update.
        listScreenBindingBase3.secondRecyclerView.setVisibility(8);
        // An empty list leaves the title text unchanged and starts no ContactsPopulator. For 42
        // items the title reads "42 Contacts".
        if (contactsAdapter.getItemCount() > 0) {
            ListScreenBindingBase listScreenBindingBase4 = contactsFragment.binding;
            if (listScreenBindingBase4 == null) {
                Intrinsics.j("binding");
                throw null;
            }
            listScreenBindingBase4.titleText.setText(contactsAdapter.getItemCount() + " Contacts");
            CoroutineHelper.launch(ScopeFactory.create(MainDispatcherHolder.dispatcher), null, new ContactsPopulator(contactsFragment, list, null), 3);
        }
        return Unit.a;
    }
}
