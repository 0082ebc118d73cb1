/*
 * Gson-mapped expense line for printing, holding an amount with its amountType code, a name, a
 * reference id and a list of ExpenseReferences. Values are only stored and returned, with no
 * checks or conversion.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import java.util.List;


public class TransactionExpensePrintItem {
    @SerializedName("amount")
    private Double amount;
    @SerializedName("amountType")
    private Integer amountType;
    @SerializedName("name")
    private String name;
    /**
     * The serialize = false flag matters only under a Gson built with
     * excludeFieldsWithoutExposeAnnotation. There the field is read but not written.
     */
    @Expose(serialize = false)
    @SerializedName("referenceId")
    private String referenceId;
    /**
     * The list is returned as stored, so edits made through the getter change this object.
     */
    @SerializedName("references")
    private List<ExpenseReferences> references;

    public Double getAmount() {
        return amount;
    }

    public Integer getAmountType() {
        return amountType;
    }

    public String getName() {
        return name;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public List<ExpenseReferences> getReferences() {
        return references;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAmountType(Integer amountType) {
        this.amountType = amountType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setReferences(List<ExpenseReferences> references) {
        this.references = references;
    }
}
