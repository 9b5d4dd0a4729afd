/*
 * These tests seed one contact, Ann, through the provider. She has three numbers plus a WhatsApp
 * copy of her mobile and a WhatsApp call row. The app is started on its contacts tab and Ann's
 * sheet is opened by tapping her row. Each button is then checked through the intent it starts,
 * read from the activity's shadow, and the picker's choice is checked in the stored rows.
 */
package app.calllog.sheet;

import static com.veldavo.TestHost.await;
import static com.veldavo.TestHost.holdDialerRole;
import static com.veldavo.TestHost.startOnTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.veldavo.R;
import com.veldavo.ui.ContactActivity;
import com.veldavo.ui.MainActivity;
import com.veldavo.ui.fragments.ContactsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.calllog.SeededProvider;
import dialer.model.ContactInfoModel;

/** The contact sheet, opened from the contacts tab, for a contact with three numbers and WhatsApp. */
@RunWith(RobolectricTestRunner.class)
public class ContactInfoSheetTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private MainActivity activity;
    /**
     * This is found in setUp among the nested child fragments, because ContactsFragment is hosted
     * inside another fragment.
     */
    private ContactsFragment tab;

    /**
     * All rows share contact_id 7 and lookup "ann-key", so they belong to one contact. data4 is
     * written only for account rows, as "1" plus the digits: "555 0100" becomes "15550100", which
     * is the number the wa.me link uses below.
     */
    private void phone(String number, String type, int superPrimary, String account) {
        ContentValues values = new ContentValues();
        values.put("contact_id", "7");
        values.put("lookup", "ann-key");
        values.put("display_name", "Ann");
        values.put("sort_key", "Ann");
        values.put("data1", number);
        values.put("data2", type);
        values.put("is_super_primary", superPrimary);
        values.put("account_type_and_data_set", account);
        if (account != null) values.put("data4", "1" + number.replace(" ", ""));
        app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);
    }

    @Before
    public void setUp() throws Exception {
        SeededProvider.install();
        holdDialerRole(Manifest.permission.READ_CONTACTS);
        // The type codes are the platform's Phone types: 2 mobile, 3 work, 1 home. Only the mobile
        // is super-primary, so the sheet opens on it.
        phone("555 0100", "2", 1, null);
        phone("555 0200", "3", 0, null);
        phone("555 0300", "1", 0, null);
        // This row repeats the mobile number under the WhatsApp account. The picker still lists
        // three numbers, so it adds no entry of its own.
        phone("555 0100", "2", 0, "com.whatsapp");
        // WhatsApp's own data rows, found by the contact's name (not phone numbers of the list)
        ContentValues voip = new ContentValues();
        voip.put("display_name", "Ann");
        voip.put("mimetype", "vnd.android.cursor.item/vnd.com.whatsapp.voip.call");
        voip.put("data1", "15550100@s.whatsapp.net");
        // This overrides the table default of 1, so the row does not count as one of Ann's phone
        // numbers.
        voip.put("has_phone_number", 0);
        app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, voip);
        activity = startOnTab(3);
        // ContactsFragment is a child of one of the activity's fragments, so the search goes one
        // level down into each child manager.
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (fragment instanceof ContactsFragment) tab = (ContactsFragment) fragment;
            }
        }
        // openSheet taps adapter position 1, so wait until the list holds more than one child.
        await(() -> tab.binding.recyclerView.getChildCount() > 1);
    }

    /** Taps Ann's first row and waits for the sheet to show her numbers. */
    private ContactInfoSheet openSheet() throws Exception {
        tab.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.contact_layout).performClick();
        // The sheet is read right after the click, but it is only used once await sees it added.
        ContactInfoSheet sheet = tab.bottomSheet;
        // Both views turn visible only after the numbers and the WhatsApp row have loaded. Waiting
        // on both keeps the button checks from running early.
        await(() -> sheet.isAdded() && sheet.binding.allNumbersLayout.getVisibility() == View.VISIBLE
                && sheet.binding.whatsappActionsButton.getVisibility() == View.VISIBLE);
        return sheet;
    }

    private Intent started() {
        // getNextStartedActivity consumes the intent, so each call returns the one started after
        // the previous check.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsThePrimaryNumberAndItsButtonsDoWhatTheySay() throws Exception {
        ContactInfoSheet sheet = openSheet();
        assertEquals("Ann", sheet.binding.contactName.getText().toString());
        assertEquals("A", sheet.binding.letterImage.getText().toString());
        assertEquals("Mobile, 555 0100", sheet.binding.primaryNumber.getText().toString());
        // Three distinct numbers minus the one shown gives "2 more numbers".
        assertEquals("2 more numbers", sheet.binding.otherNumber.getText().toString());
        assertEquals(View.GONE, sheet.binding.placeholderContactNumber.getVisibility());

        sheet.binding.callButton.performClick();
        Intent call = started();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("555 0100", call.getData().getSchemeSpecificPart());
        // Dismissing the sheet is posted to the main looper, so it is idled before checking that
        // the sheet is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());

        // The call button closed the sheet, so it is opened again for each further button.
        openSheet().binding.messageButton.performClick();
        Intent sms = started();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("sms:555 0100", sms.getDataString());

        openSheet().binding.seeContactButton.performClick();
        Intent contact = started();
        assertEquals(ContactActivity.class.getName(), contact.getComponent().getClassName());
        assertEquals("ann-key", ((ContactInfoModel) contact.getSerializableExtra("contactInfoModel")).lookupKey);
    }

    @Test
    public void allNumbersPicksAndStoresThePrimaryAndWhatsappOffersItsActions() throws Exception {
        ContactInfoSheet sheet = openSheet();
        sheet.binding.allNumbersLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker sheet exists only after the idle above has run the click's fragment
        // transaction.
        ContactEditFragment picker = sheet.primarySheet;
        RecyclerView numbers = picker.binding.itemList;
        assertEquals(3, numbers.getAdapter().getItemCount());
        // The picker starts on the super-primary number.
        assertEquals("555 0100", picker.getAdapter().getCurrentlySelectedNumber().number);

        // the work number, set as default
        numbers.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        picker.binding.secondaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Work, 555 0200", sheet.binding.primaryNumber.getText().toString());
        // Data.CONTENT_URI is mapped to the phone rows, so this reads the flag the picker wrote.
        try (Cursor row = app.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"is_super_primary"},
                "data1=?", new String[]{"555 0200"}, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(1, row.getInt(0));
        }

        // WhatsApp: the number's heading, then message, voice call and video call
        sheet.binding.whatsappActionsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView actions = sheet.contactSheet.binding.recyclerView;
        // Four rows: the number's heading, then message, voice call and video call.
        assertEquals(4, actions.getAdapter().getItemCount());
        actions.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The message intent is wrapped in a chooser, so the WhatsApp intent is taken from its
        // EXTRA_INTENT.
        Intent chooser = started();
        Intent message = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://wa.me/15550100", message.getDataString());
        assertEquals("com.whatsapp", message.getPackage());
        // a voice call views WhatsApp's call row of that number
        actions.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The voice-call intent is started after a lookup finishes. peekNextStartedActivity does
        // not consume it, so started() still gets it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent call = started();
        assertEquals("vnd.android.cursor.item/vnd.com.whatsapp.voip.call", call.getType());
        assertEquals("content://com.android.contacts/data/5", call.getDataString());
    }
}
