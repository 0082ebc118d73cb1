package unnamed;

import com.google.gson.annotations.SerializedName;

public final class FilteredSummaryResult {
	
	public FilteredSummaryResult() {
	}
	
	/**
	 * Bound to the JSON key "data"; this class exposes only a setter for it.
	 */
	@SerializedName("data")
	private Object data;

	public final void setData(Object data) {
		this.data = data;
	}
}
