package unnamed;

import com.google.gson.annotations.SerializedName;
import com.bribebex.app.dbroom.itemmodels.ItemsModel;
import com.bribebex.app.dbroom.itemmodels.TransactionTypePartyModel;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeSectionItemModel;
import java.util.List;

/**
 * Request model for a transaction type form. Its form id links every child list below, and saving
 * stamps that id onto each child.
 */
public final class TransactionTypeRequest {
    @SerializedName("transactionTypeId")
    public Integer transactionTypeId;

    @SerializedName("transactionTypeFormId")
    public String transactionTypeFormId;

    /**
     * Trimmed before the duplicate check; another form with the same name blocks the save.
     */
    @SerializedName("name")
    public String name;

    @SerializedName("taxMode")
    public Integer taxMode;

    @SerializedName("paymentMode")
    public Integer paymentMode;

    @SerializedName("inventory")
    public Integer inventory;

    @SerializedName("fieldsData")
    public String fieldsData;

    @SerializedName("additionalData")
    public String additionalData;

    @SerializedName("numberSeriesId")
    public String numberSeriesId;

    /**
     * A primitive, so it reads false when absent, unlike the Boolean flags.
     */
    @SerializedName("isAllPartySelected")
    public boolean isAllPartySelected;

    @SerializedName("transactionTypeFields")
    public List<ItemsModel> transactionTypeFields;

    @SerializedName("transactionNature")
    public Integer transactionNature;

    @SerializedName("localTransactionAccountId")
    public String localTransactionAccountId;

    @SerializedName("centralTransactionAccountId")
    public String centralTransactionAccountId;

    @SerializedName("importExportTransactionAccountId")
    public String importExportTransactionAccountId;

    @SerializedName("salesGroupType")
    public Integer salesGroupType;

    @SerializedName("invoiceType")
    public Integer invoiceType;

    @SerializedName("accountData")
    public String accountData;

    @SerializedName("tradingType")
    public Integer tradingType;

    @SerializedName("isRouteApplicable")
    public Boolean isRouteApplicable;

    @SerializedName("isSystem")
    public Integer isSystem;

    @SerializedName("title")
    public String title;

    @SerializedName("transactionSections")
    public List<TransactionTypeSectionItemModel> transactionSections;

    @SerializedName("transactionParties")
    public List<TransactionTypePartyModel> transactionParties;

    /**
     * Saved only when the list is non-empty; any prints already stored are deleted first.
     */
    @SerializedName("transactionTypePrints")
    public List<TransactionTypePrint> transactionTypePrints;

    @SerializedName("transactionTypeAddOns")
    public List<TransactionAddOn> transactionTypeAddOns;

    @SerializedName("isDefault")
    public Boolean isDefault;

    @SerializedName("central")
    public Boolean central;

    @SerializedName("local")
    public Boolean local;

    @SerializedName("importExport")
    public Boolean importExport;

    /**
     * Lists of child ids to delete, typed loosely as Object.
     */
    @SerializedName("deletedFieldIds")
    public List<Object> deletedFieldIds;

    @SerializedName("deletedSectionIds")
    public List<Object> deletedSectionIds;

    @SerializedName("deletedAddOnsIds")
    public List<Object> deletedAddOnsIds;

    @SerializedName("deletedPartyIds")
    public List<Object> deletedPartyIds;
}
