package app.calllog;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import org.robolectric.Robolectric;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test stand-in for the call log and contacts providers: one in-memory table per last path
 * segment ("calls", "phones", "contacts"), queried with the app's own selection and sort order.
 */
public final class SeededProvider extends ContentProvider {
    private SQLiteDatabase db;

    public static void install() {
        Robolectric.setupContentProvider(SeededProvider.class, "call_log");
        Robolectric.setupContentProvider(SeededProvider.class, "com.android.contacts");
    }

    /** Waits, running the main looper, until data holds a value that passes check. */
    public static <T> T await(LiveData<T> data, java.util.function.Predicate<T> check) throws InterruptedException {
        data.observeForever(v -> { });
        for (int i = 0; i < 500; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            T value = data.getValue();
            if (value != null && check.test(value)) return value;
            Thread.sleep(10);
        }
        fail("no value from " + data);
        return null;
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calls(_id INTEGER PRIMARY KEY, number TEXT, type TEXT, date TEXT,"
                + " geocoded_location TEXT, countryiso TEXT, duration TEXT)");
        db.execSQL("CREATE TABLE phones(_id INTEGER PRIMARY KEY, contact_id TEXT, lookup TEXT,"
                + " display_name TEXT, photo_uri TEXT, data1 TEXT, data2 TEXT,"
                + " has_phone_number INTEGER DEFAULT 1, sort_key TEXT)");
        db.execSQL("CREATE TABLE contacts(_id INTEGER PRIMARY KEY, lookup TEXT, display_name TEXT,"
                + " photo_uri TEXT, starred INTEGER DEFAULT 0)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        return db.query(uri.getLastPathSegment(), projection, selection, args, null, null, sort);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(uri.getLastPathSegment(), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete(uri.getLastPathSegment(), selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
