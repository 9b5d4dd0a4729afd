/*
 * Robolectric tests of the contact view models against a provider installed before each test:
 * favourites, the contacts tab list and the letter heading rule. Rows are inserted directly into
 * the contacts and phone tables, and lists are read by waiting on each view model's LiveData. The
 * lists mix heading strings with contacts, and names() flattens both into one comma-separated
 * string for comparison.
 */
package app.calllog;

import com.veldavo.TestHost;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.provider.ContactsContract;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import dialer.model.ContactInfoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ContactRulesTest {
    private ContentResolver resolver;

    @Before
    public void seed() {
        SeededProvider.install();
        resolver = ApplicationProvider.getApplicationContext().getContentResolver();
    }

    private void contact(String name, int starred) {
        ContentValues values = new ContentValues();
        values.put("display_name", name);
        values.put("starred", starred);
        resolver.insert(ContactsContract.Contacts.CONTENT_URI, values);
    }

    /**
     * The sort key is set to the name, so list order follows the name.
     */
    private void phone(String id, String name, String number) {
        ContentValues values = new ContentValues();
        values.put("contact_id", id);
        values.put("display_name", name);
        values.put("sort_key", name);
        values.put("data1", number);
        resolver.insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);
    }

    private static String names(List<?> items) {
        StringBuilder text = new StringBuilder();
        for (Object item : items) {
            // Headings are strings and print as they are; contacts print their display name.
            text.append(item instanceof ContactInfoModel ? ((ContactInfoModel) item).displayName : item).append(',');
        }
        return text.toString();
    }

    @Test
    public void favouritesAreTheStarredContactsAndFollowChanges() throws Exception {
        contact("Bob", 1);
        contact("Ann", 0);
        LiveData<List<?>> favourites = (LiveData<List<?>>) new FavouriteContactsViewModel(resolver).favourites;
        // Only the starred contact shows up as a favourite.
        assertEquals("Bob,", names(TestHost.await(favourites, l -> true)));

        contact("Al", 1);
        resolver.notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
        // After the change notification the list reloads in name order, with the newly starred
        // contact first.
        assertEquals("Al,Bob,", names(TestHost.await(favourites, l -> l.size() == 2)));
    }

    @Test
    public void contactsTabKeepsOneContactPerNumberUnderLetterHeadings() throws Exception {
        // This number and the next contact's number are one number in two formats, so only one
        // entry survives for both.
        phone("1", "Ann", "+1 555-0100");
        phone("2", "Anne", "+15550100");
        phone("3", "Bob", "555 0101");
        phone("4", "bea", "5550102");
        phone("5", "112 Emergency", "112");
        List<?> items = TestHost.await((LiveData<List<?>>) new ContactsViewModel(resolver).contacts, l -> true);

        // The digit-led name comes under "#", ahead of the letters. The lowercase name sorts after
        // the capitalised one under B, and the second A contact is dropped as a duplicate number.
        assertEquals("#,112 Emergency,A,Ann,B,Bob,bea,", names(items));
        assertEquals("+15550100", ((ContactInfoModel) items.get(3)).number);
    }

    @Test
    public void digitsAndSymbolsShareTheHashHeading() {
        assertEquals("#", ContactsViewModel.heading("+44 office"));
        assertEquals("#", ContactsViewModel.heading("*Star"));
        assertEquals("#", ContactsViewModel.heading(null));
        // Letters are shown in uppercase with their accent kept, while digits, symbols and null
        // all fall under "#".
        assertEquals("É", ContactsViewModel.heading("élodie"));
    }
}
