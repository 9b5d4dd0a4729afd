/*
 * Supplies a current value of type T through getValue.
 */
package app.state;

public interface ValueSource<T> {
    T getValue();
}
