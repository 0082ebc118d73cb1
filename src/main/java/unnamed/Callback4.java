/*
 * Callback with one argument-free completion method; the type parameter S is not used by that
 * method.
 */
package unnamed;

public interface Callback4<S> {

    void onComplete();
}
