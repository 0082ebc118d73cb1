/*
 * Extends RequestCallback2 without adding any members of its own.
 */
package unnamed;

public interface ExtendedRequestCallback extends RequestCallback2 {
}
