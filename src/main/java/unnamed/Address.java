/*
 * Holds one address record that Gson fills from JSON, each field bound to the key named in its
 * SerializedName annotation, with a plain getter and setter for every field. There is no
 * constructor logic, so any key absent from the JSON leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class Address {

    /**
     * The annotation keys match the field names, so renaming a Java field leaves the JSON mapping
     * unchanged, while editing an annotation string changes which JSON key is read and written.
     */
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

    /**
     * This is a boxed Integer rather than an int, so a missing or JSON null groupTypeId reads back
     * as null, and unboxing the getter result without a check throws NullPointerException.
     */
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

    /**
     * The setters only assign and none validates or trims, so whatever is passed, null included,
     * is what the field holds when the object is next serialized.
     */
    public final void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public final void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public final void setBaseAccountId(String baseAccountId) {
        this.baseAccountId = baseAccountId;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setGroupTypeId(Integer groupTypeId) {
        this.groupTypeId = groupTypeId;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStateId(String stateId) {
        this.stateId = stateId;
    }
}
