/*
 * Read-only view that passes getValue to a ConflatedValue, keeping its setValue out of holders'
 * reach.
 */
package app.state;

public final class DelegatingValue<T> implements ValueSource<T> {
    public final ValueSource<T> source;

    public DelegatingValue(ConflatedValue source) {
        this.source = source;
    }

    @Override
    public final T getValue() {
        return source.getValue();
    }
}
