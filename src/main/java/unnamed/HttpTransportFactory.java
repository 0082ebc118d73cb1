package unnamed;

public final class HttpTransportFactory {

	private HttpTransportFactory() {}

	/**
	 * Returns a low level HTTP transport that will chose an implementation that
	 * is compatible with the current environment
	 */
	public static HttpTransport newCompatibleTransport() {
		// Devices at SDK level 9 or higher get NetHttpTransport; older ones fall back to
		// ApacheHttpTransport.
		if (SdkVersionUtils.isMinimumSdkLevel(9)) {
			return new NetHttpTransport();
		} else {
			return new ApacheHttpTransport();
		}
	}

}
