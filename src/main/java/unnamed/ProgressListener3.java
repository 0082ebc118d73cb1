/*
 * Callback contract for an operation that reports when it starts, completes or fails.
 */
package unnamed;

public interface ProgressListener3 {
    void onCompleted();

    void onFailed();

    void onStarted();
}
