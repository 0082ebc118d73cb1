/*
 * Single-method interface for objects that expose a ResultFunction through getStore.
 */
package unnamed;

public interface StoreOwner {
    ResultFunction getStore();
}
