package unnamed;

import com.bribebex.app.dbroom.itemmodels.TransactionProductExpenseItem;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ValuationRow {
    private Object source;
    private String productCode;
    private String productName;

    public void setSource(Object source) {
        this.source = source;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
