/*
 * Describes one currency as Gson maps it: code, id, symbol, decimal places, exchange rate and a
 * format string, passed through plain accessors.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class CurrencyItemModel {
    @SerializedName("currencyCode")
    private String currencyCode;

    @SerializedName("currencyId")
    private String currencyId;

    @SerializedName("currencySymbol")
    private String currencySymbol;

    /**
     * Boxed Integer, so a missing key leaves it null. Code that uses it as a digit count must
     * handle that case.
     */
    @SerializedName("decimalPlaces")
    private Integer decimalPlaces;

    /**
     * Kept as text, not a number. No parsing or range check happens in this class, so callers
     * convert it themselves.
     */
    @SerializedName("exchangeRate")
    private String exchangeRate;

    /**
     * Stored unchanged; this class never applies the format itself.
     */
    @SerializedName("format")
    private String format;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public Integer getDecimalPlaces() {
        return decimalPlaces;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getFormat() {
        return format;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setDecimalPlaces(Integer decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
