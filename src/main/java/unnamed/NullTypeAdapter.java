/*
 * A ValueAdapter subclass with no members of its own.
 */
package unnamed;

public final class NullTypeAdapter extends ValueAdapter {
}
