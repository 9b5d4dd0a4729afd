/*
 * Declares a four-argument query that returns an SQLite cursor from untyped arguments.
 */
package app.functions;

import android.database.sqlite.SQLiteCursor;

public interface CursorFunction4<P1, P2, P3, P4, R> {

    SQLiteCursor query(Object p1, Object p2, Object p3, Object p4);
}
