/*
 * Bindable statement that runs either as a query yielding one long or as an update yielding an
 * int.
 */
package app.db;

public interface ExecutableStatement extends BindableStatement {
    long simpleQueryForLong();
    int executeUpdate();
}
