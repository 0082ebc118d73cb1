package unnamed;

import java.util.List;

/**
 * Gson type token for List<TransactionProduct>, used when reverting stored products.
 */
class ReloadTransactionProductListType extends TypeTokenBase<List<TransactionProduct>> {
    }
