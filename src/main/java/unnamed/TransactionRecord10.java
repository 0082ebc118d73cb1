/*
 * Gson data holder for one transaction row: product and batch identifiers and names, a date
 * string, and Double inward, outward and balance amounts. Each field is read from and written to
 * the JSON key named in its @SerializedName.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class TransactionRecord10 {
	@Expose(serialize = false)
	@SerializedName("productId")
	private String productId;
	@SerializedName("batchId")
	private String batchId;
	@SerializedName("mergeTransactionNumber")
	private String mergeTransactionNumber;
	@SerializedName("transactionListId")
	private String transactionListId;
	@SerializedName("batchName")
	private String batchName;
	@SerializedName("productName")
	private String productName;
	@SerializedName("transactionDate")
	private String transactionDate;
	/**
	 * The amounts are boxed Doubles, so a key missing from the JSON leaves null, and unboxing a
	 * getter's result into a double then throws NullPointerException.
	 */
	@SerializedName("inward")
	private Double inward;
	@SerializedName("outward")
	private Double outward;
	@SerializedName("balance")
	private Double balance;

	public final Double getInward() {
		return inward;
	}

	public final Double getOutward() {
		return outward;
	}

	public final String getProductId() {
		return productId;
	}

	public final String getProductName() {
		return productName;
	}

	public final String getTransactionListId() {
		return transactionListId;
	}

	public final void setBalance(Double d) {
		balance = d;
	}

	public final void setBatchId(String id) {
		batchId = id;
	}

	public final void setInward(Double inward) {
		this.inward = inward;
	}

	public final void setMergeTransactionNumber(String number) {
		mergeTransactionNumber = number;
	}

	public final void setOutward(Double outward) {
		this.outward = outward;
	}

	public final void setTransactionDate(String date) {
		transactionDate = date;
	}

	public final void setTransactionListId(String listId) {
		transactionListId = listId;
	}
}
