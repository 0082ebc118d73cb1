/*
 * Unchecked exception that adds only a fixed serialVersionUID for Java serialization.
 */
package unnamed;

public final class ValidationException extends RuntimeException {

  private static final long serialVersionUID = -6298857009889503852L;

}
