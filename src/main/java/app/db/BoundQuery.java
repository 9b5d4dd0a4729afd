/*
 * Query made of fixed SQL text alone: the constructor rejects null text, and bindTo binds nothing,
 * so the text must hold no placeholders.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteProgram;

import kotlin.jvm.internal.Intrinsics;

public final class BoundQuery implements SupportQuery {
    public final String sql;

    public BoundQuery(String str) {
        Intrinsics.checkNotNullParameter(str, "query");
        this.sql = str;
    }

    @Override // app.db.SupportQuery
    public final String getSql() {
        return this.sql;
    }

    @Override // app.db.SupportQuery
    public final void bindTo(SupportSQLiteProgram binder) {
    }
}
