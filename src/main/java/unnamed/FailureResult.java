/*
 * Carries the Throwable of a failed TypedResult for its caller.
 */
package unnamed;

public final class FailureResult<T> extends TypedResult<T> {
    public final Throwable error;

    public FailureResult(Throwable error) {
        this.error = error;
    }
}
