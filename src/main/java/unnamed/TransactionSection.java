/*
 * Gson model for one section of a transaction form: ids, name, display order, and hidden and
 * system flags under the keys isHidden and isSystem. It also holds a detail-row list and a footer
 * row that report code fills.
 */
package unnamed;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public final class TransactionSection {

    @SerializedName("sectionId")
    private String sectionId;

    @SerializedName("sectionName")
    private String sectionName;

    /**
     * Boxed, so it stays null when the JSON has no orderNumber.
     */
    @SerializedName("orderNumber")
    private Integer orderNumber;

    /**
     * Primitive, so a missing isHidden reads as false.
     */
    @SerializedName("isHidden")
    private boolean hidden;

    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;

    @SerializedName("transactionSectionId")
    private String transactionSectionId;

    /**
     * Public and boxed, so callers may read it directly and must allow for null.
     */
    @SerializedName("isSystem")
    public Integer system;

    public TransactionSection() {
    }

    public final Integer getOrderNumber() {
        return orderNumber;
    }

    public final String getSectionId() {
        return sectionId;
    }

    public final String getSectionName() {
        return sectionName;
    }

    public final String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    public final boolean getHidden() {
        return hidden;
    }

    public final void setTransactionTypeFormId(String s) {
        transactionTypeFormId = s;
    }

    // Members that the report code calls.
    private ArrayList<TransactionEntry> detailRows;
    private ReportMetadata footerRow;

    public ArrayList<TransactionEntry> getDetailRows() {
        return detailRows;
    }

    public void setDetailRows(ArrayList<TransactionEntry> detailRows) {
        this.detailRows = detailRows;
    }

    public void setFooterRow(ReportMetadata footerRow) {
        this.footerRow = footerRow;
    }
}
