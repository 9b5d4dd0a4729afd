/*
 * Value source whose current value can also be replaced by setValue.
 */
package app.state;

public interface MutableValue<T> extends ValueSource<T> {
    void setValue(Cloneable value);
}
