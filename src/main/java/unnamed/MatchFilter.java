package unnamed;

import java.util.function.Predicate;

/**
 * Keeps tax item rows of one product (type 4) or of one product group (type 14).
 */
public final class MatchFilter implements Predicate {
    public final String value;
    public final int type;

    public MatchFilter(String value, int type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public final boolean test(Object obj) {
        if (this.type == 4) {
            return this.value.equals(((TaxItem) obj).getProductId());
        }
        return this.value.equals(((GstItemRow) obj).getGroupId());
    }
}
