/*
 * Checks the contact picker over two seeded contacts. It checks the list, the count shown in the
 * search hint, and the fast scroller's letters, which must come out sorted even though Bob is
 * inserted before Ann.
 */
package com.veldavo.ui;

import static com.veldavo.TestHost.await;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.calllog.SeededProvider;

import static com.veldavo.ui.fragments.ContactsFragmentTest.phone;

/** The contact picker that the reply editor opens (AutoReplyTest taps a contact in it). */
@RunWith(RobolectricTestRunner.class)
public class SelectContactActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void listsContactsWithLetters() throws Exception {
        SeededProvider.install();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        phone("1", "Bob", "555 0101");
        phone("2", "Ann", "555 0100");
        SelectContactActivity activity = Robolectric.buildActivity(SelectContactActivity.class).setup().get();
        // two contacts give four children, so the list holds rows besides the contacts; waiting
        // for all four makes sure the scroller and hint are filled too
        await(() -> activity.binding.contactsRecyclerView.getChildCount() == 4);

        // the hint counts contacts, not list rows, and uses the plural even though the list has
        // four children
        assertEquals("2 Contacts", activity.binding.searchEditText.getHint().toString());
        ViewGroup scroller = activity.binding.fastScrollerView;
        assertEquals("A", ((TextView) scroller.getChildAt(0)).getText().toString());
        assertEquals("B", ((TextView) scroller.getChildAt(1)).getText().toString());
    }
}
