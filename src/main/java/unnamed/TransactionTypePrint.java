/*
 * Maps one print-template assignment for a transaction type form from JSON, with an order number
 * and a system flag; the form id is the only field with a setter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class TransactionTypePrint {
    @SerializedName("transactionTypePrintId")
    private String transactionTypePrintId;
    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;
    @SerializedName("printTemplateId")
    private String printTemplateId;
    @SerializedName("orderNumber")
    private Integer orderNumber;
    /**
     * JSON isSystem is held in a public boxed Integer, not a boolean, so it may be null and is
     * read directly.
     */
    @SerializedName("isSystem")
    public Integer system;

    public final Integer getOrderNumber() {
        return this.orderNumber;
    }

    public final String getPrintTemplateId() {
        return this.printTemplateId;
    }

    public final String getTransactionTypeFormId() {
        return this.transactionTypeFormId;
    }

    public final String getTransactionTypePrintId() {
        return this.transactionTypePrintId;
    }

    public final void setTransactionTypeFormId(String str) {
        this.transactionTypeFormId = str;
    }
}
