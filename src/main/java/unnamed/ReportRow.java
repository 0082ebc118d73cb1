package unnamed;

import com.bribebex.app.dbroom.itemmodels.TransactionProductExpenseItem;

/**
 * Row or result object of the reports: the report queries fill it and the report builders read it
 * (written from its callers).
 */
public class ReportRow {
    private Transaction3 salesRow;
    private Object summary;
    private String itemCode;
    private String description;
    private String code;
    private String name;

    public void setSalesRow(Transaction3 salesRow) {
        this.salesRow = salesRow;
    }

    public void setSummary(Object summary) {
        this.summary = summary;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
