package unnamed;

import java.util.List;

/**
 * Request model for a transaction type form. Its form id links every child list below, and saving
 * stamps that id onto each child.
 */
public final class TransactionTypeRequest {
    @JsonField("transactionTypeId")
    public Integer transactionTypeId;

    @JsonField("transactionTypeFormId")
    public String transactionTypeFormId;

    /**
     * Trimmed before the duplicate check; another form with the same name blocks the save.
     */
    @JsonField("name")
    public String name;

    @JsonField("taxMode")
    public Integer taxMode;

    @JsonField("paymentMode")
    public Integer paymentMode;

    @JsonField("inventory")
    public Integer inventory;

    @JsonField("fieldsData")
    public String fieldsData;

    @JsonField("additionalData")
    public String additionalData;

    @JsonField("numberSeriesId")
    public String numberSeriesId;

    /**
     * A primitive, so it reads false when absent, unlike the Boolean flags.
     */
    @JsonField("isAllPartySelected")
    public boolean isAllPartySelected;

    @JsonField("transactionTypeFields")
    public List<TransactionTypeEntity> transactionTypeFields;

    @JsonField("transactionNature")
    public Integer transactionNature;

    @JsonField("localTransactionAccountId")
    public String localTransactionAccountId;

    @JsonField("centralTransactionAccountId")
    public String centralTransactionAccountId;

    @JsonField("importExportTransactionAccountId")
    public String importExportTransactionAccountId;

    @JsonField("salesGroupType")
    public Integer salesGroupType;

    @JsonField("invoiceType")
    public Integer invoiceType;

    @JsonField("accountData")
    public String accountData;

    @JsonField("tradingType")
    public Integer tradingType;

    @JsonField("isRouteApplicable")
    public Boolean isRouteApplicable;

    @JsonField("isSystem")
    public Integer isSystem;

    @JsonField("title")
    public String title;

    @JsonField("transactionSections")
    public List<TransactionTypePartyEntity> transactionSections;

    @JsonField("transactionParties")
    public List<TransactionTypeAddOnsEntity> transactionParties;

    /**
     * Saved only when the list is non-empty; any prints already stored are deleted first.
     */
    @JsonField("transactionTypePrints")
    public List<TransactionTypePrint> transactionTypePrints;

    @JsonField("transactionTypeAddOns")
    public List<TransactionAddOn> transactionTypeAddOns;

    @JsonField("isDefault")
    public Boolean isDefault;

    @JsonField("central")
    public Boolean central;

    @JsonField("local")
    public Boolean local;

    @JsonField("importExport")
    public Boolean importExport;

    /**
     * Lists of child ids to delete, typed loosely as Object.
     */
    @JsonField("deletedFieldIds")
    public List<Object> deletedFieldIds;

    @JsonField("deletedSectionIds")
    public List<Object> deletedSectionIds;

    @JsonField("deletedAddOnsIds")
    public List<Object> deletedAddOnsIds;

    @JsonField("deletedPartyIds")
    public List<Object> deletedPartyIds;
}
