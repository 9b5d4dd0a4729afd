/*
 * Tests the contact filter predicate, which is built from a regex and the raw query. An all-digit
 * query is matched against the number and any other query against the name. A missing name or
 * number yields false instead of an exception.
 */
package app.calllog;

import static org.junit.Assert.assertEquals;

import dialer.model.ContactInfoModel;
import kotlin.text.Regex;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactNameFilterTest {
    private static ContactInfoModel contact(String name, String number) {
        return new ContactInfoModel(name, number, null, "key", "1", "Mobile", 0, 0, 0);
    }

    @Test
    public void digitsMatchTheNumberAndOtherQueriesTheName() {
        ContactInfoModel ann = contact("Ann Lee", "5551234");
        assertEquals(true, new ContactNameFilter(new Regex("123"), "123").invoke(ann));
        // The query is all digits, so only the number 999 is checked. The contact's digit-only
        // name is never looked at, and the result is false.
        assertEquals(false, new ContactNameFilter(new Regex("Ann"), "123").invoke(contact("123", "999")));
        assertEquals(true, new ContactNameFilter(new Regex("Lee"), "Lee").invoke(ann));
        // "5a" is not all digits, so only the name is searched, and the 555 in the number is never
        // tried.
        assertEquals(false, new ContactNameFilter(new Regex("555"), "5a").invoke(ann));
    }

    @Test
    public void missingNameOrNumberDoesNotThrow() {
        assertEquals(false, new ContactNameFilter(new Regex("1"), "1").invoke(contact("Ann", null)));
        assertEquals(false, new ContactNameFilter(new Regex("A"), "A").invoke(contact(null, "1")));
    }
}
