/*
 * Declares a no-argument produce call that returns an untyped Object.
 */
package app.functions;

public interface Producer<P1, P2, P3, R> {

    Object produce();
}
