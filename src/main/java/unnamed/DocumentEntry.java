package unnamed;

public final class DocumentEntry {
	/**
	 * Read from JSON but excluded when serializing, so transactionId is never written out.
	 */
	@JsonExpose(
		serialize = false
	)
	@JsonKey("transactionId")
	private String transactionId;
	@JsonKey("cols")
	private DocumentGroup cols;

	public final void setCols(DocumentGroup cols) {
		this.cols = cols;
	}

	public final void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
}
