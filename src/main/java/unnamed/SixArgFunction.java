/*
 * Declares six parameter types and a result type, adding no methods to Outcome.
 */
package unnamed;

public interface SixArgFunction<P1, P2, P3, P4, P5, P6, RET> extends Outcome<RET> {}
