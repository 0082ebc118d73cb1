package unnamed;

import com.bribebex.app.dbroom.itemmodels.SaleTimeList;
import com.bribebex.app.dbroom.itemmodels.UpdateTypeFormModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Request body serialized field by field; each JSON key is the annotation value, so renaming a
 * Java field is safe but changing an annotation string changes the wire format.
 */
public final class RequestDataModel {
    @JsonField("apiData")
    private String apiData;
    @JsonField("country")
    private String country;
    @JsonField("connectionId")
    private String connectionId;
    @JsonField("partyId")
    private String partyId;
    @JsonField("apiType")
    private String apiType;
    @JsonField("categoryId")
    private String categoryId;
    /**
     * Primitive booleans and ints default to false or 0 when the key is absent, so a missing key
     * cannot be told apart from an explicit false or zero.
     */
    @JsonField("isToken")
    private boolean isToken;
    @JsonField("brandId")
    private String brandId;
    @JsonField("markClear")
    private boolean markClear;
    /**
     * Boxed Boolean, unlike the primitive flags, stays null when the key is absent, so callers can
     * tell "not sent" from false.
     */
    @JsonField("isSupportUser")
    private Boolean isSupportUser;
    @JsonField("markClearNote")
    private String markClearNote;
    @JsonField("changeDrive")
    private boolean changeDrive;
    @JsonField("formTransactionListId")
    private int[] formTransactionListId;
    @JsonField("complexOperation")
    private boolean complexOperation;
    @JsonField("transactionIds")
    private String[] transactionIds;
    @JsonField("clearData")
    private boolean clearData;
    @JsonField("transactionId")
    private String transactionId;
    @JsonField("showOutOfStock")
    private boolean showOutOfStock;
    @JsonField("mergeTransactionNumber")
    private String mergeTransactionNumber;
    /**
     * Boxed Integer fields here and below stay null when absent; unboxing them into an int without
     * a null check throws.
     */
    @JsonField("addOnGroupId")
    private Integer addOnGroupId;
    @JsonField("inventory")
    private String[] inventory;
    @JsonField("listsId")
    private String listsId;
    @JsonField("routeId")
    private String routeId;
    @JsonField("listItemName")
    private String listItemName;
    @JsonField("timeMillisecond")
    private long timeMillisecond;
    @JsonField("uqc")
    private int uqc;
    @JsonField("transactionNumberId")
    private String transactionNumberId;
    @JsonField("businessLogo")
    private String businessLogo;
    @JsonField("printNote")
    private String printNote;
    @JsonField("accountGroupsHidden")
    private int[] accountGroupsHidden;
    @JsonField("taxTypeId")
    private String taxTypeId;
    /**
     * Public and mutable, unlike most fields, so callers may replace or edit this list directly
     * without going through a getter.
     */
    @JsonField("documentDetails")
    public List<AttachmentEntry> documentDetails;
    @JsonField("numberSeriesId")
    private String numberSeriesId;
    @JsonField("itemFilter")
    private AccountFilter itemFilter;
    @JsonField("fiscalYear")
    private String fiscalYear;
    @JsonField("phoneVerify")
    private ArrayList<OtpVerification> phoneVerify;
    @JsonField("previousNumber")
    private String previousNumber;
    @JsonField("transactionTypeForms")
    private ArrayList<UpdateTypeFormModel> transactionTypeForms;
    @JsonField("transactionTypeFormId")
    private String transactionTypeFormId;
    @JsonField("dateRanges")
    private SaleTimeList dateRanges;
    @JsonField("transactionTypeFormIds")
    private String[] transactionTypeFormIds;
    /**
     * Package-private, so classes in this package can set it without a setter.
     */
    @JsonField("changeRequest")
    boolean changeRequest;
    @JsonField("verificationCodeId")
    private String verificationCodeId;
    @JsonField("isActive")
    private int isActive;
    @JsonField("mobileNumber")
    private String mobileNumber;
    @JsonField("isLoggedIn")
    private boolean isLoggedIn;
    @JsonField("businessId")
    private String businessId;
    @JsonField("includeOpening")
    private boolean includeOpening;
    @JsonField("accountantBusinessId")
    private String accountantBusinessId;
    /**
     * Public arrays are exposed as-is; the same array instance is shared with every caller.
     */
    @JsonField("importItems")
    public String[] importItems;
    @JsonField("userId")
    private String userId;
    @JsonField("uniqueIds")
    public String[] uniqueIds;
    @JsonField("type")
    private String type;
    @JsonField("businessName")
    private String businessName;
    @JsonField("taxValue")
    private String taxValue;
    /**
     * Paging values travel as strings, so any numeric range check happens where they are read.
     */
    @JsonField("limit")
    private String limit;
    @JsonField("fileName")
    private String fileName;
    @JsonField("cessValue")
    private String cessValue;
    @JsonField("startIndex")
    private String startIndex;
    @JsonField("usertype")
    private int usertype;
    @JsonField("allBusinessIds")
    private List<String> allBusinessIds;
    @JsonField("search")
    private String search;
    @JsonField("counter")
    private int counter;
    @JsonField("expenseCategoryId")
    private String expenseCategoryId;
    @JsonField("stockType")
    private Integer stockType;
    @JsonField("listName")
    private String[] listName;
    @JsonField("typeId")
    private String typeId;
    @JsonField("sortByStock")
    private int sortByStock;
    /**
     * JSON key starts with a capital letter; the field name differs from the key, so the
     * annotation string must stay as written.
     */
    @JsonField("IsTemporary")
    private boolean isTemporary;
    @JsonField("dueDays")
    private int dueDays;
    /**
     * Key is upper-case on the wire while the field is camel-case; only the annotation ties them
     * together.
     */
    @JsonField("GSTRegistrationStatus")
    private int gstRegistrationStatus;
    @JsonField("addWatcher")
    private boolean addWatcher;
    @JsonField("showMSME")
    private boolean showMSME;
    @JsonField("reportId")
    private Integer reportId;
    @JsonField("accountId")
    private String accountId;
    @JsonField("gstrReportId")
    private String gstrReportId;
    @JsonField("productId")
    private String productId;
    @JsonField("accountGstTypes")
    private int[] accountGstTypes;
    @JsonField("reloadApp")
    private boolean reloadApp;
    @JsonField("formName")
    private String formName;
    @JsonField("oldBusinessId")
    private String oldBusinessId;
    /**
     * Key is capitalised on the wire; the field name does not match it.
     */
    @JsonField("DataRestore")
    private Integer dataRestore;
    @JsonField("newBusinessId")
    private String newBusinessId;
    @JsonField("sortByAmount")
    private int sortByAmount;
    @JsonField("groupTypeId")
    private Integer groupTypeId;
    /**
     * Date fields rely on the JSON library's date handling; their text format is not fixed in this
     * class.
     */
    @JsonField("startDate")
    private Date startDate;
    @JsonField("balanceType")
    private Integer balanceType;
    @JsonField("endDate")
    private Date endDate;
    @JsonField("taxMode")
    private Integer taxMode;
    @JsonField("intervalStartDate")
    private Date intervalStartDate;
    @JsonField("taxRate")
    private Double taxRate;
    @JsonField("autoBackupTime")
    private Date autoBackupTime;
    @JsonField("fieldId")
    private String fieldId;
    @JsonField("transactionTypeId")
    private String[] transactionTypeId;
    @JsonField("additionalData")
    private String additionalData;
    @JsonField("accountGroups")
    private String[] accountGroups;
    @JsonField("dataQuery")
    private String dataQuery;
    @JsonField("accountGroupIds")
    private List<String> accountGroupIds;
    @JsonField("title")
    private String title;
    @JsonField("deletedBatchIds")
    private List<String> deletedBatchIds;
    @JsonField("token")
    private String token;
    @JsonField("firebaseFileUrls")
    private List<String> firebaseFileUrls;
    @JsonField("phoneNumbers")
    private DocumentParts phoneNumbers;
    @JsonField("transactionListId")
    private int[] transactionListId;
    @JsonField("deviceId")
    private String deviceId;
    @JsonField("excludeTransactionListIds")
    private int[] excludeTransactionListIds;
    @JsonField("status")
    private String status;
    @JsonField("dataBytes")
    private String dataBytes;
    @JsonField("accountGroupStatus")
    private Integer accountGroupStatus;
    @JsonField("parentId")
    private String parentId;
    @JsonField("chunkNumber")
    private int chunkNumber;


