package unnamed;

import com.google.common.base.Preconditions;

/** A collection of static utility functions that throw exceptions if a given precondition is not met. */
public final class Checks {
  /**
   * Static-only class, so it cannot be instantiated.
   */
  private Checks() {}

  /** Ensures that an expression is {@code true}. */
  public static void checkArgument(boolean expression) {
    // Each method delegates to the Guava Preconditions overload with the same shape. Failures
    // throw IllegalArgumentException from checkArgument, NullPointerException from checkNotNull
    // and IllegalStateException from checkState.
    Preconditions.checkArgument(expression);
  }

  /** Ensures that an object reference passed as a parameter to the calling method is not null. */
  public static <T> T checkNotNull(T reference) {
    // Returns the reference it was given, so the check can be used inline in an assignment or
    // call.
    return Preconditions.checkNotNull(reference);
  }

  /**
   * Ensures that an object {@code expression} is {@code true}.
   *
   * @param expression Expression that must be true.
   */
  public static void checkState(boolean expression) {
    Preconditions.checkState(expression);
  }

  /**
   * Ensures that an expression is {@code true}.
   *
   * @param expression Expression that must be true.
   * @param errorMessage Error message on throw {@link IllegalArgumentException}.
   */
  public static void checkArgument(boolean expression, Object errorMessage) {
    // errorMessage is turned into text with String.valueOf only when the check fails, so a costly
    // object costs nothing on the success path.
    Preconditions.checkArgument(expression, errorMessage);
  }

  /**
   * Ensures that an object reference passed as a parameter to the calling method is not null.
   *
   * @param reference Object that must not be null.
   * @param errorMessage Error message on throw {@link NullPointerException}.
   */
  public static <T> T checkNotNull(T reference, Object errorMessage) {
    return Preconditions.checkNotNull(reference, errorMessage);
  }

  /**
   * Ensures that an object {@code expression} is {@code true}.
   *
   * @param expression Expression that must be true.
   * @param errorMessage Error message on throw {@link IllegalStateException}.
   */
  public static void checkState(boolean expression, Object errorMessage) {
    Preconditions.checkState(expression, errorMessage);
  }

  /**
   * Ensures that an expression is {@code true}.
   *
   * @param expression Expression that must be true.
   * @param errorMessageTemplate Error message template on throw {@link IllegalArgumentException}.
   * @param errorMessageArgs Error message arguments replaced into template.
   */
  public static void checkArgument(
      boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
    // Guava substitutes each %s placeholder in the template with the next argument. Leftover
    // arguments are appended in square brackets, and unfilled placeholders are left as they are.
    Preconditions.checkArgument(expression, errorMessageTemplate, errorMessageArgs);
  }

  /**
   * Ensures that an object reference passed as a parameter to the calling method is not null.
   *
   * @param reference Object that must not be null.
   * @param errorMessageTemplate Error message on throw {@link NullPointerException}.
   * @param errorMessageArgs Error message arguments replaced into template.
   */
  public static <T> T checkNotNull(
      T reference, String errorMessageTemplate, Object... errorMessageArgs) {
    return Preconditions.checkNotNull(reference, errorMessageTemplate, errorMessageArgs);
  }

  /**
   * Ensures that an object {@code expression} is {@code true}.
   *
   * @param expression Expression that must be true.
   * @param errorMessageTemplate Error message on throw {@link IllegalStateException}.
   * @param errorMessageArgs Error message arguments replaced into template.
   */
  public static void checkState(
      boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
    Preconditions.checkState(expression, errorMessageTemplate, errorMessageArgs);
  }
}
