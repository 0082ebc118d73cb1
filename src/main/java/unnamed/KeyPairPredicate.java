/*
 * Guava predicate accepting a GstItemRow whose product id equals firstKey and group id equals
 * secondKey; the group id is checked only after the product id matches.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class KeyPairPredicate implements Predicate {
	public final String firstKey;
	public final String secondKey;

	public KeyPairPredicate(String firstKey, String secondKey) {
		this.firstKey = firstKey;
		this.secondKey = secondKey;
	}

	@Override
	public final boolean apply(Object item) {
		GstItemRow row = (GstItemRow)item;
		return row.getProductId().equals(this.firstKey) && row.getGroupId().equals(this.secondKey);
	}
}