    /**
     * Getters return stored references, so arrays and lists handed out can be changed by the
     * caller and the change shows here.
     */
    public final String getExpenseCategoryId() {
        return this.expenseCategoryId;
    }

    public final int getUqc() {
        return this.uqc;
    }

    public final String getFieldId() {
        return this.fieldId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final int getUsertype() {
        return this.usertype;
    }

    public final List<String> getFirebaseFileUrls() {
        return this.firebaseFileUrls;
    }

    public final String getVerificationCodeId() {
        return this.verificationCodeId;
    }

    public final String getFiscalYear() {
        return this.fiscalYear;
    }

    public final boolean getChangeDrive() {
        return this.changeDrive;
    }

    public final String getFormName() {
        return this.formName;
    }

    public final boolean getChangeRequest() {
        return this.changeRequest;
    }

    public final int[] getFormTransactionListId() {
        return this.formTransactionListId;
    }

    public final boolean getClearData() {
        return this.clearData;
    }

    public final int getGstRegistrationStatus() {
        return this.gstRegistrationStatus;
    }

    public final boolean getComplexOperation() {
        return this.complexOperation;
    }

    public final Integer getGroupTypeId() {
        return this.groupTypeId;
    }

    public final boolean getIncludeOpening() {
        return this.includeOpening;
    }

    public final String getGstrReportId() {
        return this.gstrReportId;
    }

    public final boolean getIsLoggedIn() {
        return this.isLoggedIn;
    }

    public final Date getIntervalStartDate() {
        return this.intervalStartDate;
    }

    public final boolean getMarkClear() {
        return this.markClear;
    }

    public final String[] getInventory() {
        return this.inventory;
    }

    public final boolean getReloadApp() {
        return this.reloadApp;
    }

    public final int getIsActive() {
        return this.isActive;
    }

    public final boolean getShowMSME() {
        return this.showMSME;
    }

    public final AccountFilter getItemFilter() {
        return this.itemFilter;
    }

    public final boolean getShowOutOfStock() {
        return this.showOutOfStock;
    }

    public final String getLimit() {
        return this.limit;
    }

    public final boolean getIsTemporary() {
        return this.isTemporary;
    }

    public final String getListItemName() {
        return this.listItemName;
    }

    public final boolean getIsToken() {
        return this.isToken;
    }

    public final String[] getListName() {
        return this.listName;
    }

    /**
     * Only setter besides clearSearch; the other fields are set only through JSON binding.
     */
    public final void setGroupTypeId(Integer num) {
        this.groupTypeId = num;
    }

    public final String getMarkClearNote() {
        return this.markClearNote;
    }

    /**
     * Sets search to an empty string rather than null, so getSearch never returns null after this
     * call.
     */
    public final void clearSearch() {
        this.search = "";
    }

    public final String getMergeTransactionNumber() {
        return this.mergeTransactionNumber;
    }

    public final String getNewBusinessId() {
        return this.newBusinessId;
    }

    public final String getNumberSeriesId() {
        return this.numberSeriesId;
    }

    public final String getOldBusinessId() {
        return this.oldBusinessId;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final String getPartyId() {
        return this.partyId;
    }

    public final DocumentParts getPhoneNumbers() {
        return this.phoneNumbers;
    }

    public final ArrayList<OtpVerification> getPhoneVerify() {
        return this.phoneVerify;
    }

    public final List<String> getAccountGroupIds() {
        return this.accountGroupIds;
    }

    public final String getPreviousNumber() {
        return this.previousNumber;
    }

    public final String[] getAccountGroups() {
        return this.accountGroups;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final int[] getAccountGroupsHidden() {
        return this.accountGroupsHidden;
    }

    public final Integer getReportId() {
        return this.reportId;
    }

    public final int[] getAccountGstTypes() {
        return this.accountGstTypes;
    }

    public final String getRouteId() {
        return this.routeId;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getSearch() {
        return this.search;
    }

    public final Integer getAddOnGroupId() {
        return this.addOnGroupId;
    }

    public final int getSortByAmount() {
        return this.sortByAmount;
    }

    public final String getAdditionalData() {
        return this.additionalData;
    }

    public final Date getStartDate() {
        return this.startDate;
    }

    public final String getApiData() {
        return this.apiData;
    }

    public final String getStartIndex() {
        return this.startIndex;
    }

    public final String getApiType() {
        return this.apiType;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Date getAutoBackupTime() {
        return this.autoBackupTime;
    }

    public final Boolean getIsSupportUser() {
        return this.isSupportUser;
    }

    public final String getBrandId() {
        return this.brandId;
    }

    public final Integer getTaxMode() {
        return this.taxMode;
    }

    public final String getBusinessId() {
        return this.businessId;
    }

    public final Double getTaxRate() {
        return this.taxRate;
    }

    public final String getBusinessLogo() {
        return this.businessLogo;
    }

    public final String getTaxTypeId() {
        return this.taxTypeId;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getTaxValue() {
        return this.taxValue;
    }

    public final String getCessValue() {
        return this.cessValue;
    }

    public final long getTimeMillisecond() {
        return this.timeMillisecond;
    }

    public final int getChunkNumber() {
        return this.chunkNumber;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getConnectionId() {
        return this.connectionId;
    }

    public final String getToken() {
        return this.token;
    }

    public final int getCounter() {
        return this.counter;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String[] getTransactionIds() {
        return this.transactionIds;
    }

    public final String getDataBytes() {
        return this.dataBytes;
    }

    public final int[] getTransactionListId() {
        return this.transactionListId;
    }

    public final Integer getDataRestore() {
        return this.dataRestore;
    }

    public final String getTransactionTypeFormId() {
        return this.transactionTypeFormId;
    }

    public final SaleTimeList getDateRanges() {
        return this.dateRanges;
    }

    public final String[] getTransactionTypeFormIds() {
        return this.transactionTypeFormIds;
    }

    public final List<String> getDeletedBatchIds() {
        return this.deletedBatchIds;
    }

    public final ArrayList<UpdateTypeFormModel> getTransactionTypeForms() {
        return this.transactionTypeForms;
    }

    public final int getDueDays() {
        return this.dueDays;
    }

    public final String[] getTransactionTypeId() {
        return this.transactionTypeId;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    public final String getType() {
        return this.type;
    }

    public final int[] getExcludeTransactionListIds() {
        return this.excludeTransactionListIds;
    }

    public final String getTypeId() {
        return this.typeId;
    }
}
