package app.db;

import app.dbquery.QueryBinder;

/**
 * Supplies SQL text and binds its arguments into a QueryBinder.
 */
public interface SupportQuery {

    void bindTo(QueryBinder binder);

    String getSql();
}
