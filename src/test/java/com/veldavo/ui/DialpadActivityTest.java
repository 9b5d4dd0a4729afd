/*
 * Drives the dialpad activity under Robolectric over a seeded contacts provider, checking typing,
 * key feedback, contact suggestions, the sliding keypad and the intents its buttons start. Before
 * each test the dialer role is held with contact and call permissions, the provider is installed
 * and two phone rows are inserted through the content resolver. start builds the activity and then
 * waits until its DialpadViewModel has loaded both contacts, because suggestions are computed from
 * that list. The other helpers click keys and idle the main looper after each one, read the edit
 * field, and bind suggestion rows straight through the adapter so their coloured spans can be
 * inspected.
 */
package com.veldavo.ui;

import static com.veldavo.TestHost.findList;
import static com.veldavo.TestHost.holdDialerRole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.provider.ContactsContract;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.veldavo.R;
import com.veldavo.call.PlaceCallActivity;
import com.veldavo.ui.settings.DialpadSettingsActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.calllog.AllContactsViewModel;
import app.calllog.AllContactsViewModelFactory;
import app.calllog.DialpadViewModel;
import app.calllog.SeededProvider;
import dialer.model.ContactInfoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToneGenerator;

/**
 * The dialpad screen as the app starts it (dialer role, contacts and call permissions), with two
 * seeded contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class DialpadActivityTest {
    /**
     * The application context is used to insert contacts, write preferences, resolve intents and
     * reach system services and their shadows.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Set by start; every view helper reads from it, so start must run before any of them.
     */
    private Activity activity;

    @Before
    public void setUp() {
        holdDialerRole(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE);
        // The provider has to be in place before the inserts below, because they go through the
        // app's content resolver.
        SeededProvider.install();
        contact("1", "Anna Smith", "555-0100");
        contact("2", "Bob Jones", "555-0123");
    }

    /**
     * Inserts one phone row using the column names of the Phone content URI: contact_id and lookup
     * tie the row to a contact (lookup becomes "key1" for id "1"), display_name and sort_key carry
     * the name, and data1 carries the number.
     */
    private void contact(String id, String name, String number) {
        ContentValues row = new ContentValues();
        row.put("contact_id", id);
        row.put("lookup", "key" + id);
        row.put("display_name", name);
        row.put("data1", number);
        row.put("data2", "2");
        row.put("sort_key", name);
        app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, row);
    }

    /** Starts the screen and waits for its first contact list (until then typing searches nothing). */
    private void start(Intent intent) {
        // setup runs create, start and resume; setClass keeps any extras the caller already put on
        // the intent, such as phone_number.
        activity = Robolectric.buildActivity(DialpadActivity.class, intent.setClass(app, DialpadActivity.class)).setup().get();
        // A provider on the activity's own ViewModel store returns the model already stored there
        // for this class, so the wait watches the list the screen itself uses.
        DialpadViewModel model = new ViewModelProvider((ViewModelStoreOwner) activity).get(DialpadViewModel.class);
        until(() -> model.allContacts.size() == 2);
    }

    private void start() {
        start(new Intent());
    }

    /**
     * Polls at most 1000 times: each round moves the main looper's clock forward 50 ms, then
     * sleeps 10 ms of real time so background loaders can post their results. That allows about 50
     * simulated seconds and at least 10 real seconds before the test fails.
     */
    private static void until(BooleanSupplier check) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (check.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is turned into an assertion failure, so callers don't have to
                // declare a checked exception.
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String typed() {
        return ((TextView) view(R.id.dialpad_edittext)).getText().toString();
    }

    private void press(int... keys) {
        for (int key : keys) {
            view(key).performClick();
            // Idling after every click runs the work that click posted before the next key is
            // pressed, so keys land in order and observers update in between.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private RecyclerView.Adapter<RecyclerView.ViewHolder> suggestions() {
        return ((RecyclerView) view(R.id.contacts_recycler_view)).getAdapter();
    }

    /** The suggestion row at position, bound the way the list binds it. */
    private View row(int position) {
        // Creating and binding a fresh holder outside the RecyclerView's layout pass gives a row
        // for any position, even one the list has not laid out yet.
        RecyclerView list = (RecyclerView) view(R.id.contacts_recycler_view);
        RecyclerView.ViewHolder holder = suggestions().createViewHolder(list, 0);
        suggestions().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static ForegroundColorSpan colouredSpan(TextView text) {
        ForegroundColorSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), ForegroundColorSpan.class);
        // Exactly one coloured span is required, so every caller also checks that only one region
        // of the text is highlighted.
        assertEquals(1, spans.length);
        return spans[0];
    }

    private Vibrator vibrator() {
        // The tests read the vibration durations recorded on this default vibrator through its
        // shadow.
        return app.getSystemService(VibratorManager.class).getDefaultVibrator();
    }

    @Test
    public void keysTypeWithVibration_backspaceDeletes_longPressClears() {
        start();
        press(R.id.dialpad_1, R.id.dialpad_2, R.id.dialpad_3, R.id.dialpad_4, R.id.dialpad_5, R.id.dialpad_6,
                R.id.dialpad_7, R.id.dialpad_8, R.id.dialpad_9, R.id.dialpad_0, R.id.dialpad_asterisk, R.id.dialpad_hashtag);
        view(R.id.dialpad_0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The twelve taps give "1234567890*#", and the long press on 0 appends "+", for 13
        // characters in all.
        assertEquals("1234567890*#+", typed());
        // This waits until the recorded vibration duration reaches 45 ms; with no saved settings
        // the assertion below expects that no key tone has played.
        until(() -> shadowOf(vibrator()).getMilliseconds() == 45);
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());

        // A single tap on backspace removes only the last character, the "+".
        press(R.id.clear_button);
        assertEquals("1234567890*#", typed());
        // A long press on backspace empties the whole field.
        view(R.id.clear_button).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", typed());
    }

    @Test
    public void keySoundAndVibrationFollowTheSettings() {
        // commit writes synchronously, so both values are already stored when the activity reads
        // them during start.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
                .putBoolean("play_sound_on_key_press", true).putBoolean("vibrate_on_key_press", false).commit();
        start();
        press(R.id.dialpad_5);
        // The check polls rather than asserting at once and only passes after a tone has been
        // recorded.
        until(() -> !ShadowToneGenerator.getPlayedTones().isEmpty());
        assertEquals(ToneGenerator.TONE_DTMF_5, ShadowToneGenerator.getPlayedTones().get(0).type());
        // A recorded vibration of 0 ms shows that the disabled setting stopped the vibration while
        // the tone still played.
        assertEquals(0, shadowOf(vibrator()).getMilliseconds());
    }

    @Test
    public void typingSuggestsByNameOrNumber_exactNumberHidesAddContact_tapFillsNumber() {
        start();
        // On the keypad's letters, 2 covers A and 6 covers N, so 2-6-6 spells "Ann" at the start
        // of "Anna Smith". "Bob Jones" has no such match and neither number contains "266", so
        // only one suggestion appears.
        press(R.id.dialpad_2, R.id.dialpad_6, R.id.dialpad_6);
        until(() -> suggestions() != null && suggestions().getItemCount() == 1);
        TextView name = row(0).findViewById(R.id.name);
        assertEquals("Anna Smith", name.getText().toString());
        // The span runs from offset 0 to offset 3, covering the three letters the three keys
        // matched.
        assertEquals(0, ((Spanned) name.getText()).getSpanStart(colouredSpan(name)));
        assertEquals(3, ((Spanned) name.getText()).getSpanEnd(colouredSpan(name)));
        // The add-contact button stays visible because "266" is not the exact number of any
        // contact.
        assertEquals(View.VISIBLE, view(R.id.add_contact_button).getVisibility());

        view(R.id.clear_button).performLongClick();
        // 5550100 is Anna's number without its dash. Bob's 555-0123 does not contain it, so Anna
        // remains the only suggestion, and the exact match hides add-contact.
        press(R.id.dialpad_5, R.id.dialpad_5, R.id.dialpad_5, R.id.dialpad_0, R.id.dialpad_1, R.id.dialpad_0, R.id.dialpad_0);
        until(() -> view(R.id.add_contact_button).getVisibility() == View.INVISIBLE);
        assertEquals(1, suggestions().getItemCount());
        View anna = row(0);
        // In the number text, the single highlight ends at offset 7.
        assertEquals(7, ((Spanned) ((TextView) anna.findViewById(R.id.number)).getText())
                .getSpanEnd(colouredSpan(anna.findViewById(R.id.number))));

        // the arrow slides the keypad away for the list; picking a contact brings it back
        view(R.id.arrow_button).performClick();
        // The keypad is taken to be the edit field's parent, so this test depends on that layout
        // nesting.
        View keypad = (View) view(R.id.dialpad_edittext).getParent();
        assertEquals(View.INVISIBLE, keypad.getVisibility());
        // The field is cleared first, so the tap's effect shows as new text rather than as text
        // left over.
        view(R.id.clear_button).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        anna.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row was stored as "555-0100", yet the tap fills in the digits alone.
        assertEquals("5550100", typed());
        assertEquals(View.VISIBLE, keypad.getVisibility());
        // Once a picked contact has brought the keypad back, the dialpad button is hidden again.
        assertEquals(View.GONE, view(R.id.dialpad_button).getVisibility());
    }

    @Test
    public void arrowHidesTheKeypad_dialpadButtonBringsItBack() {
        start();
        // The keypad is taken to be the parent of the edit field, as in the suggestion test.
        View keypad = (View) view(R.id.dialpad_edittext).getParent();
        view(R.id.arrow_button).performClick();
        assertEquals(View.INVISIBLE, keypad.getVisibility());
        // The dialpad button shows only while the keypad is hidden, and it is GONE once the keypad
        // is back.
        assertEquals(View.VISIBLE, view(R.id.dialpad_button).getVisibility());
        view(R.id.dialpad_button).performClick();
        assertEquals(View.VISIBLE, keypad.getVisibility());
        assertEquals(View.GONE, view(R.id.dialpad_button).getVisibility());
    }

    @Test
    public void callPlacesTheTypedNumberThroughPlaceCallActivity() {
        start();
        // The call button is pressed last, after each digit has been idled into the field.
        press(R.id.dialpad_5, R.id.dialpad_5, R.id.dialpad_5, R.id.dialpad_0, R.id.dialpad_1, R.id.dialpad_0, R.id.dialpad_0,
                R.id.call_button);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Resolving through the package manager checks which activity the manifest routes
        // ACTION_CALL to, instead of reading a component from the intent.
        assertEquals(PlaceCallActivity.class.getName(),
                app.getPackageManager().resolveActivity(call, 0).activityInfo.name);

        // Next, PlaceCallActivity is created from the same intent with the phone-state permission
        // granted and a default outgoing account set, and the shadow telecom manager records the
        // call it places.
        TelecomManager telecom = app.getSystemService(TelecomManager.class);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(telecom).setDefaultOutgoingPhoneAccount("tel", new PhoneAccountHandle(new ComponentName("tel", "Sim"), "1"));
        Robolectric.buildActivity(PlaceCallActivity.class, call).create();
        assertEquals(Uri.parse("tel:5550100"), shadowOf(telecom).getLastOutgoingCall().address);
    }

    @Test
    public void callWithNothingTypedStillDialsAnEmptyNumber() {
        start();
        press(R.id.call_button);
        Intent call = shadowOf(activity).getNextStartedActivity();
        // Joining action and data lets one assertion check both; an empty field still gives a
        // "tel:" URI with no number after it.
        assertEquals(Intent.ACTION_CALL + " tel:", call.getAction() + " " + call.getData());
    }

    @Test
    public void addContactTakesTheTypedNumber() {
        start();
        press(R.id.dialpad_7, R.id.dialpad_8);
        view(R.id.add_contact_button).performClick();
        Intent insert = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        // The insert intent carries the typed digits, "78", as its phone extra.
        assertEquals("78", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void moreMenuAddsAPause() throws Exception {
        start();
        press(R.id.dialpad_1, R.id.more_button);
        // the popup's list is the last window added
        Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = windows.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<?> roots = (List<?>) views.get(windows);
        ListView items = findList((View) roots.get(roots.size() - 1));
        // The menu has two entries; position 0 appends a comma, so "1" becomes "1,".
        assertEquals(2, items.getAdapter().getCount());
        items.performItemClick(null, 0, 0);
        assertEquals("1,", typed());
    }

    @Test
    public void settingsOpensDialpadSettings() {
        start();
        view(R.id.settings_button).performClick();
        assertEquals(DialpadSettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void phoneNumberExtraIsFilledInAndSearched() {
        // The phone_number extra fills the field, and a search starts without any key press.
        // 5550123 matches only Bob's 555-0123.
        start(new Intent().putExtra("phone_number", "5550123"));
        assertEquals("5550123", typed());
        until(() -> suggestions() != null && suggestions().getItemCount() == 1);
        assertEquals("Bob Jones", ((TextView) row(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void contactsAreKeptOncePerNumber() {
        start();
        // Built with the factory and the app's content resolver, this model is taken from the
        // activity's ViewModel store.
        AllContactsViewModel contacts = new ViewModelProvider((ViewModelStoreOwner) activity,
                new AllContactsViewModelFactory(app.getContentResolver())).get(AllContactsViewModel.class);
        ContactInfoModel first = new ContactInfoModel("Ann", "5550100", null, "k1", "1", "2", R.color.random_color1, 0, 896);
        ContactInfoModel second = new ContactInfoModel("Annie", "5550100", null, "k2", "2", "2", R.color.random_color2, 0, 896);
        // Two contacts that share 5550100 replace the loaded list. The dialpad model then holds a
        // single entry and keeps the first, Ann.
        contacts.contactsLiveData.setValue(Arrays.asList(first, second));
        DialpadViewModel model = new ViewModelProvider((ViewModelStoreOwner) activity).get(DialpadViewModel.class);
        until(() -> model.allContacts.size() == 1);
        assertEquals("Ann", model.allContacts.get(0).displayName);
    }
}
