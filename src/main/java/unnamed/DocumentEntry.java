/*
 * Gson model pairing a transaction id with a DetailEntry under the JSON keys transactionId and
 * cols.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class DocumentEntry {
	@Expose(
		serialize = false
	)
	@SerializedName("transactionId")
	private String transactionId;
	@SerializedName("cols")
	private DetailEntry cols;

	public final void setCols(DetailEntry cols) {
		this.cols = cols;
	}

	public final void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
}
