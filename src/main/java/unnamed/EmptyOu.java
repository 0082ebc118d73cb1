/*
 * Declares a package-private Capability with no members of its own.
 */
package unnamed;

final class EmptyCapability implements Capability {}
