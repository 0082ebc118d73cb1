package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


/**
 * State entry with name, code and id; stateId plays no part in equality.
 */
public class StateItemModel {
    @SerializedName("name")
    private String name;
    @SerializedName("stateCode")
    private String stateCode;
    @SerializedName("stateId")
    private String stateId;

    // Compares by state code when both have one, otherwise by name.
    @Override
    public boolean equals(Object obj) {
        // If either side lacks a code, comparison falls back to names. When both codes and both
        // names are missing the result is false, so an object is then not equal even to itself.
        // hashCode is a constant, because equality may match by code or by name.
        if (!(obj instanceof StateItemModel)) {
            return false;
        }
        StateItemModel stateItemModel = (StateItemModel) obj;
        String stateCode = this.stateCode;
        if (stateCode != null && stateItemModel.stateCode != null) {
            return stateCode.equals(stateItemModel.stateCode);
        }
        String name = this.name;
        if (name != null && stateItemModel.name != null) {
            return name.equals(stateItemModel.name);
        }
        return false;
    }

    // Equal objects may share only a code or only a name, so one constant keeps the contract.
    @Override
    public int hashCode() {
        return 0;
    }

    public String getName() {
        return this.name;
    }

    public String getStateCode() {
        return this.stateCode;
    }

    public String getStateId() {
        return this.stateId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }
}
