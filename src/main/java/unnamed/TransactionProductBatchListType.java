package unnamed;

import java.util.List;

/**
 * Gson type token for List<InventoryProduct>, used to read batch copies.
 */
class TransactionProductBatchListType extends TypeTokenBase<List<InventoryProduct>> {

}
