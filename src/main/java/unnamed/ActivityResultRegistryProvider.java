/*
 * Declares one accessor through which an implementer exposes its c5 registry.
 */
package unnamed;

public interface ActivityResultRegistryProvider {
    c5 getActivityResultRegistry();
}
