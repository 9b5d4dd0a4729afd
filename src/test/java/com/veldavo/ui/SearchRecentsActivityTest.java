/*
 * Drives the recents search the way the recents tab's voice search starts it, with a spokenText
 * extra, over a seeded call log and contacts. A single test walks one activity through a fixed
 * order: the spoken filter, typing, clearing, a new voice result, and a tap that opens the call's
 * sheet. Each step depends on the state the step before it left. Seeding and row polling come from
 * RecentsFragmentTest's static helpers, so rows come back as "|"-joined texts once they match a
 * regex.
 */
package com.veldavo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.calllog.SeededProvider;
import app.calllog.sheet.CallLogBottomSheetFragment;
import com.veldavo.ui.fragments.RecentsFragmentTest;

/** The recents search, opened as the recents tab's voice search opens it. */
@RunWith(RobolectricTestRunner.class)
public class SearchRecentsActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void typingFindsCallsByNameOrNumberClearEmptiesVoiceFillsAndATapOpensTheSheet() throws Exception {
        // installed before any insert and before the activity is built, so the rows below and the
        // activity's queries all go to the seeded provider
        SeededProvider.install();
        // both permissions are needed because a call's row shows the contact's name, read from
        // contacts, in place of the bare number
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);
        long now = System.currentTimeMillis();
        // contact 7 owns 5550100, so that call shows as "Ann Lee", while 5550199 has no contact
        // and shows its number
        RecentsFragmentTest.phone("7", "Ann Lee", "5550100");
        RecentsFragmentTest.call("5550100", 1, now - 2000, "0");
        RecentsFragmentTest.call("5550199", 2, now - 1000, "0");
        // the activity opens already filtered by "lee", which matches only the name, so 5550199 is
        // left out
        Intent spoken = new Intent(app, SearchRecentsActivity.class).putExtra("spokenText", "lee");
        SearchRecentsActivity activity = Robolectric.buildActivity(SearchRecentsActivity.class, spoken).setup().get();

        // the whole text is just "Ann Lee": one row and no date heading, because rows returns
        // every child's text joined by "|"
        assertEquals("Ann Lee", RecentsFragmentTest.rows(activity.binding.callLogsRecyclerView, "Ann Lee"));
        assertEquals("lee", activity.binding.searchEditText.getText().toString());
        // "0199" matches only part of 5550199's number, so a number search finds calls that have
        // no contact
        activity.binding.searchEditText.setText("0199");
        assertEquals("5550199", RecentsFragmentTest.rows(activity.binding.callLogsRecyclerView, "5550199"));

        // clearing removes the adapter altogether, not just its rows, and brings the microphone
        // back
        activity.binding.clearAllButton.performClick();
        assertEquals("", activity.binding.searchEditText.getText().toString());
        assertNull(activity.binding.callLogsRecyclerView.getAdapter());
        assertEquals(View.VISIBLE, activity.binding.voiceSearchButton.getVisibility());

        activity.binding.voiceSearchButton.performClick();
        // the microphone starts speech recognition for a result; a RESULT_OK carrying "ann" in
        // EXTRA_RESULTS fills the search again
        Intent speech = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        ArrayList<String> words = new ArrayList<>();
        words.add("ann");
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, words));
        assertEquals("Ann Lee", RecentsFragmentTest.rows(activity.binding.callLogsRecyclerView, "Ann Lee"));

        // the click goes to call_log_layout inside the first row, not to the row view itself
        activity.binding.callLogsRecyclerView.getChildAt(0).findViewById(com.veldavo.R.id.call_log_layout).performClick();
        // idling commits the fragment transaction that adds the sheet; without it the loop below
        // finds nothing
        shadowOf(Looper.getMainLooper()).idle();
        CallLogBottomSheetFragment sheet = null;
        // the sheet is found by type among the activity's own fragments, and the last match wins
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CallLogBottomSheetFragment) sheet = (CallLogBottomSheetFragment) fragment;
        }
        assertNotNull(sheet);
        assertEquals("Ann Lee", sheet.binding.contactNameText.getText().toString());
    }
}
