package unnamed;

public final class FilteredSummaryResult {
	
	public FilteredSummaryResult() {
	}
	
	/**
	 * Bound to the JSON key "data"; this class exposes only a setter for it.
	 */
	@JsonField("data")
	private FilteredSummary data;

	public final void setData(FilteredSummary data) {
		this.data = data;
	}
}
