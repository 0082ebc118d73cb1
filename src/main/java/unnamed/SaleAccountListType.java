package unnamed;

import java.util.List;

/**
 * Subclassing records List<SaleAccountRow> as the generic superclass type, which stays readable
 * through reflection at runtime.
 */
class SaleAccountListType extends TypeTokenBase<List<SaleAccountRow>> {
    public SaleAccountListType() {}
}
