package unnamed;

import java.util.List;

/**
 * Gson type token for List<TransactionProduct>, used to serialize posted products.
 */
class TransactionProductListType extends TypeTokenBase<List<TransactionProduct>> {
}
