/*
 * Drives the reply editor under Robolectric with the dialer role held and the default ringtone
 * registered with the media player shadow, so the preview can play. A single test works through
 * the radio choices, the ringtone preview, the Save button hiding while the keyboard is up, the
 * refusal of an empty message, and finally a full save. That save must start a service carrying
 * the ReplyEntity and store the same entity in Room. After each test the database singleton is
 * closed and reset.
 */
package com.veldavo.ui;

import static com.veldavo.TestHost.await;
import static com.veldavo.TestHost.holdDialerRole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import com.veldavo.room.ReplyEntity;
import com.veldavo.room.VeldavoDatabase;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The reply editor as the replies tab opens it. */
@RunWith(RobolectricTestRunner.class)
public class ReplyActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private ReplyActivity activity;

    @Before
    public void open() {
        holdDialerRole();
        // ShadowMediaPlayer needs media info registered for a data source before a player can use
        // it, so the default ringtone URI is given empty info before the activity creates its
        // player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI), new ShadowMediaPlayer.MediaInfo());
        activity = Robolectric.buildActivity(ReplyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() {
        VeldavoDatabase.getInstance(app).close();
        // Clearing INSTANCE makes the next test open a new database instead of this closed one.
        VeldavoDatabase.INSTANCE = null;
    }

    /**
     * Searches depth-first for a TextView whose text equals text. A match counts only if it is
     * shown, meaning visible along with all its ancestors; a hidden match lets the search go on
     * with the siblings.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The keyboard takes the lower half of the window's visible frame, or goes away. */
    private void keyboard(boolean up) {
        View root = activity.getWindow().getDecorView();
        // Halving the default display's height relative to the decor view imitates a keyboard.
        // Dispatching a global layout then runs any layout listener the activity registered, so it
        // can react to the new height.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(up ? root.getHeight() / 2 : root.getHeight());
        root.getViewTreeObserver().dispatchOnGlobalLayout();
    }

    @Test
    public void theEditorSavesAndStartsTheReplyAndChecksItsMessage() throws Exception {
        assertTrue(activity.binding.lightThemeRadioButton.isChecked());
        // These clicks show the radio buttons acting as one group across both layouts: each click
        // checks its button and unchecks the one checked before.
        activity.binding.settingsLayout.performClick();
        assertTrue(activity.binding.darkThemeRadioButton.isChecked());
        assertFalse(activity.binding.lightThemeRadioButton.isChecked());
        activity.binding.timeLayout.performClick();
        assertTrue(activity.binding.smsRadioButton.isChecked());
        assertFalse(activity.binding.darkThemeRadioButton.isChecked());

        // ringtone preview
        activity.binding.logoImage.performClick();
        assertTrue(activity.defaultRingtoneModel.mediaPlayer.isPlaying());
        // A second tap on the same logo stops the preview it started.
        activity.binding.logoImage.performClick();
        assertFalse(activity.defaultRingtoneModel.mediaPlayer.isPlaying());

        // Save hides while the keyboard is up and comes back 300 ms after it goes
        keyboard(true);
        assertEquals(View.GONE, activity.binding.saveButton.getVisibility());
        keyboard(false);
        // Advancing the main looper's clock 300 ms runs the delayed step that shows Save again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, activity.binding.saveButton.getVisibility());

        activity.binding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The refusal appears as text inside coordinatorLayout, and the editor stays open.
        assertTrue(shows(activity.binding.coordinatorLayout, "Type a reply message first"));
        assertFalse(activity.isFinishing());

        activity.binding.timePicker.setHour(22);
        activity.binding.timePicker.setMinute(15);
        activity.binding.nameEditText.setText("Sleeping");
        activity.binding.volumeSeekBar.setProgress(3);
        activity.binding.soundSwitch.performClick();
        activity.binding.messageEditText.setText("2");
        activity.binding.notificationSwitch.performClick();
        // Both switches are toggled by clicks; the time, name, volume and message are set directly
        // on their views.
        activity.binding.saveButton.performClick();
        await(activity::isFinishing);

        // The save starts a service carrying the entity as the Serializable extra "replyEntity".
        ReplyEntity saved = (ReplyEntity) shadowOf(app).getNextStartedService().getSerializableExtra("replyEntity");
        // The id is copied from the saved entity because it is not known beforehand; all the other
        // fields are compared through equals.
        assertEquals(new ReplyEntity(saved.id, 22, 15, "Sleeping", 1, 3, true, 2, 4, true, false, "", false), saved);
        LiveData<List<ReplyEntity>> stored = VeldavoDatabase.getInstance(app).replyDao().getAllReplies();
        stored.observeForever(list -> { });
        // Waits until Room's LiveData holds exactly this one reply; the observer above keeps it
        // active so that it loads.
        await(() -> List.of(saved).equals(stored.getValue()));
    }
}
