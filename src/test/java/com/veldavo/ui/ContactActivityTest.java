/*
 * Runs ContactActivity under Robolectric against SeededProvider. setUp installs that provider and
 * also registers it under the blocked-numbers authority, so contacts, phone rows and blocked
 * numbers all live in the test's own tables. Each test seeds rows through the ContentResolver,
 * opens the screen with a ContactInfoModel extra, and waits until the number line shows, because
 * the screen loads its data asynchronously. Changes made behind the screen's back reach it only
 * after an explicit notifyChange on the phones or blocked URI. Started activities, dialogs, popups
 * and the clipboard are read back through Robolectric shadows to check what each button did.
 */
package com.veldavo.ui;

import static com.veldavo.TestHost.await;
import static com.veldavo.TestHost.findList;
import static com.veldavo.TestHost.holdDialerRole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.veldavo.R;
import com.veldavo.ui.settings.BlockNumbersActivity;

import app.adapters.ContactNumberAdapter;
import app.calllog.SeededProvider;
import app.calllog.sheet.ContactBottomSheetFragment;
import app.calllog.sheet.ContactEditFragment;
import app.databinding.MainBinding;
import dialer.model.ContactInfoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The contact screen on a seeded contacts provider and blocked list: Ann (contact 7, lookup "ann")
 * has mobile 111 (her primary number) and work 222; 555 is an unknown number.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {
    /**
     * ANN carries the seeded contact's name, number, lookup key "ann" and id "7". STRANGER leaves
     * the name, lookup key and id null, which makes the screen treat 555 as unknown.
     */
    private static final ContactInfoModel ANN = new ContactInfoModel("Ann", "111", null, "ann", "7", "2", 0, 0, 0);
    private static final ContactInfoModel STRANGER = new ContactInfoModel(null, "555", null, null, null, "2", 0, 0, 0);
    private static final Uri PHONES = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    private static final Uri BLOCKED = BlockedNumberContract.BlockedNumbers.CONTENT_URI;

    private final Context context = ApplicationProvider.getApplicationContext();
    private final ContentResolver resolver = context.getContentResolver();
    private ContactActivity activity;
    private MainBinding binding;

    @Before
    public void setUp() {
        // Blocking needs the app to be the default dialer, as on a phone.
        holdDialerRole();
        // The same provider class then also answers the blocked-numbers authority, so block() and
        // blocked() read and write the test's tables.
        SeededProvider.install();
        Robolectric.setupContentProvider(SeededProvider.class, BlockedNumberContract.AUTHORITY);
        ContentValues ann = new ContentValues();
        ann.put("_id", 7);
        ann.put("lookup", "ann");
        ann.put("display_name", "Ann");
        // The id 7 and lookup key "ann" match ANN, so opening ANN finds this contact.
        resolver.insert(ContactsContract.Contacts.CONTENT_URI, ann);
        // Per the assertions below, type "2" shows as "Mobile" and type "3" as "Work". 111 is
        // super-primary, which puts it on the number line.
        phone("111", "2", 1, null);
        phone("222", "3", 0, null);
    }

    /**
     * Adds one of Ann's phone rows using raw column names; account fills account_type_and_data_set
     * and is null for an ordinary number.
     */
    private void phone(String number, String type, int superPrimary, String account) {
        ContentValues row = new ContentValues();
        row.put("contact_id", "7");
        row.put("lookup", "ann");
        row.put("display_name", "Ann");
        row.put("data1", number);
        row.put("data2", type);
        row.put("is_super_primary", superPrimary);
        row.put("account_type_and_data_set", account);
        resolver.insert(PHONES, row);
    }

    private void block(String number) {
        ContentValues row = new ContentValues();
        row.put("original_number", number);
        resolver.insert(BLOCKED, row);
    }

    private List<String> blocked() {
        List<String> numbers = new ArrayList<>();
        // Sorted by number, so the list string is stable; for example, blocking 999, then 111 and
        // 222 gives "[111, 222, 999]".
        try (Cursor c = resolver.query(BLOCKED, new String[]{"original_number"}, null, null, "original_number")) {
            while (c.moveToNext()) numbers.add(c.getString(0));
        }
        return numbers;
    }

    /** Opens the screen as the sheets and lists do, and waits for the number line. */
    private void open(ContactInfoModel model, String numberLine) {
        Intent intent = new Intent(context, ContactActivity.class).putExtra("contactInfoModel", model);
        // setup() drives the activity through create, start, resume and becoming visible.
        activity = Robolectric.buildActivity(ContactActivity.class, intent).setup().get();
        binding = activity.binding;
        // Polls until the caption is visible and equal to numberLine, so each test starts after
        // the first load has filled the screen.
        await(() -> binding.captionText.getVisibility() == View.VISIBLE
                && numberLine.contentEquals(binding.captionText.getText()));
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static int drawable(android.widget.ImageView view) {
        // Gives the resource id the drawable was created from, which is how icons are compared
        // with R.drawable values.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private ContactNumberAdapter.ContactNumberViewHolder otherNumber(int position) {
        RecyclerView list = binding.recyclerView;
        // A RecyclerView has no size in a test until it is measured and laid out, here at
        // 1080x1920. Only after that does findViewHolderForAdapterPosition return bound holders;
        // it returns null for a position that is not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (ContactNumberAdapter.ContactNumberViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void showsTheSavedContactWithItsNumbersAndBlockedMarks() {
        // Blocking only 222 before opening puts the mark on that row while 111 stays free.
        block("222");
        open(ANN, "Mobile, 111");
        assertEquals("Ann", binding.subtitleText.getText().toString());
        // The letter is the first character of the name: "Ann" gives "A".
        assertEquals("A", binding.fifthText.getText().toString());
        assertEquals(View.VISIBLE, binding.fifthText.getVisibility());
        assertEquals(View.GONE, binding.headerLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.secondLayout.getVisibility());
        assertEquals(R.drawable.ic_star, drawable(binding.tenthButton));
        // the other number, with its label and its blocked mark; one free number leaves "Block"
        assertEquals(1, binding.recyclerView.getAdapter().getItemCount());
        // The list holds only 222, because the number on the number line is not repeated there.
        assertEquals("222", otherNumber(0).binding.numberText.getText().toString());
        assertEquals("Work", otherNumber(0).binding.numberTypeText.getText().toString());
        assertNotNull(otherNumber(0).binding.numberText.getCompoundDrawables()[0]);
        assertEquals("Block", binding.titleText.getText().toString());
        assertEquals(R.drawable.ic_block, drawable(binding.thirdButton));
    }

    @Test
    public void aContactWithAPhotoShowsItInsteadOfTheLetter() {
        ContentValues photo = new ContentValues();
        photo.put("photo_uri", "content://com.android.contacts/display_photo/7");
        // A photo_uri on Ann's data rows before opening is enough; the badge appears after its own
        // load, hence the second await.
        resolver.update(ContactsContract.Data.CONTENT_URI, photo, "lookup = ?", new String[]{"ann"});
        open(ANN, "Mobile, 111");
        await(() -> binding.badgeImage.getVisibility() == View.VISIBLE);
        // INVISIBLE rather than GONE, so the letter and the placeholder keep their space under the
        // photo.
        assertEquals(View.INVISIBLE, binding.fifthText.getVisibility());
        assertEquals(View.INVISIBLE, binding.emptyImage.getVisibility());
    }

    @Test
    public void anUnknownNumberShowsTheAddContactRow() {
        open(STRANGER, "555");
        assertEquals("555", binding.subtitleText.getText().toString());
        // headerLayout holds the add-contact row; it and secondLayout swap between the unknown and
        // saved layouts.
        assertEquals(View.VISIBLE, binding.headerLayout.getVisibility());
        assertEquals(View.GONE, binding.secondLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.emptyImage.getVisibility());

        binding.firstButton.performClick();
        Intent insert = started();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        // The number travels as the insert form's phone extra.
        assertEquals("555", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void refreshesWhenTheContactOrTheBlockedListChanges() {
        open(ANN, "Mobile, 111");
        ContentValues renamed = new ContentValues();
        renamed.put("display_name", "Anna");
        resolver.update(ContactsContract.Data.CONTENT_URI, renamed, "lookup = ?", new String[]{"ann"});
        // The screen reloads on this notice for the phones URI, not on the data update itself.
        resolver.notifyChange(PHONES, null);
        await(() -> "Anna".contentEquals(binding.subtitleText.getText()));

        block("111");
        block("222");
        // The title reads "Blocked" only once both of Ann's numbers are blocked; with one free
        // number it stays "Block".
        resolver.notifyChange(BLOCKED, null);
        await(() -> "Blocked".contentEquals(binding.titleText.getText()));
        assertEquals(R.drawable.ic_blocked, drawable(binding.thirdButton));
        // The number line gets the blocked mark too, once 111 is blocked.
        assertNotNull(binding.captionText.getCompoundDrawables()[0]);
    }

    @Test
    public void backCallMessageAndEditButtons() {
        open(ANN, "Mobile, 111");
        // The fourth button calls, the seventh messages, the eighth edits and the second closes
        // the screen.
        binding.fourthButton.performClick();
        assertEquals("tel:111", started().getData().toString());
        binding.seventhButton.performClick();
        Intent sms = started();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("sms:111", sms.getData().toString());
        binding.eighthButton.performClick();
        Intent edit = started();
        assertEquals(Intent.ACTION_EDIT, edit.getAction());
        // Edit opens the contact's URI, built from id 7.
        assertEquals("content://com.android.contacts/contacts/7", edit.getData().toString());
        binding.secondButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theNumberLineAsksForOneOfSeveralNumbers() {
        open(ANN, "Mobile, 111");
        binding.captionText.performClick();
        // The sheet is a fragment added through a transaction, so the looper must drain before it
        // counts as added.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.shareSheet.isAdded());
        assertTrue(activity.getSupportFragmentManager().getFragments().contains(activity.shareSheet));

        // the work number, just once: the number line shows it and the call button calls it
        activity.shareSheet.binding.itemList.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.shareSheet.binding.primaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Work, 222", binding.captionText.getText().toString());
        binding.fourthButton.performClick();
        assertEquals("tel:222", started().getData().toString());
    }

    @Test
    public void aNumberRowCallsAndMessagesItsNumber() {
        open(ANN, "Mobile, 111");
        // Each row's buttons use that row's number, not the number on the number line.
        otherNumber(0).binding.callButton.performClick();
        assertEquals("tel:222", started().getData().toString());
        otherNumber(0).binding.messageButton.performClick();
        assertEquals("sms:222", started().getData().toString());
    }

    private int starred() {
        try (Cursor c = resolver.query(ContactsContract.Contacts.CONTENT_URI, new String[]{"starred"}, "lookup = ?",
                new String[]{"ann"}, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void theStarButtonStarsAndUnstarsTheContact() {
        open(ANN, "Mobile, 111");
        binding.tenthButton.performClick();
        // The click writes through the provider, and the test reads the starred column back from
        // the Contacts table.
        assertEquals(1, starred());

        // the provider shows the new state through the phone rows too, and the screen follows
        ContentValues star = new ContentValues();
        star.put("starred", 1);
        resolver.update(ContactsContract.Data.CONTENT_URI, star, "lookup = ?", new String[]{"ann"});
        resolver.notifyChange(PHONES, null);
        // Waiting for the filled star first makes the second click unstar rather than star again.
        await(() -> drawable(binding.tenthButton) == R.drawable.ic_start_fill);
        binding.tenthButton.performClick();
        assertEquals(0, starred());
    }

    @Test
    public void blockAsksFirstThenBlocksEveryNumberOfTheContactAndUnblocksThemAll() {
        // 999 belongs to no contact, which shows that unblocking removes only Ann's numbers.
        block("999");
        open(ANN, "Mobile, 111");
        binding.thirdButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Nothing is blocked until the dialog's continue button is pressed.
        assertEquals("[999]", blocked().toString());
        confirm.findViewById(R.id.continue_button).performClick();
        // One confirmation blocks both of Ann's numbers, not only the one on the number line.
        assertEquals("[111, 222, 999]", blocked().toString());

        // The change notice is sent here so the screen reloads and switches to its unblock state.
        resolver.notifyChange(BLOCKED, null);
        await(() -> "Blocked".contentEquals(binding.titleText.getText()));
        // Once the contact is blocked, a click unblocks at once with no dialog; 999 stays.
        binding.thirdButton.performClick();
        assertEquals("[999]", blocked().toString());
    }

    @Test
    public void anUnknownNumberBlocksOnlyItself() {
        open(STRANGER, "555");
        binding.thirdButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.continue_button).performClick();
        assertEquals("[555]", blocked().toString());
    }

    @Test
    public void longPressOnBlockOpensTheBlockedNumbers() {
        open(ANN, "Mobile, 111");
        // A long press opens the blocked-numbers screen instead of blocking.
        binding.thirdButton.performLongClick();
        assertEquals(BlockNumbersActivity.class.getName(), started().getComponent().getClassName());
    }

    /** Some app takes SEND of any type (the share intents start only when one does). */
    private void anAppCanShare() throws IntentFilter.MalformedMimeTypeException {
        // Registers an activity with a SEND filter for any data type, so the package manager
        // resolves the share intents.
        ComponentName share = new ComponentName("com.share", "com.share.Share");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(share);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("*/*");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(share, filter);
    }

    /** Picks an item of the popup menu last shown. */
    private void choose(int itemId) {
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric keeps the latest popup window on the application's shadow; findList digs the
        // menu's ListView out of its content.
        PopupWindow popup = shadowOf((android.app.Application) context).getLatestPopupWindow();
        ListView list = findList(popup.getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((android.view.MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                // Clicks the item at position i, with a null view and the position used as the id.
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails the test when the popup has no item with this id.
        throw new AssertionError("no menu item " + itemId);
    }

    private Intent sharedIntent() {
        // The started intent wraps the real share intent in EXTRA_INTENT, as a chooser does; this
        // unwraps it.
        return started().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void anUnknownNumberIsSharedAsTextAtOnce() throws Exception {
        anAppCanShare();
        open(STRANGER, "555");
        // An unknown number has no vCard, so the button shares plain text straight away, with no
        // menu.
        binding.ninthButton.performClick();
        Intent text = sharedIntent();
        assertEquals("text/plain", text.getType());
        assertEquals("555", text.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aSavedContactIsSharedAsVCardOrAsText() throws Exception {
        anAppCanShare();
        Uri vcard = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, "ann");
        // The shadow resolver serves these bytes for Ann's vCard URI; the screen copies them into
        // a cache file.
        shadowOf(resolver).registerInputStream(vcard, new ByteArrayInputStream("BEGIN:VCARD".getBytes()));
        open(ANN, "Mobile, 111");
        binding.ninthButton.performClick();
        // For a saved contact the button first shows a menu, so nothing has been started yet.
        assertNull(started());
        choose(R.id.v_card_file);
        Intent card = sharedIntent();
        assertEquals("text/x-vcard", card.getType());
        // The file is named after the display name ("Ann" gives cache/Ann.vcf) and is shared
        // through the app's FileProvider URI.
        assertEquals("content://com.veldavo.fileprovider/cache/Ann.vcf",
                card.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        binding.ninthButton.performClick();
        choose(R.id.share_as_text);
        Intent text = sharedIntent();
        assertEquals("text/plain", text.getType());
        // Text sharing gives the name, a blank line, then each number followed by its type value:
        // "111 2" and "222 3".
        assertEquals("Ann\n\n111 2\n222 3", text.getStringExtra(Intent.EXTRA_TEXT));

        // a name with a slash still makes one file in the cache
        ContentValues name = new ContentValues();
        name.put("display_name", "Ann/Bob");
        resolver.update(ContactsContract.Data.CONTENT_URI, name, "lookup = ?", new String[]{"ann"});
        // A new activity is opened on the renamed contact; its number line matches at once, so the
        // name needs its own await.
        open(ANN, "Mobile, 111");
        await(() -> "Ann/Bob".contentEquals(binding.subtitleText.getText()));
        binding.ninthButton.performClick();
        choose(R.id.v_card_file);
        // The slash becomes an underscore: "Ann/Bob" gives Ann_Bob.vcf.
        assertEquals("content://com.veldavo.fileprovider/cache/Ann_Bob.vcf",
                sharedIntent().getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    private String clip() {
        android.content.ClipData clip = context.getSystemService(ClipboardManager.class).getPrimaryClip();
        // Gives null while nothing has been copied, so the awaits keep polling.
        return clip == null ? null : clip.getItemAt(0).getText().toString();
    }

    @Test
    public void theMenuCopiesTheNameOrTheNumberAndDeletesTheContact() {
        open(ANN, "Mobile, 111");
        binding.sixthButton.performClick();
        choose(R.id.copy_name);
        await(() -> "Ann".equals(clip()));
        binding.sixthButton.performClick();
        choose(R.id.copy_number);
        await(() -> "111".equals(clip()));

        binding.sixthButton.performClick();
        choose(R.id.delete_contact);
        // The contact is deleted only after the confirmation dialog's delete button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_button).performClick();
        try (Cursor c = resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
        resolver.notifyChange(PHONES, null);
        // After the deletion and the change notice, the screen falls back to the add-contact
        // header.
        await(() -> binding.headerLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theMenuOfAnUnknownNumberCopiesTheNumber() {
        open(STRANGER, "555");
        binding.sixthButton.performClick();
        choose(R.id.copy_number);
        await(() -> "555".equals(clip()));
    }

    @Test
    public void whatsappActionsRunFromTheirSheet() {
        // A second row for 111 with the com.whatsapp account type makes 111 a number of that
        // account for the footer's sheet.
        phone("111", "2", 0, "com.whatsapp");
        open(ANN, "Mobile, 111");
        binding.footerLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // sheetDialog is the fragment the footer click added, which is why the looper is drained
        // first.
        ContactBottomSheetFragment sheet = activity.sheetDialog;
        assertTrue(sheet.isAdded());
        RecyclerView actions = sheet.binding.recyclerView;
        actions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        actions.layout(0, 0, 1080, 1920);
        // rows: the WhatsApp number, then message, voice call, video call
        actions.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent message = sharedIntent();
        // Messaging opens the number's https link, restricted to that app's package.
        assertEquals("https://wa.me/111", message.getData().toString());
        assertEquals("com.whatsapp", message.getPackage());

        // a voice call views WhatsApp's call row of the number
        ContentValues call = new ContentValues();
        // The voice action looks up this data row by its voip mimetype, and data1 ties the row to
        // 111; the row's id, 40, ends the URI it views.
        call.put("_id", 40);
        call.put("display_name", "Ann");
        call.put("mimetype", "vnd.android.cursor.item/vnd.com.whatsapp.voip.call");
        call.put("data1", "111@s.whatsapp.net");
        resolver.insert(PHONES, call);
        actions.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent[] voice = new Intent[1];
        // The lookup runs asynchronously, so the test polls; the one-element array carries the
        // started intent out of the lambda.
        await(() -> (voice[0] = started()) != null);
        assertEquals("content://com.android.contacts/data/40", voice[0].getData().toString());
    }
}
