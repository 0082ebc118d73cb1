/*
 * Data-access contract for tax category records. Subclasses supply the lookups and insert.
 * saveOrUpdate builds a guarded save on top of them, and findByPosition picks a lookup by which
 * arguments are present.
 */
package unnamed;

import com.bribebex.app.dbroom.itemmodels.TaxCategoryModel;

import java.util.ArrayList;

public abstract class CurrentAssetsTransactionDao {
    public abstract ArrayList findAll();

    public abstract TaxCategoryModel findByCoordinates(Double d, Double d2);

    public abstract TaxCategoryModel findByKey(String str);

    public abstract TaxCategoryModel findByKeys(String str, String str2);

    public abstract TaxCategoryModel findByValue(Double d);

    public abstract TaxCategoryModel findTaxCategory(String str);

    public abstract void insert(TaxCategoryModel brandRecord);

    /**
     * Returns true if the record was inserted. It returns false only when a stored record has the
     * same name, ignoring case, but a different tax category id, for example stored "GST" with id
     * "A" against a request of "gst" with id "B". Any exception from a lookup or insert is printed
     * and rethrown.
     */
    public final boolean saveOrUpdate(TaxCategoryModel taxTransactionRequest, LogEntry logEntry) throws Exception {
        boolean saved = false;
        try {
            String code = taxTransactionRequest.getName();
            String description = taxTransactionRequest.getTaxCategoryId();
            TaxCategoryModel existing = findByKey(code);
            saved = true;
            if (existing != null) {
                if (code.equalsIgnoreCase(existing.getName())) {
                    if (description.equalsIgnoreCase(existing.getTaxCategoryId())) {
                        insert(taxTransactionRequest);
                    } else {
                        saved = false;
                    }
                } else {
                    insert(taxTransactionRequest);
                }
            } else {
                insert(taxTransactionRequest);
            }
            // Only a saved record is logged. A failure while logging is printed and swallowed, so
            // it does not change the result.
            if (saved && logEntry != null) {
                try {
                    BusinessRepository.getInstance().saveLog(logEntry);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return saved;
        } catch (Exception e2) {
            e2.printStackTrace();
            throw e2;
        }
    }

    /**
     * When both values are present, the coordinate lookup is used. With only d present, the
     * single-value lookup is used. A null d returns null even if d2 is set.
     */
    public TaxCategoryModel findByPosition(Double d, Double d2) {
        return d2 != null && d != null ? findByCoordinates(d, d2) : d != null ? findByValue(d) : null;
    }

    public abstract TaxCategoryModel findByTitle(String str);
}
