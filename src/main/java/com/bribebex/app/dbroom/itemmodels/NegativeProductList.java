/*
 * Gson-mapped result carrying an id string, a list of SaleOutStockItemModel rows and five separate
 * error-message strings. Nothing here links the fields: each is set only from its own JSON key or
 * setter and stays null when that key is missing, so callers test each one on its own.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;


public class NegativeProductList {

    @SerializedName("completedOrderOrChallanId")
    private String completedOrderOrChallanId;
    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList here and setters must be
     * given one; the getter hands out the stored list itself, so edits through it change this
     * object.
     */
    @SerializedName("negativeProducts")
    private ArrayList<SaleOutStockItemModel> negativeProducts;
    /**
     * Each error field from here down is independent of the others; several can be non-null in one
     * response, and null means that key was absent.
     */
    @SerializedName("numberExistsError")
    private String numberExistsError;
    @SerializedName("openingLedgerExistsError")
    private String openingLedgerExistsError;
    @SerializedName("openingStockExistsError")
    private String openingStockExistsError;
    @SerializedName("orderAlreadyCompleteError")
    private String orderAlreadyCompleteError;
    @SerializedName("partyNotFoundError")
    private String partyNotFoundError;

    public String getCompletedOrderOrChallanId() {
        return completedOrderOrChallanId;
    }

    public ArrayList<SaleOutStockItemModel> getNegativeProducts() {
        return negativeProducts;
    }

    public String getNumberExistsError() {
        return numberExistsError;
    }

    public String getOpeningLedgerExistsError() {
        return openingLedgerExistsError;
    }

    public String getOpeningStockExistsError() {
        return openingStockExistsError;
    }

    public String getOrderAlreadyCompleteError() {
        return orderAlreadyCompleteError;
    }

    public String getPartyNotFoundError() {
        return partyNotFoundError;
    }

    public void setCompletedOrderOrChallanId(String completedOrderOrChallanId) {
        this.completedOrderOrChallanId = completedOrderOrChallanId;
    }

    public void setNegativeProducts(ArrayList<SaleOutStockItemModel> negativeProducts) {
        this.negativeProducts = negativeProducts;
    }

    public void setNumberExistsError(String numberExistsError) {
        this.numberExistsError = numberExistsError;
    }

    public void setOpeningLedgerExistsError(String openingLedgerExistsError) {
        this.openingLedgerExistsError = openingLedgerExistsError;
    }

    public void setOpeningStockExistsError(String openingStockExistsError) {
        this.openingStockExistsError = openingStockExistsError;
    }

    public void setOrderAlreadyCompleteError(String orderAlreadyCompleteError) {
        this.orderAlreadyCompleteError = orderAlreadyCompleteError;
    }

    public void setPartyNotFoundError(String partyNotFoundError) {
        this.partyNotFoundError = partyNotFoundError;
    }
}
