package app.db;

import ab.i_2;

import app.dbquery.QueryBinder;

/**
 * Holds only SQL text with no arguments.
 */
public final class BoundQuery implements SupportQuery {
    public final String sql;

    public BoundQuery(String str) {
        i_2.f("query", str);
        this.sql = str;
    }

    @Override // app.db.SupportQuery
    public final String getSql() {
        return this.sql;
    }

    /**
     * The query has no placeholders, so nothing is bound.
     */
    @Override // app.db.SupportQuery
    public final void bindTo(QueryBinder binder) {
    }
}
