/*
 * Describes one party entry of a transaction type as Gson reads it from JSON. It links a party id,
 * name and account group to the owning type through transactionTypeId and transactionTypeFormId.
 * All five fields are Strings with plain accessors, so each is null when its key is missing, and
 * nothing here checks that the ids match a parent record.
 */
package com.bribebex.app.dbroom.itemmodels;

import com.google.gson.annotations.SerializedName;


public class TransactionTypePartyItemModel {

  @SerializedName("accountGroupId")
  private String accountGroupId;

  @SerializedName("name")
  private String name;

  @SerializedName("transactionTypeFormId")
  private String transactionTypeFormId;

  /**
   * A String id, the same type TransactionTypeItemsList uses for its own transactionTypeId, and
   * that class holds these entries in its transactionParties list.
   */
  @SerializedName("transactionTypeId")
  private String transactionTypeId;

  @SerializedName("transactionTypePartyId")
  private String transactionTypePartyId;

  public String getAccountGroupId() {
    return accountGroupId;
  }

  public String getName() {
    return name;
  }

  public String getTransactionTypeFormId() {
    return transactionTypeFormId;
  }

  public String getTransactionTypeId() {
    return transactionTypeId;
  }

  public String getTransactionTypePartyId() {
    return transactionTypePartyId;
  }

  public void setAccountGroupId(String accountGroupId) {
    this.accountGroupId = accountGroupId;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setTransactionTypeFormId(String transactionTypeFormId) {
    this.transactionTypeFormId = transactionTypeFormId;
  }

  public void setTransactionTypeId(String transactionTypeId) {
    this.transactionTypeId = transactionTypeId;
  }

  public void setTransactionTypePartyId(String transactionTypePartyId) {
    this.transactionTypePartyId = transactionTypePartyId;
  }
}
