/*
 * Describes a price list with its products nested inside it. Header values such as name, customer
 * group, date range, mode and status sit beside the list of PriceListProductItemModel rows that
 * Gson builds from the priceListProducts array.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public class PriceListWithProduct {

    @SerializedName("customerGroup")
    private String customerGroup;

    /**
     * startDate and endDate are raw strings that are neither parsed nor compared here, so any
     * check that one comes before the other is left to the caller.
     */
    @SerializedName("endDate")
    private String endDate;

    /**
     * mode and status are boxed Integers whose meanings are not defined in this class, and they
     * are null when absent.
     */
    @SerializedName("mode")
    private Integer mode;

    @SerializedName("name")
    private String name;

    @SerializedName("priceListId")
    private String priceListId;

    /**
     * Unlike the other fields this one is package-private, so classes in the same package can
     * reach it without the accessors. It is null when the JSON has no priceListProducts key.
     */
    @SerializedName("priceListProducts")
    List<PriceListProductItemModel> priceListProducts;

    @SerializedName("startDate")
    private String startDate;

    @SerializedName("status")
    private Integer status;

    public String getCustomerGroup() {
        return customerGroup;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public String getPriceListId() {
        return priceListId;
    }

    public List<PriceListProductItemModel> getPriceListProducts() {
        return priceListProducts;
    }

    public String getStartDate() {
        return startDate;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCustomerGroup(String customerGroup) {
        this.customerGroup = customerGroup;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceListId(String priceListId) {
        this.priceListId = priceListId;
    }

    public void setPriceListProducts(List<PriceListProductItemModel> priceListProducts) {
        this.priceListProducts = priceListProducts;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
