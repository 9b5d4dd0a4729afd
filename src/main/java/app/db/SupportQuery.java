package app.db;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Supplies SQL text and binds its arguments into a SupportSQLiteProgram.
 */
public interface SupportQuery {

    void bindTo(SupportSQLiteProgram binder);

    String getSql();
}
