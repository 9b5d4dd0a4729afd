/*
 * Closeable database handle: transactions begin exclusively or not, are marked successful and are
 * ended; SQL runs raw, compiled into statements, or as queries, optionally cancellable, that
 * return cursors.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {

    void beginTransaction();

    void beginTransactionNonExclusive();

    Cursor query(SupportQuery query);


    void execSql(String s);

    boolean inTransaction();

    boolean isOpen();

    ExecutableStatement compileStatement(String sql);

    Cursor queryWithCancel(SupportQuery query, CancellationSignal cancellationSignal);

    void setTransactionSuccessful();

    void endTransaction();

    boolean isDbLockedByCurrentThread();
}
