/*
 * Gson model of a transaction summary: totals, cancelled and net figures, merge-number ranges, a
 * document nature, and fields used by report code. Values come in mostly through setters. Only
 * cancelled, mergeTransactionNumber and netIssue have getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class TransactionSummary {
    /**
     * The boxed types let null mean "not set", and Gson's default settings omit null fields from
     * the output.
     */
    @SerializedName("totalNumber")
    private Double totalNumber;
    @SerializedName("cancelled")
    private Double cancelled;
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    @SerializedName("mergeTransactionNumberFrom")
    private String mergeTransactionNumberFrom;
    @SerializedName("mergeTransactionNumberTo")
    private String mergeTransactionNumberTo;

    @Expose(serialize = false)
    @SerializedName("transactionNumberFrom")
    private Integer transactionNumberFrom;

    /**
     * transactionNumberTo has no setter, so it is only filled when Gson parses JSON that has this
     * key.
     */
    @Expose(serialize = false)
    @SerializedName("transactionNumberTo")
    private Integer transactionNumberTo;
    @Expose(serialize = false)
    @SerializedName("netIssue")
    private Double netIssue;

    @SerializedName("documentNature")
    private String documentNature;

    public final Double getCancelled() {
        return cancelled;
    }

    public final String getMergeTransactionNumber() {
        return mergeTransactionNumber;
    }

    public final Double getNetIssue() {
        return netIssue;
    }

    public final void setCancelled(Double cancelled) {
        this.cancelled = cancelled;
    }

    public final void setDocumentNature(String documentNature) {
        this.documentNature = documentNature;
    }

    public final void setMergeTransactionNumber(String mergeTransactionNumber) {
        this.mergeTransactionNumber = mergeTransactionNumber;
    }

    public final void setMergeTransactionNumberFrom(String mergeTransactionNumberFrom) {
        this.mergeTransactionNumberFrom = mergeTransactionNumberFrom;
    }

    public final void setMergeTransactionNumberTo(String mergeTransactionNumberTo) {
        this.mergeTransactionNumberTo = mergeTransactionNumberTo;
    }

    public final void setNetIssue(Double netIssue) {
        this.netIssue = netIssue;
    }

    public final void setTotalNumber(Double totalNumber) {
        this.totalNumber = totalNumber;
    }

    public final void setTransactionNumberFrom(Integer transactionNumberFrom) {
        this.transactionNumberFrom = transactionNumberFrom;
    }

    // Members that the report code calls.
    private Integer transactionNumber;

    public void setTransactionNumber(Integer transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    // Members that the report code calls.
    private String challanNumber;
    private Integer fromNo;
    private Double cancelledQty;
    private Double netQty;

    public void setChallanNumber(String challanNumber) {
        this.challanNumber = challanNumber;
    }

    public void setFromNo(Integer fromNo) {
        this.fromNo = fromNo;
    }

    public void setCancelledQty(Double cancelledQty) {
        this.cancelledQty = cancelledQty;
    }

    public void setNetQty(Double netQty) {
        this.netQty = netQty;
    }
}
