package unnamed;

import java.util.List;

/**
 * Captures the generic list type so it remains available at runtime.
 */
class InventoryProductListToken extends TypeTokenBase<List<InventoryProduct>> {
    public InventoryProductListToken() {
    }
}
