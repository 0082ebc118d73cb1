package unnamed;

import java.util.function.Predicate;

/**
 * Keeps tax item rows of one product group (type 1) or of one product (type 7).
 */
public final class PartyNameFilter implements Predicate {
    public final String value;
    public final int type;

    public PartyNameFilter(String value, int type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public final boolean test(Object obj) {
        if (this.type == 1) {
            return this.value.equals(((TaxItem) obj).getGroupId());
        }
        return this.value.equals(((GstItemRow) obj).getProductId());
    }
}
