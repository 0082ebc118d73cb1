/*
 * Gson model for one add-on attached to a transaction form. Its fields are read through getters,
 * and setTransactionTypeFormId is the only setter. Numeric fields are boxed, so a key missing from
 * the JSON leaves them null, and they must be checked before unboxing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class TransactionAddOn {


    @SerializedName("addOnsId")
    private String addOnsId;

    public String getAddOnsId() {
        return addOnsId;
    }

    @SerializedName("type")
    private Integer type;

    @SerializedName("addOnsType")
    private Integer addOnsType;

    public Integer getAddOnsType() {
        return addOnsType;
    }

    @SerializedName("transactionTypeAddOnsId")
    private String transactionTypeAddOnsId;

    public String getTransactionTypeAddOnsId() { return transactionTypeAddOnsId; }

    @SerializedName("appliedOn")
    private Integer appliedOn;

    public Integer getAppliedOn() {
        return appliedOn;
    }



    /**
     * Public with no getter, unlike the other fields, so it is read directly.
     */
    @SerializedName("isSystem")
    public Integer isSystem;

    @SerializedName("adjustInTotal")
    private boolean adjustInTotal ;

    public boolean isAdjustInTotal() {
        return adjustInTotal;
    }

    /**
     * value and percentage come from separate keys; nothing in this class derives one from the
     * other.
     */
    @SerializedName("value")
    private Double value;

    public Double getValue() {
        return value;
    }

    @SerializedName("percentage")
    private Double percentage;

    public Double getPercentage() {
        return percentage;
    }

    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;

    public String getTransactionTypeFormId() {
        return transactionTypeFormId;
    }

    public void setTransactionTypeFormId(String transactionTypeFormId) {
        this.transactionTypeFormId = transactionTypeFormId;
    }

    @SerializedName("orderNumber")
    private Integer orderNumber;

    public Integer getType() {
        return type;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

}
