/*
 * Wraps a single Payload for Gson under the JSON key "data"; the payload can only be set.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DataHolder3 {
	@SerializedName("data")
	private Payload data;

	public final void setData(Payload data) {
		this.data = data;
	}
}
