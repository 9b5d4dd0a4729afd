/*
 * Declares the single dispose operation that both disposable classes implement.
 */
package app.disposables;

public interface Disposable {
    void dispose();
}
