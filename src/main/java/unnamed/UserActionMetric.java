/*
 * Gson model that pairs an action type code with a data string, serialized as "ActionType" and
 * "Data", with value-based equality, hashing and a readable toString.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserActionMetric {
    @SerializedName("ActionType")
    private Integer actionType;
    @SerializedName("Data")
    private String data;

    public UserActionMetric() {
        // Delegates to the int constructor, which ignores its argument, so both constructors give
        // the same initial state.
        this(0);
    }

    public final Integer getActionType() {
        return actionType;
    }

    public final void setActionType(Integer value) {
        actionType = value;
    }

    public final String getData() {
        return data;
    }

    public final void setData(String value) {
        data = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserActionMetric)) {
            return false;
        }
        var that = (UserActionMetric) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so both fields
        // are compared null-safely.
        if (!Intrinsics.areEqual(actionType, that.actionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(data, that.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes actionType's hash * 31 + data's hash, with a null counting as 0; for example,
        // actionType 2 with null data gives 2 * 31 = 62.
        int result;
        var currentActionType = actionType;
        if (currentActionType == null) {
            result = 0;
        } else {
            result = currentActionType.hashCode();
        }
        result = result * 31;
        var currentData = data;
        if (currentData == null) {
            return result;
        } else {
            return result + currentData.hashCode();
        }
    }

    @Override
    public final String toString() {
        return "UserActionMetric(ActionType=" + actionType + ", Data=" + data + ")";
    }

    /**
     * value is unused; every instance starts with actionType 0 and data null.
     */
    public UserActionMetric(int value) {
        super();
        actionType = 0;
        data = null;
    }
}
