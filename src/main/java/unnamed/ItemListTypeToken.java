package unnamed;

import java.util.List;

/**
 * Subclassing captures the generic List<SaleAccountRow> type so it is kept at runtime for
 * deserialization.
 */
class ItemListTypeToken extends TypeTokenBase<List<SaleAccountRow>> {
    public ItemListTypeToken() {
    }
}
