package unnamed;

import java.util.List;

/**
 * A subclass, so List<AccountPurchaseRow> stays recorded as its superclass type argument.
 */
class ItemListTypeToken3 extends TypeTokenBase<List<AccountPurchaseRow>> {
   public ItemListTypeToken3() {
   }
}
