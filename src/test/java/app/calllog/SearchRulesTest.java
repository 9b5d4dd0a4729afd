/*
 * Tests the three search paths: contact search, recents search and dialpad suggestions. The two
 * view model tests set their source lists directly, start a search, and wait for a result whose
 * query equals the one just sent, so a result for an earlier query is not taken for the current
 * one. The dialpad test calls the static filter directly with a string of keypad digits.
 */
package app.calllog;

import com.veldavo.TestHost;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import dialer.model.CallLogInfoModel;
import dialer.model.ContactInfoModel;
import dialer.model.DialpadContactListModel;
import dialer.model.SearchContactInfoModel;
import dialer.model.SearchRecentsInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest {
    private static ContactInfoModel contact(String name, String number) {
        return new ContactInfoModel(name, number, null, null, "1", null, 0, 0, 0);
    }

    private static String names(List<?> items) {
        StringBuilder text = new StringBuilder();
        for (Object item : items) {
            text.append(item instanceof ContactInfoModel ? ((ContactInfoModel) item).displayName : item).append(',');
        }
        return text.toString();
    }

    @Test
    public void contactSearchMatchesNamesIgnoringCaseAndDigitQueriesOnNumbers() throws Exception {
        SearchContactsViewModel viewModel = new SearchContactsViewModel();
        viewModel.allContacts = Arrays.asList(contact("Ann Lee", "5550100"), contact("Joanne", "5550155"), contact("Bob", "5551234"));
        // "ann" matches the start of one name and the middle of another, ignoring case, so both
        // come back in source order.
        viewModel.fetchFilteredQuery("ann");
        SearchContactInfoModel byName = TestHost.await((LiveData<SearchContactInfoModel>) viewModel.results, r -> r.query.equals("ann"));
        assertEquals("Ann Lee,Joanne,", names(byName.contactInfoModelList));

        // The query is all digits, so only numbers are searched, and 1234 appears only in the last
        // contact's number.
        viewModel.fetchFilteredQuery("1234");
        SearchContactInfoModel byNumber = TestHost.await((LiveData<SearchContactInfoModel>) viewModel.results, r -> r.query.equals("1234"));
        assertEquals("Bob,", names(byNumber.contactInfoModelList));
    }

    @Test
    public void recentsSearchMatchesTheNumberOrItsContactsName() throws Exception {
        SearchRecentsViewModel viewModel = new SearchRecentsViewModel();
        // This contact list is what links a call's number to a name in the recents search.
        viewModel.searchResults = Arrays.asList(contact("Ann Lee", "5550100"));
        CallLogInfoModel annCall = new CallLogInfoModel("1", "5550100", "1", "1", "", 1, 0, null, null, null);
        CallLogInfoModel otherCall = new CallLogInfoModel("2", "5550199", "2", "2", "", 1, 0, null, null, null);
        viewModel.recentsSource = Arrays.asList(annCall, otherCall);
        // "lee" matches no number, but it matches the name of the contact whose number belongs to
        // the first call.
        viewModel.search(ApplicationProvider.getApplicationContext(), "lee");
        SearchRecentsInfoModel byName = TestHost.await((LiveData<SearchRecentsInfoModel>) viewModel.recents, r -> r.query.equals("lee"));
        assertEquals(Arrays.asList(annCall), byName.callInfoModelList);

        // "0199" is part of the second call's number only.
        viewModel.search(ApplicationProvider.getApplicationContext(), "0199");
        SearchRecentsInfoModel byNumber = TestHost.await((LiveData<SearchRecentsInfoModel>) viewModel.recents, r -> r.query.equals("0199"));
        assertEquals(Arrays.asList(otherCall), byNumber.callInfoModelList);
    }

    @Test
    public void dialpadSuggestsKeypadNameMatchesBeforeNumberMatches() {
        // On a keypad, the accented name's first three letters map to 2, 6, 6, with the accent
        // ignored. The first contact's number contains 266, and the third contact matches neither
        // way.
        DialpadContactListModel model = DialpadViewModel.filter(Arrays.asList(
                contact("Bob", "5552662"), contact("Ánna", "5550100"), contact("Carl", "5550101")), "266");
        // Name matches come before number matches, and filteredContactNamesSize counts only the
        // name matches, here 1.
        assertEquals("Ánna,Bob,", names(model.filteredContacts));
        assertEquals(1, model.filteredContactNamesSize);
    }
}
