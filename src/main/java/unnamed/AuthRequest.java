package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the server's connection alarm timer (ServerBusinessServices.postAlarmData): the user,
 * the device and the alarm it sets.
 */
public final class AuthRequest {
    @SerializedName("userId")
    public final String userId;
    @SerializedName("deviceId")
    public final String deviceId;
    @SerializedName("alarmId")
    public final String alarmId;

    public AuthRequest(String userId, String deviceId, String alarmId) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.alarmId = alarmId;
    }
}
