package unnamed;

import java.util.List;

/**
 * Fixes the type argument to List<TransactionProduct> in the class declaration.
 */
class ItemListTypeToken2 extends TypeTokenBase<List<TransactionProduct>> {
    public ItemListTypeToken2() {}
}
