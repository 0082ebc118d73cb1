/*
 * Supplies a single shared DEFAULT instance of Options and adds no members of its own.
 */
package unnamed;

public final class DefaultOptions
        extends Options {
    public static final DefaultOptions DEFAULT = new DefaultOptions();

}
