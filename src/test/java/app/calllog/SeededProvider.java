/*
 * Every provider instance keeps its rows in its own SQLite database, made fresh in onCreate. Each
 * call picks a table from the URI's last path segment, so tests insert and read rows through the
 * ordinary ContentResolver. install must run before the app touches those authorities.
 * Phone-lookup queries are answered from the phone rows, and a delete whose URI ends in a number
 * removes one row by _id.
 */
package app.calllog;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.robolectric.Robolectric;

/**
 * Test stand-in for the call log and contacts providers: one in-memory table per last path
 * segment ("calls", "phones", "contacts"), queried with the app's own selection and sort order.
 * Data.CONTENT_URI ("data") reads and updates the phone rows, as the real provider's data table
 * holds them. Installed for BlockedNumberContract.AUTHORITY it holds the blocked list ("blocked").
 */
public final class SeededProvider extends ContentProvider {
    private SQLiteDatabase db;

    /**
     * Robolectric builds a separate provider instance for each authority, so call-log rows and
     * contacts rows sit in different databases.
     */
    public static void install() {
        Robolectric.setupContentProvider(SeededProvider.class, "call_log");
        Robolectric.setupContentProvider(SeededProvider.class, "com.android.contacts");
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, so every new provider starts empty.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calls(_id INTEGER PRIMARY KEY, number TEXT, type TEXT, date TEXT,"
                + " geocoded_location TEXT, countryiso TEXT, duration TEXT)");
        // The defaults (has_phone_number 1, phone_v2 mimetype, not primary) let tests insert a
        // phone row with just the columns they care about.
        db.execSQL("CREATE TABLE phones(_id INTEGER PRIMARY KEY, contact_id TEXT, lookup TEXT,"
                + " display_name TEXT, photo_uri TEXT, data1 TEXT, data2 TEXT,"
                + " has_phone_number INTEGER DEFAULT 1, sort_key TEXT, is_primary INTEGER DEFAULT 0,"
                + " is_super_primary INTEGER DEFAULT 0, data4 TEXT, account_type_and_data_set TEXT,"
                + " mimetype TEXT DEFAULT 'vnd.android.cursor.item/phone_v2', starred INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE contacts(_id INTEGER PRIMARY KEY, lookup TEXT, display_name TEXT,"
                + " photo_uri TEXT, starred INTEGER DEFAULT 0)");
        // BlockedNumbers ("blocked"): inserting a number already there replaces its row, as the
        // real provider does.
        db.execSQL("CREATE TABLE blocked(_id INTEGER PRIMARY KEY,"
                + " original_number TEXT UNIQUE ON CONFLICT REPLACE)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // This matches phone_lookup anywhere in the path, not only as the first segment.
        if (uri.getPathSegments().contains("phone_lookup")) {
            // PhoneLookup.CONTENT_FILTER_URI/<number>: the phone rows of exactly that number
            return db.query("(SELECT *, data2 AS type FROM phones)", projection, "data1 = ?",
                    new String[]{uri.getLastPathSegment()}, null, null, sort);
        }
        // The selection and sort go to SQLite as given, so the app's column names must exist in
        // these tables.
        return db.query(table(uri), projection, selection, args, null, null, sort);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The table is the raw last segment, e.g. Phone.CONTENT_URI ends in "phones". If the
        // insert fails, SQLiteDatabase.insert returns -1 and the returned URI ends in /-1.
        return ContentUris.withAppendedId(uri, db.insert(uri.getLastPathSegment(), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        String segment = uri.getLastPathSegment();
        if (segment.matches("\\d+")) {
            // One row, e.g. contacts/<id> (with its phone rows) or blocked/<id>
            String table = uri.getPathSegments().get(uri.getPathSegments().size() - 2);
            // Deleting a contact also removes its phone rows, which are matched on contact_id as
            // text.
            if (table.equals("contacts")) db.delete("phones", "contact_id = ?", new String[]{segment});
            return db.delete(table, "_id = ?", new String[]{segment});
        }
        return db.delete(uri.getLastPathSegment(), selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Updates go through table(), so writes to Data.CONTENT_URI land on the phone rows.
        return db.update(table(uri), values, selection, args);
    }

    private static String table(Uri uri) {
        String segment = uri.getLastPathSegment();
        return "data".equals(segment) ? "phones" : segment;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }
}
