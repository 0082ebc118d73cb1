/*
 * Guava predicate matching GstSummaryRow inputs whose transaction id equals expectedName; any
 * other input type throws ClassCastException, and a null id throws NullPointerException.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class LegacyEqualsFilter implements Predicate {
   public final String expectedName;

   public LegacyEqualsFilter(String expectedName) {
      this.expectedName = expectedName;
   }

   @Override
   public final boolean apply(Object input) {
      return ((GstSummaryRow)input).getTransactionId().equals(this.expectedName);
   }
}
