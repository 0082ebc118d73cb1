/*
 * Holds a Context and a LocationManager, plus a mutable Snapshot made of a validity flag and a
 * time in milliseconds.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public final class LocationHelper {
    /**
     * The constructor does not assign this static slot.
     */
    public static LocationHelper instance;

    public final Context context;

    public final LocationManager locationManager;

    public final Snapshot snapshot = new Snapshot();

    public LocationHelper(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    public static final class Snapshot {
        public boolean valid;

        public long timeMillis;
    }
}
