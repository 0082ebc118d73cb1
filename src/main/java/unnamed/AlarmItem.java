/*
 * Holds one alarm entry that Gson maps to and from JSON, with each field bound to the key in its
 * @SerializedName. The constructor fills four fields and sets fixed starting values for the rest.
 * The request id, callback id and user id can be changed later through setters. equals and
 * hashCode both use all eight fields, so two items built or parsed with the same values are equal
 * and hash the same.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AlarmItem {

    @SerializedName("alarmTime")
    private Long alarmTime;

    @SerializedName("BusinessID")
    private String businessId;

    @SerializedName("userId")
    private String userId;

    @SerializedName("callBackId")
    private String callBackId;

    @SerializedName("alarmRequestId")
    private Integer alarmRequestId;

    @SerializedName("alarmDuration")
    private String alarmDuration;

    @SerializedName("alarmInterval")
    private Long alarmInterval;

    /**
     * The JSON key is closeServiceTime, not the field name, and no getter reads this field; it is
     * used only in toString, hashCode and equals.
     */
    @SerializedName("closeServiceTime")
    private Long alarmCloseTime;

    /**
     * The business id and user id start as empty strings, the request id starts as null and the
     * duration starts as the string "0". The caller supplies only times, interval and callback id.
     */
    public AlarmItem(
            Long alarmTime,
            String callBackId,
            Long alarmInterval,
            Long alarmCloseTime
    ) {
        this.alarmTime = alarmTime;
        this.businessId = "";
        this.userId = "";
        this.callBackId = callBackId;
        this.alarmRequestId = null;
        this.alarmDuration = "0";
        this.alarmInterval = alarmInterval;
        this.alarmCloseTime = alarmCloseTime;
    }

    public final String getAlarmDuration() {
        return this.alarmDuration;
    }

    public final Long getAlarmInterval() {
        return this.alarmInterval;
    }

    public final Integer getAlarmRequestId() {
        return this.alarmRequestId;
    }

    public final Long getAlarmTime() {
        return this.alarmTime;
    }

    public final String getBusinessId() {
        return this.businessId;
    }

    public final String getCallBackId() {
        return this.callBackId;
    }

    public final void setAlarmRequestId(Integer alarmRequestId) {
        this.alarmRequestId = alarmRequestId;
    }

    public final void setCallBackId(String callBackId) {
        this.callBackId = callBackId;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The business id is labelled BusinessID here, matching its JSON key rather than its field
     * name.
     */
    public String toString() {
        return "AlarmItem(alarmTime=" + this.alarmTime + ", BusinessID=" + this.businessId + ", userId=" + this.userId + ", callBackId=" + this.callBackId + ", alarmRequestId=" + this.alarmRequestId + ", alarmDuration=" + this.alarmDuration + ", alarmInterval=" + this.alarmInterval + ", alarmCloseTime=" + this.alarmCloseTime + ")";
    }

    /**
     * Folds the fields in declaration order as hash = (hash + field) * 31, with null counting as
     * 0; the last field is added without the final multiply. Example: a constructor-made item with
     * all four arguments null gives 0 up to the duration, "0".hashCode() is 48, so (0+48)*31 =
     * 1488, then 1488*31 = 46128, plus 0 is 46128.
     */
    public int hashCode() {
        Long longValue = this.alarmTime;
        int lastHash = 0;
        int hash1 = (longValue != null ? longValue.hashCode() : 0) * 31;
        String stringValue = this.businessId;
        int hash2 = (hash1 + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        stringValue = this.userId;
        int hash3 = (hash2 + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        stringValue = this.callBackId;
        int hash4 = (hash3 + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        Integer requestId = this.alarmRequestId;
        int hash5 = (hash4 + (requestId != null ? ((Number) requestId).hashCode() : 0)) * 31;
        stringValue = this.alarmDuration;
        int hash6 = (hash5 + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
        longValue = this.alarmInterval;
        int hash7 = (hash6 + (longValue != null ? longValue.hashCode() : 0)) * 31;
        longValue = this.alarmCloseTime;
        if (longValue != null) {
            lastHash = longValue.hashCode();
        }

        return hash7 + lastHash;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. The same eight
     * fields as in hashCode are compared, which keeps the two methods consistent.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AlarmItem) {
                AlarmItem item = (AlarmItem) other;
                if (Intrinsics.areEqual(this.alarmTime, item.alarmTime) && Intrinsics.areEqual(this.businessId, item.businessId) && Intrinsics.areEqual(this.userId, item.userId) && Intrinsics.areEqual(this.callBackId, item.callBackId) && Intrinsics.areEqual(this.alarmRequestId, item.alarmRequestId) && Intrinsics.areEqual(this.alarmDuration, item.alarmDuration) && Intrinsics.areEqual(this.alarmInterval, item.alarmInterval) && Intrinsics.areEqual(this.alarmCloseTime, item.alarmCloseTime)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
