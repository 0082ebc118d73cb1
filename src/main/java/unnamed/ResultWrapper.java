package unnamed;

/**
 * Serialized holder whose only field, "data", carries a CategoryReport.
 */
public final class ResultWrapper extends Object
{
	@JsonField("data")
	private CategoryReport data;
	


	public final void setData(CategoryReport data)
	{
		this.data = data;
	}

}
