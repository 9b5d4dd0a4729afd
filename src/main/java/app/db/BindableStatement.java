/*
 * Closeable statement whose arguments bind by index as long, string or null; bindString takes the
 * value first.
 */
package app.db;

import java.io.Closeable;

public interface BindableStatement extends Closeable {

    void bindLong(int index, long value);

    void bindString(String value, int index);

    void bindNull(int index);
}
