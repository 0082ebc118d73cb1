package unnamed;

import java.util.function.Predicate;

import org.apache.commons.io.IOCase;

/**
 * classId picks the record type and field that are compared with expected by exact equality, not
 * by prefix.
 */
public final class PrefixMatchFilter implements Predicate {
    public final int classId;
    public final String expected;

    public PrefixMatchFilter(String expected, int classId) {
        this.classId = classId;
        this.expected = expected;
    }

    @Override
    public final boolean test(Object obj) {
        // In most cases expected.equals(...) is used, so a null id on the record gives false,
        // while a null expected throws NullPointerException.
        String expected = this.expected;
        switch (classId) {
            case 0: {
                return expected.equals(((SaleRecord) obj).getTransactionId());
            }
            case 1: {
                return expected.equals(((PurchaseRecord) obj).getTransactionId());
            }
            case 2: {
                return expected.equals(((DetailLine) obj).getTransactionId());
            }
            case 3: {
                return expected.equals(((PaymentRecord) obj).getTransactionId());
            }
            case 4: {
                // Here the record's value is the receiver, so a null productId throws instead of
                // returning false. The same applies to groupId in case 14.
                return ((ProductRecord) obj).getProductId().equals(expected);
            }
            case 5: {
                return expected.equals(((ReceiptRecord) obj).getTransactionId());
            }
            case 6: {
                return expected.equals(((BillRecord) obj).getTransactionId());
            }
            // Cases 6 and 7 run the same test, as do cases 9 and 13.
            case 7: {
                return expected.equals(((BillRecord) obj).getTransactionId());
            }
            case 8: {
                return expected.equals(((ChargeRecord) obj).getTransactionId());
            }
            case 9: {
                return expected.equals(((LedgerRecord) obj).getTransactionId());
            }
            case 10: {
                return expected.equals(((ExpenseRecord) obj).getTransactionId());
            }
            case 11: {
                return expected.equals(((TaxRecord) obj).getTransactionId());
            }
            case 12: {
                return expected.equals(((BatchRecord) obj).getTransactionId());
            }
            case 13: {
                return expected.equals(((LedgerRecord) obj).getTransactionId());
            }
            case 14: {
                return ((GstItemRow) obj).getGroupId().equals(expected);
            }
        }
        // Any other classId falls through to IOCase.a, with obj cast to IOCase.
        return IOCase.a(expected, (IOCase) obj);
    }
}
