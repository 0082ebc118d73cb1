package unnamed;

import com.google.common.base.Predicate;

/**
 * Pre-API-24 form of HsnRowPredicate.
 */
public final class HsnRowFilter implements Predicate {
    public final String productId;
    public final String groupId;

    public HsnRowFilter(String productId, String groupId) {
        this.productId = productId;
        this.groupId = groupId;
    }

    @Override
    public final boolean apply(Object obj) {
        return new HsnRowPredicate(productId, groupId, 0).test(obj);
    }
}
