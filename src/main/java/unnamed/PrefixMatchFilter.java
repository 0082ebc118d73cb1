/*
 * Predicate that picks one record type by classId and tests it for exact equality with expected,
 * not for a prefix. Most cases compare a transaction id. Cases 4 and 14 compare a product id and a
 * group id, case 3 also needs a null cess, and any other classId compares an IOCase name.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.commons.io.IOCase;

public final class PrefixMatchFilter implements Predicate {
    public final int classId;
    public final String expected;

    public PrefixMatchFilter(String expected, int classId) {
        this.classId = classId;
        this.expected = expected;
    }

    @Override
    public final boolean test(Object obj) {
        // An object of a type other than the one classId names throws ClassCastException.
        String expected = this.expected;
        switch (classId) {
            case 0: {
                // Calling equals on expected makes a null transaction id return false, provided
                // expected is not null.
                return expected.equals(((TaxDetail2) obj).getTransactionId());
            }
            case 1: {
                return expected.equals(((TransactionDetails) obj).getTransactionId());
            }
            case 2: {
                return expected.equals(((DetailItem) obj).getTransactionId());
            }
            case 3: {
                // Both checks must hold: a row whose cess is set fails even when its id matches.
                return expected.equals(((ExportInvoiceRow) obj).getTransactionId())
                        && ((ExportInvoiceRow) obj).getCess() == null;
            }
            case 4: {
                // Here equals is called on the product id, so a null product id throws
                // NullPointerException instead of returning false.
                return ((TaxItem) obj).getProductId().equals(expected);
            }
            case 5: {
                // Same test as case 1.
                return expected.equals(((TransactionDetails) obj).getTransactionId());
            }
            case 6: {
                return expected.equals(((TransactionTaxRecord) obj).getTransactionId());
            }
            // Cases 9 and 13 run the same test.
            case 7: {
                return expected.equals(((TaxDetail2) obj).getTransactionId());
            }
            case 8: {
                return expected.equals(((TaxTransaction) obj).getTransactionId());
            }
            case 9: {
                return expected.equals(((LedgerRecord) obj).getTransactionId());
            }
            case 10: {
                return expected.equals(((ExportInvoiceRow2) obj).getTransactionId());
            }
            case 11: {
                return expected.equals(((CreditNoteRow) obj).getTransactionId());
            }
            case 12: {
                return expected.equals(((GstTransactionRecord) obj).getTransactionId());
            }
            case 13: {
                return expected.equals(((LedgerRecord) obj).getTransactionId());
            }
            case 14: {
                return ((GstItemRow) obj).getGroupId().equals(expected);
            }
        }
        // Any other classId matches an IOCase by its name.
        return ((IOCase) obj).getName().equals(expected);
    }
}
