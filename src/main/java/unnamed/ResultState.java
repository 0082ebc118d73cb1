/*
 * Reports through two boolean queries whether a result failed or succeeded.
 */
package unnamed;

public interface ResultState<R> {
    boolean isFailed();
    boolean isSuccessful();
}
