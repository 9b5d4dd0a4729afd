/*
 * Runs BlockNumbersActivity against one fake content provider registered under both the
 * blocked-number authority and the contacts authority, so a single static map backs both the
 * blocked list and phone lookups. The first test seeds two numbers and waits for the list and for
 * the name lookup of 111. It then unblocks that number and checks that the provider's change
 * notification makes the list shrink. The second test starts without the dialer role and checks
 * that the screen finishes without a view model and starts MainEmptyActivity.
 */
package com.veldavo.ui.settings;

import static com.veldavo.TestHost.await;
import static com.veldavo.TestHost.holdDialerRole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BlockedNumberContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.adapters.BlockNumbersAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BlockNumbersActivityTest {

    /** Blocked numbers (id → number) and, for phone lookups, the one saved contact "Ann" at 111. */
    public static class FakeProvider extends ContentProvider {
        /**
         * Static, so both registered provider instances and the test share it. Insertion order is
         * kept, and that order becomes the row order. It outlives a single test, so the test
         * clears it before seeding.
         */
        static final Map<Long, String> blocked = new LinkedHashMap<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // A blocked-number query returns every stored number in one column. Any other URI is
            // treated as a contacts lookup and matches only when its last segment is 111.
            if (uri.getAuthority().equals(BlockedNumberContract.AUTHORITY)) {
                for (String number : blocked.values()) cursor.addRow(new Object[]{number});
            } else if (uri.getLastPathSegment().equals("111")) {
                // The first value is the display name. Every other number gets an empty cursor, so
                // 222 shows no name.
                cursor.addRow(new Object[]{"Ann", null, 0, "key", "7", "2"});
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            String number = values.getAsString("original_number");
            // A number that is already blocked keeps its id, so inserting it again adds no second
            // row. A new number gets the map size plus one, for example 3 when two are stored.
            long id = blocked.entrySet().stream().filter(e -> e.getValue().equals(number))
                    .map(Map.Entry::getKey).findFirst().orElse(blocked.size() + 1L);
            blocked.put(id, number);
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // The id is parsed from the URI's last segment. The method returns 1 when that id was
            // stored and 0 otherwise.
            int removed = blocked.remove(ContentUris.parseId(uri)) != null ? 1 : 0;
            // Notifies the blocked-numbers content URI on every delete. This notification is what
            // lets the activity reload its list after an unblock.
            getContext().getContentResolver().notifyChange(BlockedNumberContract.BlockedNumbers.CONTENT_URI, null);
            return removed;
        }

        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        @Override public String getType(Uri uri) { return null; }
    }

    /**
     * Measures and lays out the list at 1080 by 1920 before each lookup. Robolectric does not lay
     * out views by itself, so otherwise no view holder would exist for the position.
     */
    private static BlockNumbersAdapter.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (BlockNumbersAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsBlockedNumbersWithNamesAndUnblockRemovesOne() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        holdDialerRole();
        // The same class is registered under two authorities; each gets its own instance, and only
        // the static map is shared between them.
        Robolectric.setupContentProvider(FakeProvider.class, BlockedNumberContract.AUTHORITY);
        Robolectric.setupContentProvider(FakeProvider.class, "com.android.contacts");
        FakeProvider.blocked.clear();
        FakeProvider.blocked.put(1L, "111");
        FakeProvider.blocked.put(2L, "222");

        BlockNumbersActivity activity = Robolectric.buildActivity(BlockNumbersActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        // Only the item count is awaited. The number text is set with the row, but the contact
        // name arrives later and is polled separately below.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("222", row(list, 1).binding.primaryText.getText().toString());
        await(() -> "Ann".contentEquals(row(list, 0).binding.secondaryText.getText()));
        assertEquals(View.VISIBLE, row(list, 0).binding.secondaryText.getVisibility());

        // unblocking 111 removes its row, and the list follows the provider's change
        row(list, 0).binding.closeButton.performClick();
        // The click deletes through the provider at once, so the map can be checked directly. The
        // adapter follows only after the change notification, hence the await.
        assertEquals("[222]", FakeProvider.blocked.values().toString());
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("222", row(list, 0).binding.primaryText.getText().toString());
    }

    @Test
    public void withoutTheDialerRoleNothingIsLoadedAndTheAppStartsOver() {
        // holdDialerRole is not called here, so the screen starts without the role.
        BlockNumbersActivity activity = Robolectric.buildActivity(BlockNumbersActivity.class).setup().get();
        assertNull(activity.viewModel);
        assertTrue(activity.isFinishing());
        assertEquals("com.veldavo.ui.MainEmptyActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
