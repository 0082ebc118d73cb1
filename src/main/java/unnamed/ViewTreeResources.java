/*
 * Exposes one mutable public static int field with a fixed initial value.
 */
package unnamed;

public final class ViewTreeResources {
    public static int view_tree_view_model_store_owner = 2131231420;
}
