/*
 * Gson wrapper that places a category report under the JSON key "data".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ResultWrapper extends Object
{
	@SerializedName("data")
	private CategoryReport data;
	


	public final void setData(CategoryReport data)
	{
		this.data = data;
	}

}
