/*
 * These tests cover the single-number, no-primary and unsaved-number paths. Each builds its sheet
 * directly with chosen arguments, instead of tapping through the app. The sheets are shown in a
 * SelectContactActivity's fragment manager, and the phone rows come from the provider installed in
 * setUp.
 */
package app.calllog.sheet;

import static com.veldavo.TestHost.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.veldavo.ui.SelectContactActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.adapters.WhatsappMenuAdapter;
import app.calllog.SeededProvider;
import dialer.model.ContactInfoModel;
import dialer.model.NumberModel;
import dialer.model.WhatsappModel;

/** The branches under the contact sheets: one number, no primary, an unsaved number's WhatsApp rows. */
@RunWith(RobolectricTestRunner.class)
public class ContactSheetRulesTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private SelectContactActivity host;

    @Before
    public void setUp() {
        SeededProvider.install();
        // Only READ_CONTACTS is granted; none of these tests needs more.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        host = Robolectric.buildActivity(SelectContactActivity.class).setup().get();
    }

    /**
     * contact_id and lookup are the same string. No row is super-primary, since the column keeps
     * its default 0, and all numbers are mobile (type 2).
     */
    private void phone(String lookup, String number) {
        ContentValues values = new ContentValues();
        values.put("contact_id", lookup);
        values.put("lookup", lookup);
        values.put("display_name", "Zoe");
        values.put("data1", number);
        values.put("data2", "2");
        app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);
    }

    @Test
    public void aSingleNumberIsShownOnOneLineWithoutWhatsapp() throws Exception {
        phone("zoe", "555 0400");
        // The model carries "5550400" without spaces, but the sheet shows the stored "555 0400",
        // so the text comes from the loaded rows.
        ContactInfoSheet sheet = new ContactInfoSheet(new ContactInfoModel("Zoe", "5550400", null, "zoe", "zoe", "2", 0, 0, 896), null, false);
        sheet.show(host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        // The idle runs the show transaction. The number arrives after a load, so it is waited for
        // until it has text.
        await(() -> sheet.binding.contactNumber.getVisibility() == View.VISIBLE && sheet.binding.contactNumber.length() > 0);

        assertEquals("Mobile, 555 0400", sheet.binding.contactNumber.getText().toString());
        // With one number there is nothing to pick, and with no WhatsApp account row the WhatsApp
        // button stays hidden.
        assertEquals(View.GONE, sheet.binding.allNumbersLayout.getVisibility());
        assertEquals(View.GONE, sheet.binding.whatsappActionsButton.getVisibility());
        assertEquals("555 0400", sheet.selectedNumber.number);
    }

    @Test
    public void withoutAPrimaryThePickerStartsOnTheFirstNumberAndJustOnceStoresNothing() {
        phone("zoe", "555 0500");
        phone("zoe", "555 0400");
        List<NumberModel> chosen = new ArrayList<>();
        ContactEditFragment picker = new ContactEditFragment("Zoe", "zoe", "zoe", null, new ContactEditFragment.Listener() {
            @Override public void onNumberSelected(NumberModel numberModel) { chosen.add(numberModel); }
            @Override public void onDismiss() { }
        });
        picker.show(host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();

        // The primary button chooses for this time only. The listener receives the number, but no
        // row is marked super-primary, as the query below checks.
        picker.binding.primaryButton.performClick();
        // 555 0400 comes first in the picker even though it was inserted second.
        assertEquals("555 0400", chosen.get(0).number);
        try (Cursor rows = app.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, "is_super_primary=1", null, null)) {
            assertEquals(0, rows.getCount());
        }
    }

    @Test
    public void anUnsavedNumberGetsOnlyTheSearchRow() {
        List<WhatsappModel> searched = new ArrayList<>();
        WhatsappMenuAdapter.WhatsappMenuListener listener = new WhatsappMenuAdapter.WhatsappMenuListener() {
            @Override public void onSearchClick(WhatsappModel model) { searched.add(model); }
            @Override public void onVoiceCallClick(WhatsappModel model) { }
            @Override public void onMessageClick(WhatsappModel model) { }
            @Override public void onVideoCallClick(WhatsappModel model) { }
        };
        // Only a bare number is passed, typed "2". Without saved contact data, the menu can offer
        // nothing but a search.
        ContactBottomSheetFragment sheet = new ContactBottomSheetFragment(null, false, new NumberModel("2", "555 0900", false), listener);
        sheet.show(host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rows = sheet.binding.recyclerView;
        // Two rows: the number's heading and the search row.
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("555 0900", searched.get(0).contactNumberModel.number);
        assertTrue(searched.get(0).searchNumber);
    }
}
