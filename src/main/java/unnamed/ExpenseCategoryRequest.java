/*
 * Gson model for an expense category, mapping four JSON keys to fields with plain getters and
 * setters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ExpenseCategoryRequest {

    /**
     * Every field starts null until a setter or Gson fills it.
     */
    @SerializedName("expenseCategoryId")
    private String expenseCategoryId;

    @SerializedName("accountLedgerId")
    private String accountLedgerId;

    @SerializedName("name")
    private String name;

    /**
     * Boxed so an absent key stays null rather than 0; Gson by default leaves null fields out when
     * serializing.
     */
    @SerializedName("isSystem")
    private Integer isSystem;

    public final String getAccountLedgerId() {
        return this.accountLedgerId;
    }

    public final String getExpenseCategoryId() {
        return this.expenseCategoryId;
    }

    public final Integer getIsSystem() {
        return this.isSystem;
    }

    public final String getName() {
        return this.name;
    }

    public final void setAccountLedgerId(String accountLedgerId) {
        this.accountLedgerId = accountLedgerId;
    }

    public final void setExpenseCategoryId(String expenseCategoryId) {
        this.expenseCategoryId = expenseCategoryId;
    }

    public final void setIsSystem(Integer isSystem) {
        this.isSystem = isSystem;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
