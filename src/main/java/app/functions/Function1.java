/*
 * Declares a one-argument function mapping a P1 value to R.
 */
package app.functions;

public interface Function1<P1, R> {

    R apply(P1 p1);
}
