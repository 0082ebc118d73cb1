/*
 * Gson-mapped holder for an account's debit and credit amounts plus detail and summary row lists,
 * with a second group of members that report code calls. Only debitAmount and creditAmount carry
 * @Expose, so a Gson instance set to exclude fields without @Expose reads and writes just those
 * two. The report-side total getters read the same fields as the Gson-side amount getters, while
 * lines and summaryLines are separate storage.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public final class AccountSummary {
    @Expose
    @SerializedName("debitAmount")
    private Double debitAmount;
    @Expose
    @SerializedName("creditAmount")
    private Double creditAmount;
    @SerializedName("detailRows")
    private List<AccountLineView> detailRows;
    @SerializedName("summaryRows")
    private List<SummaryLine> summaryRows;

    public final Double getCreditAmount() {
        return creditAmount;
    }

    public final void setCreditAmount(Double creditAmount) {
        this.creditAmount = creditAmount;
    }

    public final Double getDebitAmount() {
        return debitAmount;
    }

    public final void setDebitAmount(Double debitAmount) {
        this.debitAmount = debitAmount;
    }

    public final List<AccountLineView> getDetailRows() {
        return detailRows;
    }

    /**
     * Takes a raw ArrayList, so element types are not checked here; a non-AccountLineView element
     * only fails when it is read as AccountLineView.
     */
    public final void setDetailRows(ArrayList detailRows) {
        this.detailRows = detailRows;
    }

    public final void setSummaryRows(ArrayList summaryRows) {
        this.summaryRows = summaryRows;
    }

    // Members that the report code calls.
    private Double debitTotal;
    private Double creditTotal;
    private ArrayList<Object> lines;
    private ArrayList summaryLines;

    /**
     * Reads debitAmount, the field Gson fills from "debitAmount", so it matches getDebitAmount.
     */
    public Double getDebitTotal() {
        return debitAmount;
    }

    /**
     * Reads creditAmount, so it matches getCreditAmount.
     */
    public Double getCreditTotal() {
        return creditAmount;
    }

    public ArrayList<Object> getLines() {
        return lines;
    }

    public void setLines(ArrayList<Object> lines) {
        this.lines = lines;
    }

    public void setSummaryLines(ArrayList summaryLines) {
        this.summaryLines = summaryLines;
    }
}
