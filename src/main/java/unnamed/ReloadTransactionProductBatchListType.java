package unnamed;

import java.util.List;

/**
 * Gson type token for List<InventoryProduct>, used to rebuild batches when reverting.
 */
class ReloadTransactionProductBatchListType extends TypeTokenBase<List<InventoryProduct>> {
}
