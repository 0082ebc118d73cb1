package unnamed;

import java.util.Date;

/**
 * One app-open event of a device for the usage metrics: its type (1 an open, 2 the last sync, 3
 * the app version), when it happened, and the count or version it carries.
 */
public final class AppOpenMetric {
    private Date timestamp;
    private String deviceId;
    private int type;
    /** The app version for type 3. */
    private Integer value;
    /**
     * 1 for a recorded event; 0 only in the empty metric ("{}") that clears the stored ones after a
     * post.
     */
    private int mCount = 1;

    /** Built with the defaults (the argument is the default-values mask of its callers). */
    public AppOpenMetric(int defaults) {
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getValue() {
        return value;
    }

    public int getMCount() {
        return mCount;
    }

    public void setVersionCode(Integer versionCode) {
        this.value = versionCode;
    }
}
