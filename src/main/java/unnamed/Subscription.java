/*
 * Handle for cancelling a registration and checking whether it was already cancelled.
 */
package unnamed;

public interface Subscription {
    boolean isUnsubscribed();

    void unsubscribe();
}
