/*
 * Exposes one Android resource identifier as a mutable static int.
 */
package unnamed;

public final class IdResources {
    public static int view_tree_saved_state_registry_owner = 2131231419;
}
