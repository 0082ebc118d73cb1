/*
 * Two-constant enum selecting AUTO or EXPLICIT_ONLY behavior.
 */
package unnamed;

public enum DiscoveryMode {
    AUTO,

    EXPLICIT_ONLY
}
