/*
 * Gson model of one ledger account row being imported, with identity, contact, tax,
 * place-of-supply, status and audit fields, plus its addresses and a linked transaction. Fields
 * start null and are filled by Gson from the JSON keys. Only a few can be read through getters,
 * and only the place-of-supply pair can be changed afterwards. equals, hashCode and toString cover
 * all 29 fields in declaration order, so two instances are equal only when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.List;

public final class LedgerImportItemModel {


    /**
     * A null here, as in the other fields, means the key was missing or null in the JSON. Gson
     * leaves the initializer's value in place when a key is absent.
     */
    @SerializedName("accountId")
    private String accountId = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("description")
    private String description = null;

    /**
     * Numeric codes are boxed Integers, so a missing value stays null rather than becoming 0, and
     * equals compares them by value.
     */
    @SerializedName("groupTypeId")
    private Integer groupTypeId = null;

    @SerializedName("accountGroupId")
    private String accountGroupId = null;

    @SerializedName("routeId")
    private String routeId = null;

    @SerializedName("stateId")
    private String stateId = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("phone")
    private String phone = null;

    @SerializedName("mobile")
    private String mobile = null;

    @SerializedName("primaryMobileNumber")
    private String primaryMobileNumber = null;

    @SerializedName("gstType")
    private Integer gstType = null;

    @SerializedName("gstNumber")
    private String gstNumber = null;

    @SerializedName("panNumber")
    private String panNumber = null;

    /**
     * Kept as a String, so whatever the JSON carries is stored as text.
     */
    @SerializedName("checked")
    private String checked = null;

    @SerializedName("placeOfSupplyId")
    private String placeOfSupplyId = null;

    @SerializedName("placeOfSupply")
    private String placeOfSupply = null;

    @SerializedName("countryId")
    private String countryId = null;

    /**
     * status, isEditable and isSystem are integer codes, not booleans, and any value, including
     * null, is kept as received.
     */
    @SerializedName("status")
    private Integer status = null;

    @SerializedName("isEditable")
    private Integer isEditable = null;

    @SerializedName("printDetails")
    private String printDetails = null;

    @SerializedName("lastConfig")
    private String lastConfig = null;

    @SerializedName("isSystem")
    private Integer isSystem = null;

    @SerializedName("stateCode")
    private String stateCode = null;

    @Expose(serialize = false)
    @SerializedName("addresses")

    private List<? extends Address> addresses = null;

    /**
     * Same rule as addresses: with an Expose-aware Gson, the nested transaction is read but never
     * written.
     */
    @Expose(serialize = false)
    @SerializedName("transactionItem")
    private TransactionModel transactionItem=null;

    /**
     * Dates are kept as raw strings, and no parsing or format check happens here.
     */
    @SerializedName("createdDate")
    private String createdDate = null;

    @SerializedName("modifiedDate")
    private String modifiedDate = null;

    /**
     * Getter only. accountId has no setter, so it stays as Gson filled it.
     */
    public final String getAccountId() {
        return accountId;
    }

    /**
     * Returns the stored list itself through an unchecked cast. No copy is made, so changes by the
     * caller show in this model.
     */
    public final List<Address> getAddresses() {
        return (List<Address>) this.addresses;
    }


    public final String getName() {
        return this.name;
    }

    public final String getStateCode() {
        return this.stateCode;
    }

    /**
     * Null when the JSON had no transactionItem.
     */
    public final TransactionModel getTransactionItem() {
        return this.transactionItem;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LedgerImportItemModel)) {
            return false;
        } else {
            LedgerImportItemModel that = (LedgerImportItemModel) other;
            // Compares the fields one by one with the null-safe Intrinsics.areEqual and stops at
            // the first mismatch. Two nulls count as equal, and the address list and the
            // transaction rely on their own equals.
            return !Intrinsics.areEqual(this.accountId, that.accountId) ? false : (!Intrinsics.areEqual(this.title, that.title) ? false : (!Intrinsics.areEqual(this.name, that.name) ? false : (!Intrinsics.areEqual(this.description, that.description) ? false : (!Intrinsics.areEqual(this.groupTypeId, that.groupTypeId) ? false : (!Intrinsics.areEqual(this.accountGroupId, that.accountGroupId) ? false : (!Intrinsics.areEqual(this.routeId, that.routeId) ? false : (!Intrinsics.areEqual(this.stateId, that.stateId) ? false : (!Intrinsics.areEqual(this.email, that.email) ? false : (!Intrinsics.areEqual(this.phone, that.phone) ? false : (!Intrinsics.areEqual(this.mobile, that.mobile) ? false : (!Intrinsics.areEqual(this.primaryMobileNumber, that.primaryMobileNumber) ? false : (!Intrinsics.areEqual(this.gstType, that.gstType) ? false : (!Intrinsics.areEqual(this.gstNumber, that.gstNumber) ? false : (!Intrinsics.areEqual(this.panNumber, that.panNumber) ? false : (!Intrinsics.areEqual(this.checked, that.checked) ? false : (!Intrinsics.areEqual(this.placeOfSupplyId, that.placeOfSupplyId) ? false : (!Intrinsics.areEqual(this.placeOfSupply, that.placeOfSupply) ? false : (!Intrinsics.areEqual(this.countryId, that.countryId) ? false : (!Intrinsics.areEqual(this.status, that.status) ? false : (!Intrinsics.areEqual(this.isEditable, that.isEditable) ? false : (!Intrinsics.areEqual(this.printDetails, that.printDetails) ? false : (!Intrinsics.areEqual(this.lastConfig, that.lastConfig) ? false : (!Intrinsics.areEqual(this.isSystem, that.isSystem) ? false : (!Intrinsics.areEqual(this.stateCode, that.stateCode) ? false : (!Intrinsics.areEqual(this.addresses, that.addresses) ? false : (!Intrinsics.areEqual(this.transactionItem, that.transactionItem) ? false : (!Intrinsics.areEqual(this.createdDate, that.createdDate) ? false : Intrinsics.areEqual(this.modifiedDate, that.modifiedDate))))))))))))))))))))))))))));
        }
    }

    /**
     * This changes a field that equals and hashCode read, so an instance must not be changed while
     * it is a key in a hash set or map.
     */
    public final void setPlaceOfSupply(String placeOfSupply) {
        this.placeOfSupply = placeOfSupply;
    }

    public final void setPlaceOfSupplyId(String placeOfSupplyId) {
        this.placeOfSupplyId = placeOfSupplyId;
    }

    @Override
    public final int hashCode() {
        // Each field adds its hash (0 for null), and the running total is multiplied by 31 before
        // the next field. Ints overflow and wrap silently.
        String text = this.accountId;
        int last = 0;
        // The first three fields are folded in one expression. With accountId="a" and title and
        // name null, this gives (97*31+0)*31+0 = 93217.
        int result = ((text != null ? text.hashCode() : 0) * 31 + (this.title != null ? this.title.hashCode() : 0)) * 31 + (this.name != null ? this.name.hashCode() : 0);
        String descriptionValue = this.description;
        result = (result * 31 + (descriptionValue != null ? descriptionValue.hashCode() : 0)) * 31;
        Integer number = this.groupTypeId;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        text = this.accountGroupId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.routeId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.stateId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.email;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.phone;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.mobile;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.primaryMobileNumber;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        number = this.gstType;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        text = this.gstNumber;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.panNumber;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.checked;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.placeOfSupplyId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.placeOfSupply;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.countryId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        number = this.status;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = this.isEditable;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        text = this.printDetails;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.lastConfig;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        number = this.isSystem;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        text = this.stateCode;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        // A list hashes its elements in order, so the same addresses in another order give a
        // different hash and, through List.equals, also compare unequal.
        List<? extends Address> addressList = this.addresses;
        result = (result + (addressList != null ? addressList.hashCode() : 0)) * 31;
        TransactionModel transaction = this.transactionItem;
        result = (result + (transaction != null ? transaction.hashCode() : 0)) * 31;
        text = this.createdDate;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.modifiedDate;
        // The last field is added without a further multiply. With only modifiedDate="a" the
        // result is 97, with only createdDate="a" it is 97*31 = 3007, and with every field null it
        // is 0.
        if (text != null) {
            last = text.hashCode();
        }

        return result + last;
    }

    @Override
    public final String toString() {
        String accountId = this.accountId;
        String title = this.title;
        String name = this.name;
        String description = this.description;
        Integer groupTypeId = this.groupTypeId;
        String accountGroupId = this.accountGroupId;
        String routeId = this.routeId;
        String stateId = this.stateId;
        String email = this.email;
        String phone = this.phone;
        String mobile = this.mobile;
        String primaryMobileNumber = this.primaryMobileNumber;
        Integer gstType = this.gstType;
        String gstNumber = this.gstNumber;
        String panNumber = this.panNumber;
        String checked = this.checked;
        String placeOfSupplyId = this.placeOfSupplyId;
        String placeOfSupply = this.placeOfSupply;
        String countryId = this.countryId;
        Integer status = this.status;
        Integer isEditable = this.isEditable;
        String printDetails = this.printDetails;
        String lastConfig = this.lastConfig;
        Integer isSystem = this.isSystem;
        String stateCode = this.stateCode;
        List<? extends Address> addresses = this.addresses;
        TransactionModel transactionItem = this.transactionItem;
        String createdDate = this.createdDate;
        String modifiedDate = this.modifiedDate;
        // Prints each field's value after a label, in declaration order. Null fields show as null,
        // and addresses and transactionItem use their own toString.
        return "LedgerImportItemModel(accountId=" + accountId + ", title=" + title + ", name=" + name + ", description=" + description + ", groupTypeId=" + groupTypeId + ", accountGroupId=" + accountGroupId + ", routeId=" + routeId + ", stateId=" + stateId + ", email=" + email + ", phone=" + phone + ", mobile=" + mobile + ", primaryMobileNumber=" + primaryMobileNumber + ", gstType=" + gstType + ", gstNumber=" + gstNumber + ", panNumber=" + panNumber + ", currency=" + checked + ", placeOfSupplyId=" + placeOfSupplyId + ", placeOfSupply=" + placeOfSupply + ", countryId=" + countryId + ", status=" + status + ", isEditable=" + isEditable + ", printDetails=" + printDetails + ", lastConfig=" + lastConfig + ", isSystem=" + isSystem + ", stateCode=" + stateCode + ", addresses=" + addresses + ", transactionItem=" + transactionItem + ", createdDate=" + createdDate + ", modifiedDate=" + modifiedDate + ")";
    }

    // Members that the report code calls.
}
