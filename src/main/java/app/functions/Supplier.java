/*
 * Declares a no-argument get call that returns a value of type R.
 */
package app.functions;

public interface Supplier<R> {

    R get();
}
