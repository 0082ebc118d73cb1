package unnamed;

import com.google.gson.annotations.SerializedName;

public final class Address {

    @SerializedName("addressId")
    private String addressId;

    @SerializedName("country")
    private String country;

    @SerializedName("addressLine")
    private String addressLine;

    @SerializedName("state")
    private String state;

    @SerializedName("stateId")
    private String stateId;

    @SerializedName("city")
    private String city;

    @SerializedName("groupTypeId")
    private Integer groupTypeId;

    @SerializedName("pincode")
    private String pincode;

    @SerializedName("phone")
    private String phone;

    @SerializedName("baseAccountId")
    private String baseAccountId;

    public final String getAddressId() {
        return this.addressId;
    }

    public final String getAddressLine() {
        return this.addressLine;
    }

    public final String getBaseAccountId() {
        return this.baseAccountId;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final Integer getGroupTypeId() {
        return this.groupTypeId;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPincode() {
        return this.pincode;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStateId() {
        return this.stateId;
    }

    public final void setAddressId(String str) {
        this.addressId = str;
    }

    public final void setAddressLine(String str) {
        this.addressLine = str;
    }

    public final void setBaseAccountId(String str) {
        this.baseAccountId = str;
    }

    public final void setCity(String str) {
        this.city = str;
    }

    public final void setCountry(String str) {
        this.country = str;
    }

    public final void setGroupTypeId(Integer num) {
        this.groupTypeId = num;
    }

    public final void setPhone(String str) {
        this.phone = str;
    }

    public final void setPincode(String str) {
        this.pincode = str;
    }

    public final void setState(String str) {
        this.state = str;
    }

    public final void setStateId(String str) {
        this.stateId = str;
    }
}
