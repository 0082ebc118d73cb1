package unnamed;

import com.google.common.base.Predicate;

/**
 * Pre-API-24 form of the product and product group filters: keeps tax item rows of one product in
 * one product group.
 */
public final class ItemNameMatcher implements Predicate {
    public final String productId;
    public final String groupId;

    public ItemNameMatcher(String productId, String groupId) {
        this.productId = productId;
        this.groupId = groupId;
    }

    @Override
    public final boolean apply(Object obj) {
        if (obj instanceof TaxItem) {
            TaxItem item = (TaxItem) obj;
            return productId.equals(item.getProductId()) && groupId.equals(item.getGroupId());
        }
        GstItemRow row = (GstItemRow) obj;
        return productId.equals(row.getProductId()) && groupId.equals(row.getGroupId());
    }
}
