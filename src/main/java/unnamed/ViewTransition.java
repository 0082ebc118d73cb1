/*
 * Subclasses TransitionBase without adding any members, so it behaves exactly like its parent.
 */
package unnamed;

public final class ViewTransition extends TransitionBase {
}
