package unnamed;

import java.util.function.Predicate;

/**
 * Keeps the HSN rows of one product in one product group.
 */
public final class HsnRowPredicate implements Predicate {
    public final String productId;
    public final String groupId;
    public final int mode;

    public HsnRowPredicate(String productId, String groupId, int mode) {
        this.productId = productId;
        this.groupId = groupId;
        this.mode = mode;
    }

    @Override
    public final boolean test(Object obj) {
        ProductGroupSummary row = (ProductGroupSummary) obj;
        return productId.equals(row.getProductId()) && groupId != null && groupId.equals(row.getGroupId());
    }
}
