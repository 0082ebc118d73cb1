package unnamed;

import com.google.api.services.drive.DriveRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

public final class DriveClientInitializer extends CommonGoogleJsonClientRequestInitializer {

    public DriveClientInitializer() {
    }

    public DriveClientInitializer(String apiKey) {
        super(apiKey);
    }

    public DriveClientInitializer(String apiKey, String userIp) {
        super(apiKey, userIp);
    }

    /**
     * Does nothing here; it runs for every request after the common initialization.
     */
    public void initializeDriveRequest(DriveRequest<?> request) throws IOException {
    }

    @Override
    public final void initializeJsonRequest(
            AbstractGoogleJsonClientRequest<?> request) throws IOException {
        super.initializeJsonRequest(request);
        // Every request is cast to DriveRequest. Any other request type throws ClassCastException
        // after the common setup has been applied.
        initializeDriveRequest((DriveRequest<?>) request);
    }
}
