/*
 * An empty class implementing Callback2, with no members of its own.
 */
package unnamed;

public final class PlaceholderCallback implements Callback2 {
}
