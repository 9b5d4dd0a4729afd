/*
 * Checks QuickResponsesActivity against the Room database after the app's first start has put the
 * four default responses, taken from string resources, into it. The test adds a response through
 * the dialog and sees an empty one rejected. It then edits the first row and removes the second,
 * polling the list after each change until it matches. The database singleton is closed and
 * cleared afterwards, so the next test gets a new one.
 */
package com.veldavo.ui.settings;

import static com.veldavo.TestHost.await;
import static com.veldavo.TestHost.holdDialerRole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.veldavo.R;
import com.veldavo.room.VeldavoDatabase;
import com.veldavo.ui.MainEmptyActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.adapters.QuickResponsesAdapter;

/** The quick-response settings after the app's first start has seeded its four responses. */
@RunWith(RobolectricTestRunner.class)
public class QuickResponsesActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void close() {
        VeldavoDatabase.getInstance(app).close();
        VeldavoDatabase.INSTANCE = null;
    }

    /**
     * Reads the title of each attached child in layout order, so it only sees rows that are
     * already bound and on screen.
     */
    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((QuickResponsesAdapter.ViewHolder) list.getChildViewHolder(list.getChildAt(i))).binding.titleText.getText().toString());
        }
        return texts;
    }

    /** Types into the open QuickResponseDialog and presses its add button. */
    private static Dialog type(String text) {
        // Always acts on the most recently shown dialog, so it must be called after that dialog
        // has opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.<EditText>findViewById(R.id.response_edit_text).setText(text);
        dialog.findViewById(R.id.add_button).performClick();
        return dialog;
    }

    @Test
    public void responsesAreAddedEditedAndDeleted() throws Exception {
        holdDialerRole();
        // Started only for its side effect on first start; its controller is not kept.
        Robolectric.buildActivity(MainEmptyActivity.class).setup();
        QuickResponsesActivity activity = Robolectric.buildActivity(QuickResponsesActivity.class).setup().get();
        RecyclerView list = activity.binding.quickResponseRecyclerView;
        List<String> seeded = List.of(app.getString(R.string.quick_response1), app.getString(R.string.quick_response2),
                app.getString(R.string.quick_response3), app.getString(R.string.quick_response4));
        await(() -> texts(list).equals(seeded));

        activity.binding.addButton.performClick();
        // Empty text leaves the dialog open and shows a toast. Non-empty text closes it, and the
        // new response is added as the fifth row.
        assertTrue(type("").isShowing());
        assertEquals("Please type a response first", ShadowToast.getTextOfLatestToast());
        assertFalse(type("On my way").isShowing());
        await(() -> texts(list).size() == 5 && texts(list).get(4).equals("On my way"));

        // a row opens the dialog with its text; the edit replaces it
        list.getChildAt(0).findViewById(R.id.response_layout).performClick();
        // A dialog opened from row 0 is prefilled with that row's text. Pressing add then replaces
        // the entry instead of appending one, so the list stays at five.
        assertEquals(seeded.get(0), ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.response_edit_text).getText().toString());
        type("Busy");
        await(() -> texts(list).get(0).equals("Busy"));

        // Removing row 1 drops the second seeded response, and the remaining rows keep their
        // order.
        list.getChildAt(1).findViewById(R.id.remove_button).performClick();
        await(() -> texts(list).equals(List.of("Busy", seeded.get(2), seeded.get(3), "On my way")));
    }
}
