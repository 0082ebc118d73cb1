package unnamed;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.http.apache.ApacheHttpTransport;
import com.google.api.client.http.HttpTransport;
import android.os.Build;

public final class HttpTransportFactory {

	private HttpTransportFactory() {}

	/**
	 * Returns a low level HTTP transport that will chose an implementation that
	 * is compatible with the current environment
	 */
	public static HttpTransport newCompatibleTransport() {
		// Devices at SDK level 9 or higher get NetHttpTransport; older ones fall back to
		// ApacheHttpTransport.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			return new NetHttpTransport();
		} else {
			return new ApacheHttpTransport();
		}
	}

}
