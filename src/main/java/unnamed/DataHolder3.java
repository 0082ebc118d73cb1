package unnamed;

/**
 * A serialized holder whose single field maps to the "data" key.
 */
public final class DataHolder3 {
	@pv2("data")
	private Payload data;

	public final void setData(Payload data) {
		this.data = data;
	}
}
