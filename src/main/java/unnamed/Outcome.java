/*
 * Marker interface parameterized by a result type R, declaring no methods.
 */
package unnamed;

public interface Outcome<R> {  }
