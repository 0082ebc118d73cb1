package com.bribebex.app.dbroom.itemmodels;

import java.util.ArrayList;

import unnamed.pv2;

/**
 * Result of a save call: the products that would go negative plus one error message per failure
 * kind. Each error field is null unless that failure was set.
 */
public class NegativeProductList {

    @pv2("completedOrderOrChallanId")
    private String completedOrderOrChallanId;
    @pv2("negativeProducts")
    private ArrayList<SaleOutStockItemModel> negativeProducts;
    @pv2("numberExistsError")
    private String numberExistsError;
    @pv2("openingLedgerExistsError")
    private String openingLedgerExistsError;
    @pv2("openingStockExistsError")
    private String openingStockExistsError;
    @pv2("orderAlreadyCompleteError")
    private String orderAlreadyCompleteError;
    @pv2("partyNotFoundError")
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
