/*
 * Tests contact search under Robolectric over a seeded provider that holds three contacts, with
 * the dialer role and contact reading granted. type sets the field and then waits until the view
 * model's results carry that exact query, so earlier results are never read. row reads the
 * laid-out view holders to check which contacts match, how the matching text is coloured, the
 * no-match and cleared states, the contact sheet a tap opens, and voice input through a speech
 * intent.
 */
package com.veldavo.ui;

import static com.veldavo.TestHost.await;
import static com.veldavo.TestHost.holdDialerRole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.veldavo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import app.adapters.ContactSearchAdapter;
import app.calllog.SeededProvider;
import app.calllog.sheet.ContactInfoSheet;

import static com.veldavo.ui.fragments.ContactsFragmentTest.phone;

/** Contact search, started as the contacts tab starts it, over a seeded contacts provider. */
@RunWith(RobolectricTestRunner.class)
public class SearchContactsActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // The provider must be installed before the phone rows below are inserted into it.
        SeededProvider.install();
        holdDialerRole(Manifest.permission.READ_CONTACTS);
        phone("1", "Ann Lee", "555 0100");
        phone("2", "Joanna", "555 0177");
        phone("3", "Bob", "555 0101");
    }

    private static ContactSearchAdapter.ContactSearchViewHolder row(SearchContactsActivity activity, int position) {
        // findViewHolderForAdapterPosition returns only holders the list has laid out, which is
        // why type idles the looper before rows are read.
        return (ContactSearchAdapter.ContactSearchViewHolder) activity.binding.contactList.findViewHolderForAdapterPosition(position);
    }

    private static void type(SearchContactsActivity activity, String text) throws InterruptedException {
        activity.binding.searchEditText.setText(text);
        // Checking the results' query against the text guards against reading results left over
        // from earlier text.
        await(() -> activity.viewModel.results.getValue() != null
                && text.equals(((dialer.model.SearchContactInfoModel) activity.viewModel.results.getValue()).query));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typingFiltersByNameOrNumberWithTheMatchColoured() throws Exception {
        SearchContactsActivity activity = Robolectric.buildActivity(SearchContactsActivity.class).setup().get();
        // Rows are only looked at once the first load has finished.
        await(() -> !activity.isFirstLoad);

        // "ann" appears in "Ann Lee" and in "Joanna" but not in "Bob", so there are two rows. In
        // these rows numberText holds the name and letterText the number.
        type(activity, "ann");
        assertEquals(2, activity.binding.contactList.getAdapter().getItemCount());
        Spanned name = (Spanned) row(activity, 0).getBinding().numberText.getText();
        assertEquals("Ann Lee", name.toString());
        ForegroundColorSpan match = name.getSpans(0, name.length(), ForegroundColorSpan.class)[0];
        assertEquals(0, name.getSpanStart(match));
        assertEquals(3, name.getSpanEnd(match));
        // A match on the name leaves the number text hidden.
        assertEquals(View.GONE, row(activity, 0).getBinding().letterText.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.closeButton.getVisibility());

        // "0101" appears only in Bob's "555 0101", since Ann's "555 0100" does not contain it. A
        // match on the number makes letterText visible, with the highlight starting four
        // characters from its end.
        type(activity, "0101");
        assertEquals(1, activity.binding.contactList.getAdapter().getItemCount());
        assertEquals("Bob", row(activity, 0).getBinding().numberText.getText().toString());
        assertEquals(View.VISIBLE, row(activity, 0).getBinding().letterText.getVisibility());
        Spanned number = (Spanned) row(activity, 0).getBinding().letterText.getText();
        assertEquals(number.length() - 4, number.getSpanStart(number.getSpans(0, number.length(), ForegroundColorSpan.class)[0]));

        // a tap opens the contact's sheet
        row(activity, 0).getBinding().contactLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ContactInfoSheet sheet = activity.contactDialog;
        assertEquals("Bob", sheet.contactInfo.displayName);
        assertTrue(sheet.isAdded());
        sheet.dismiss();

        // "zed" matches no contact, so selectedLayout is shown and the list is hidden.
        type(activity, "zed");
        assertEquals(View.VISIBLE, activity.binding.selectedLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.contactList.getVisibility());

        // Closing empties the field, hides selectedLayout and brings clearSearchButton back, the
        // button that starts voice input in the next test.
        activity.binding.closeButton.performClick();
        assertEquals("", activity.binding.searchEditText.getText().toString());
        assertEquals(View.GONE, activity.binding.selectedLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.clearSearchButton.getVisibility());

        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void voiceAndSpokenTextFillTheField() throws Exception {
        // The spokenText extra prefills "bob", which matches exactly one contact.
        Intent withSpeech = new Intent(app, SearchContactsActivity.class).putExtra("spokenText", "bob");
        SearchContactsActivity activity = Robolectric.buildActivity(SearchContactsActivity.class, withSpeech).setup().get();
        await(() -> activity.binding.contactList.getAdapter() != null);
        assertEquals("bob", activity.binding.searchEditText.getText().toString());
        assertEquals(1, activity.binding.contactList.getAdapter().getItemCount());

        // With text in the field, this button starts speech recognition for a result.
        activity.binding.clearSearchButton.performClick();
        Intent speech = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList("joanna")));
        // Delivers RESULT_OK with a results list, and its first entry, "joanna", fills the field.
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK, heard);
        assertEquals("joanna", activity.binding.searchEditText.getText().toString());
        await(() -> activity.binding.contactList.getAdapter() != null
                && activity.binding.contactList.getAdapter().getItemCount() == 1);
    }

    @Test
    public void voiceWithNoSpeechAppDoesNothing() {
        // With activity checking on, starting an intent that nothing resolves fails, and no speech
        // app exists here, so the click must start nothing.
        shadowOf(app).checkActivities(true);
        SearchContactsActivity activity = Robolectric.buildActivity(SearchContactsActivity.class).setup().get();
        activity.binding.clearSearchButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
