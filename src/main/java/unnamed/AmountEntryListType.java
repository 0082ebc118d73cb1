package unnamed;

import java.util.List;

/**
 * Type token carrying the generic List type for deserializing purchase rows.
 */
class AmountEntryListType extends TypeTokenBase<List<AccountPurchaseRow>> {
    public AmountEntryListType() {
    }
}
