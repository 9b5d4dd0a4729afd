/*
 * Extends AllContactsViewModel and maps its contactsLiveData through withLetterHeadings into
 * contacts, so every contact list emitted upstream gets headings again. The constructor sets up
 * the mapping before calling fetchContactList, so the first load already flows through it.
 * savedListState and colorIndex hold UI state across view recreation, because the view model
 * outlives the fragment's view.
 */
package app.calllog;

import android.content.ContentResolver;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import dialer.model.ContactInfoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The contacts tab's list (ContactsFragment, SelectContactActivity), made by
 * ResolverViewModelFactory. The contacts are AllContactsViewModel's (one per number, in sort_key
 * order), loaded once on creation; contacts shows them with a heading before each run of names
 * that share a first letter, as ContactListAdapter expects.
 */
public final class ContactsViewModel extends AllContactsViewModel {
    /**
     * Hides AllContactsViewModel.contacts: the same list with the heading Strings between the
     * ContactInfoModel rows, e.g. ["A", Ann, Anton, "B", Bob, "#", 112].
     */
    public final LiveData contacts;
    /**
     * The list's scroll position, saved when the view goes and restored on the next list.
     */
    public Parcelable savedListState;
    /**
     * The fast scroller's visibility, saved when the view goes. It starts GONE, as the app bar
     * starts expanded.
     */
    public int colorIndex = View.GONE;

    public ContactsViewModel(ContentResolver contentResolver) {
        super(contentResolver);
        // Transformations.map runs withLetterHeadings on the main thread for each new value, and
        // only while contacts has an active observer.
        this.contacts = Transformations.map(this.contactsLiveData, ContactsViewModel::withLetterHeadings);
        fetchContactList();
    }

    /**
     * Puts a heading before each contact whose heading differs from the one before it: the
     * upper-case first letter of the name, or "#" for a name starting with a digit or symbol (or
     * no name).
     */
    public static List<Object> withLetterHeadings(List<ContactInfoModel> contacts) {
        ArrayList<Object> items = new ArrayList<>();
        String previous = null;
        for (ContactInfoModel contact : contacts) {
            String heading = heading(contact.displayName);
            // A heading is added when it changes, not when a letter is first seen, so the input
            // must already be grouped by heading. Comparing with a null previous always gives the
            // first contact a heading, and an empty list gives an empty result.
            if (!heading.equals(previous)) {
                items.add(heading);
                previous = heading;
            }
            items.add(contact);
        }
        return items;
    }

    public static String heading(String name) {
        // codePointAt reads a whole code point, so a letter outside the BMP is tested as one
        // character. A name starting with "1" or "+" gets "#".
        if (name == null || name.isEmpty() || !Character.isLetter(name.codePointAt(0))) {
            return "#";
        }
        // Upper-casing uses the device locale, so in a Turkish locale "i" becomes "İ".
        return new String(Character.toChars(name.codePointAt(0))).toUpperCase(Locale.getDefault());
    }
}
