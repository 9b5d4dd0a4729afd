/*
 * One click listener class serves two buttons on the contacts screen, chosen by the id given at
 * construction: 0 opens settings and any other id opens contact search, each as a new activity
 * started from the fragment.
 */
package app.replies;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.veldavo.ui.SearchContactsActivity;
import com.veldavo.ui.SettingsActivity;
import com.veldavo.ui.fragments.ContactsFragment;

public final class ContactsClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, and only 0 is special, so ids 1, 2 or -1 all lead to the search screen.
     */
    public final int actionId;
    public final ContactsFragment fragment;

    public ContactsClickListener(ContactsFragment contactsFragment, int i) {
        this.actionId = i;
        this.fragment = contactsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactsFragment contactsFragment;
        switch (this.actionId) {
            case 0:
                contactsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(contactsFragment, "this$0");
                // requireContext throws if the fragment is not attached, so this only works while
                // the fragment is attached.
                contactsFragment.startActivity(new Intent(contactsFragment.requireContext(), (Class<?>) SettingsActivity.class));
                return;
            default:
                contactsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(contactsFragment, "this$0");
                contactsFragment.startActivity(new Intent(contactsFragment.requireContext(), (Class<?>) SearchContactsActivity.class));
                return;
        }
    }
}
