/*
 * Four outcomes, named success, server error, no connectivity and unknown error.
 */
package unnamed;

public enum SyncResult3 {
    SUCCESS, SERVER_ERROR, NO_CONNECTIVITY, UNKNOWN_ERROR
}
