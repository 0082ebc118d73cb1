/*
 * Holds the fields of one request as Gson reads them from JSON. Each field's @SerializedName gives
 * the JSON key, which in a few cases differs in case from the Java name. Nearly all fields are
 * private and read through getters. documentDetails, importItems and uniqueIds are public and
 * changeRequest is package-visible, so those can also be set directly. The only mutators are
 * setGroupTypeId and clearSearch. Several getters return a fallback field or show a field under a
 * second name, and array and list getters return the stored object itself.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.bribebex.app.dbroom.itemmodels.SaleTimeList;
import com.bribebex.app.dbroom.itemmodels.UpdateTypeFormModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * No constructor is declared and no field has an initializer. When a key is missing from the JSON,
 * a primitive field stays 0 or false and an object field stays null.
 */
public final class RequestDataModel {
    /**
     * Kept as text; any nested data inside it is left for the caller of getApiData to parse.
     */
    @SerializedName("apiData")
    private String apiData;
    @SerializedName("country")
    private String country;
    @SerializedName("connectionId")
    private String connectionId;
    @SerializedName("partyId")
    private String partyId;
    @SerializedName("apiType")
    private String apiType;
    @SerializedName("categoryId")
    private String categoryId;
    /**
     * Primitive flags such as isToken read false when the key is absent, so callers cannot tell
     * absence from an explicit false.
     */
    @SerializedName("isToken")
    private boolean isToken;
    @SerializedName("brandId")
    private String brandId;
    @SerializedName("markClear")
    private boolean markClear;
    /**
     * Unlike the primitive flags, this one is boxed. An absent key or a JSON null gives null, and
     * unboxing getIsSupportUser() in a condition without a null check throws NullPointerException.
     */
    @SerializedName("isSupportUser")
    private Boolean isSupportUser;
    @SerializedName("markClearNote")
    private String markClearNote;
    @SerializedName("changeDrive")
    private boolean changeDrive;
    /**
     * int[] fields take a JSON array. getFormTransactionListId returns this same array, so a
     * caller writing into it changes the model.
     */
    @SerializedName("formTransactionListId")
    private int[] formTransactionListId;
    @SerializedName("complexOperation")
    private boolean complexOperation;
    @SerializedName("transactionIds")
    private String[] transactionIds;
    @SerializedName("clearData")
    private boolean clearData;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("showOutOfStock")
    private boolean showOutOfStock;
    @SerializedName("mergeTransactionNumber")
    private String mergeTransactionNumber;
    /**
     * Boxed Integer fields such as addOnGroupId stay null when the key is missing, so callers can
     * tell absence from 0.
     */
    @SerializedName("addOnGroupId")
    private Integer addOnGroupId;
    @SerializedName("inventory")
    private String[] inventory;
    @SerializedName("listsId")
    private String listsId;
    @SerializedName("routeId")
    private String routeId;
    @SerializedName("listItemName")
    private String listItemName;
    /**
     * A long, so values above the int range, past 2147483647, are kept intact.
     */
    @SerializedName("timeMillisecond")
    private long timeMillisecond;
    @SerializedName("uqc")
    private int uqc;
    @SerializedName("transactionNumberId")
    private String transactionNumberId;
    @SerializedName("businessLogo")
    private String businessLogo;
    @SerializedName("printNote")
    private String printNote;
    @SerializedName("accountGroupsHidden")
    private int[] accountGroupsHidden;
    @SerializedName("taxTypeId")
    private String taxTypeId;
    /**
     * Public and without a getter, so any code can read or replace this list directly.
     */
    @SerializedName("documentDetails")
    public List<AttachmentEntry> documentDetails;
    @SerializedName("numberSeriesId")
    private String numberSeriesId;
    @SerializedName("itemFilter")
    private AccountFilter itemFilter;
    @SerializedName("fiscalYear")
    private String fiscalYear;
    @SerializedName("phoneVerify")
    private ArrayList<OtpVerification> phoneVerify;
    @SerializedName("previousNumber")
    private String previousNumber;
    @SerializedName("transactionTypeForms")
    private ArrayList<UpdateTypeFormModel> transactionTypeForms;
    @SerializedName("transactionTypeFormId")
    private String transactionTypeFormId;
    @SerializedName("dateRanges")
    private SaleTimeList dateRanges;
    @SerializedName("transactionTypeFormIds")
    private String[] transactionTypeFormIds;
    /**
     * Has no access modifier. Classes in this package can set changeRequest directly as well as
     * read it through getChangeRequest.
     */
    @SerializedName("changeRequest")
    boolean changeRequest;
    @SerializedName("verificationCodeId")
    private String verificationCodeId;
    /**
     * Held as an int and read through getIsActive; it is 0 when the key is absent.
     */
    @SerializedName("isActive")
    private int isActive;
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @SerializedName("isLoggedIn")
    private boolean isLoggedIn;
    @SerializedName("businessId")
    private String businessId;
    @SerializedName("includeOpening")
    private boolean includeOpening;
    @SerializedName("accountantBusinessId")
    private String accountantBusinessId;
    /**
     * Public like uniqueIds below and has no getter; callers use the field itself.
     */
    @SerializedName("importItems")
    public String[] importItems;
    @SerializedName("userId")
    private String userId;
    @SerializedName("uniqueIds")
    public String[] uniqueIds;
    @SerializedName("type")
    private String type;
    @SerializedName("businessName")
    private String businessName;
    @SerializedName("taxValue")
    private String taxValue;
    /**
     * limit, startIndex, pageSize and pageNumber are strings, so callers must parse them as
     * numbers. Gson also reads a JSON number under these keys as its text.
     */
    @SerializedName("limit")
    private String limit;
    @SerializedName("fileName")
    private String fileName;
    @SerializedName("cessValue")
    private String cessValue;
    /**
     * Read through both getStartIndex and getOffset, which return the same value.
     */
    @SerializedName("startIndex")
    private String startIndex;
    /**
     * The JSON key is all lower case, "usertype", and matches the field name exactly.
     */
    @SerializedName("usertype")
    private int usertype;
    @SerializedName("allBusinessIds")
    private List<String> allBusinessIds;
    /**
     * clearSearch sets this to an empty string; getSearch and getSearchText both read it.
     */
    @SerializedName("search")
    private String search;
    @SerializedName("counter")
    private int counter;
    @SerializedName("expenseCategoryId")
    private String expenseCategoryId;
    @SerializedName("stockType")
    private Integer stockType;
    @SerializedName("listName")
    private String[] listName;
    @SerializedName("typeId")
    private String typeId;
    @SerializedName("sortByStock")
    private int sortByStock;
    /**
     * The JSON key starts with a capital I, "IsTemporary". Gson matches keys case-sensitively, so
     * a lower-case "isTemporary" key would leave the field false.
     */
    @SerializedName("IsTemporary")
    private boolean isTemporary;
    @SerializedName("dueDays")
    private int dueDays;
    /**
     * The key is "GSTRegistrationStatus", with capitals, unlike the camel-case Java name; a key
     * spelled differently leaves the field 0.
     */
    @SerializedName("GSTRegistrationStatus")
    private int gstRegistrationStatus;
    /**
     * Read only through getWatcher, near the end of the class.
     */
    @SerializedName("addWatcher")
    private boolean addWatcher;
    /**
     * showMSME and the later msme field come from two different keys and are read separately,
     * through getShowMSME and isMsme.
     */
    @SerializedName("showMSME")
    private boolean showMSME;
    @SerializedName("reportId")
    private Integer reportId;
    @SerializedName("accountId")
    private String accountId;
    @SerializedName("gstrReportId")
    private String gstrReportId;
    @SerializedName("productId")
    private String productId;
    @SerializedName("accountGstTypes")
    private int[] accountGstTypes;
    @SerializedName("reloadApp")
    private boolean reloadApp;
    @SerializedName("formName")
    private String formName;
    @SerializedName("oldBusinessId")
    private String oldBusinessId;
    /**
     * The key "DataRestore" starts with a capital D. The boxed Integer is null when the key is
     * missing.
     */
    @SerializedName("DataRestore")
    private Integer dataRestore;
    @SerializedName("newBusinessId")
    private String newBusinessId;
    @SerializedName("sortByAmount")
    private int sortByAmount;
    @SerializedName("groupTypeId")
    private Integer groupTypeId;
    /**
     * Changing how startDate is read affects getStartDate, getFromDate and getMinDate together.
     * endDate is shared the same way by getEndDate, getToDate and getMaxDate.
     */
    @SerializedName("startDate")
    private Date startDate;
    /**
     * Read only through getBalanceType, near the end of the class.
     */
    @SerializedName("balanceType")
    private Integer balanceType;
    @SerializedName("endDate")
    private Date endDate;
    @SerializedName("taxMode")
    private Integer taxMode;
    @SerializedName("intervalStartDate")
    private Date intervalStartDate;
    /**
     * A boxed Double, so it is null when the key is absent rather than 0.0.
     */
    @SerializedName("taxRate")
    private Double taxRate;
    @SerializedName("autoBackupTime")
    private Date autoBackupTime;
    @SerializedName("fieldId")
    private String fieldId;
    @SerializedName("transactionTypeId")
    private String[] transactionTypeId;
    @SerializedName("additionalData")
    private String additionalData;
    @SerializedName("accountGroups")
    private String[] accountGroups;
    @SerializedName("dataQuery")
    private String dataQuery;
    @SerializedName("accountGroupIds")
    private List<String> accountGroupIds;
    @SerializedName("title")
    private String title;
    @SerializedName("deletedBatchIds")
    private List<String> deletedBatchIds;
    @SerializedName("token")
    private String token;
    @SerializedName("firebaseFileUrls")
    private List<String> firebaseFileUrls;
    @SerializedName("phoneNumbers")
    private ArrayList<String> phoneNumbers;
    @SerializedName("transactionListId")
    private int[] transactionListId;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("excludeTransactionListIds")
    private int[] excludeTransactionListIds;
    @SerializedName("status")
    private String status;
    @SerializedName("dataBytes")
    private String dataBytes;
    @SerializedName("accountGroupStatus")
    private Integer accountGroupStatus;
    @SerializedName("parentId")
    private String parentId;
    /**
     * A primitive int, so a request without this key reads as chunk 0.
     */
    @SerializedName("chunkNumber")
    private int chunkNumber;


    @SerializedName("fromDate")
    private Date fromDate;
    @SerializedName("toDate")
    private Date toDate;
    @SerializedName("minDate")
    private Date minDate;
    @SerializedName("maxDate")
    private Date maxDate;
    @SerializedName("requestCode")
    private Integer requestCode;
    @SerializedName("reportType")
    private String reportType;
    @SerializedName("reportType2")
    private String reportType2;
    @SerializedName("reportOption")
    private String reportOption;
    @SerializedName("param")
    private String param;
    @SerializedName("filterType")
    private Integer filterType;
    @SerializedName("filterKey")
    private String filterKey;
    @SerializedName("filterValue")
    private String filterValue;
    @SerializedName("dateFilter")
    private int[] dateFilter;
    @SerializedName("txnTypes")
    private int[] txnTypes;
    @SerializedName("accountIds")
    private String[] accountIds;
    @SerializedName("typeNames")
    private String[] typeNames;
    @SerializedName("formType")
    private Integer formType;
    @SerializedName("updateTypeForms")
    private ArrayList<UpdateTypeFormModel> updateTypeForms;
    @SerializedName("gstStatus")
    private int gstStatus;
    @SerializedName("formId")
    private String formId;
    @SerializedName("customerName")
    private String customerName;
    /**
     * Its getter is isOpeningBalance rather than getOpeningBalance; msme and enabled follow the
     * same pattern.
     */
    @SerializedName("openingBalance")
    private boolean openingBalance;
    @SerializedName("transactionType")
    private Integer transactionType;
    @SerializedName("itemId")
    private Integer itemId;
    @SerializedName("variantId")
    private String variantId;
    @SerializedName("createdBy")
    private String createdBy;
    @SerializedName("contextId")
    private Integer contextId;
    @SerializedName("msme")
    private boolean msme;
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("transactionFormNumber")
    private int[] transactionFormNumber;
    @SerializedName("taxType")
    private String taxType;
    /**
     * Read only through getBusinessKey.
     */
    @SerializedName("tableName")
    private String tableName;
    @SerializedName("pageSize")
    private String pageSize;
    @SerializedName("pageNumber")
    private String pageNumber;
    @SerializedName("minDays")
    private int minDays;
    @SerializedName("logo")
    private String logo;
    @SerializedName("itemIds")
    private List<String> itemIds;
    @SerializedName("invoiceType")
    private Integer invoiceType;
    /**
     * Date fields are parsed by Gson's Date handling, so the text format accepted depends on how
     * the Gson instance that reads this class is set up.
     */
    @SerializedName("date")
    private Date date;
    @SerializedName("brandCode")
    private String brandCode;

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

    /**
     * Returns the stored array itself, so changes a caller makes to its elements show up in the
     * model.
     */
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
     * Accepts null, which makes getGroupTypeId return null again.
     */
    public final void setGroupTypeId(Integer num) {
        this.groupTypeId = num;
    }

    public final String getMarkClearNote() {
        return this.markClearNote;
    }

    /**
     * Leaves search as an empty string rather than null, so a null check on getSearch no longer
     * shows that no search was sent.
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

    /**
     * Returns the stored ArrayList, so adding to it changes this request.
     */
    public final ArrayList<String> getPhoneNumbers() {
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

    /**
     * May return null; see the field.
     */
    public final Boolean getIsSupportUser() {
        return this.isSupportUser;
    }

    public final String getBrandId() {
        return this.brandId;
    }

    public final Integer getTaxMode() {
        return this.taxMode;
    }

    /**
     * Reads the "businessId" key. This is separate from getBusinessKey, which reads tableName, and
     * from getOldBusinessId and getNewBusinessId.
     */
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

    /**
     * Null when DataRestore was absent from the JSON.
     */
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

    /**
     * Example: JSON with startDate and no fromDate returns startDate here. If fromDate is also
     * sent, it takes precedence.
     */
    public final Date getFromDate() {
        return this.fromDate != null ? this.fromDate : this.startDate;
    }

    /**
     * Example: with toDate null and endDate set, returns endDate; with both null, returns null.
     */
    public final Date getToDate() {
        return this.toDate != null ? this.toDate : this.endDate;
    }

    /**
     * Uses the same startDate fallback as getFromDate. A request carrying only startDate gives the
     * same date from getFromDate, getMinDate and getStartDate.
     */
    public final Date getMinDate() {
        return this.minDate != null ? this.minDate : this.startDate;
    }

    /**
     * Falls back to the same endDate as getToDate.
     */
    public final Date getMaxDate() {
        return this.maxDate != null ? this.maxDate : this.endDate;
    }

    public final Integer getRequestCode() {
        return this.requestCode;
    }

    public final String getReportType() {
        return this.reportType;
    }

    public final String getReportType2() {
        return this.reportType2;
    }

    public final String getReportOption() {
        return this.reportOption;
    }

    public final String getParam() {
        return this.param;
    }

    public final Integer getFilterType() {
        return this.filterType;
    }

    public final String getFilterKey() {
        return this.filterKey;
    }

    public final String getFilterValue() {
        return this.filterValue;
    }

    public final int[] getDateFilter() {
        return this.dateFilter;
    }

    public final int[] getTxnTypes() {
        return this.txnTypes;
    }

    public final String[] getAccountIds() {
        return this.accountIds;
    }

    public final String[] getTypeNames() {
        return this.typeNames;
    }

    public final Integer getFormType() {
        return this.formType;
    }

    public final ArrayList<UpdateTypeFormModel> getUpdateTypeForms() {
        return this.updateTypeForms;
    }

    public final int getGstStatus() {
        return this.gstStatus;
    }

    public final String getFormId() {
        return this.formId;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final boolean isOpeningBalance() {
        return this.openingBalance;
    }

    public final Integer getTransactionType() {
        return this.transactionType;
    }

    public final Integer getItemId() {
        return this.itemId;
    }

    public final String getVariantId() {
        return this.variantId;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final Integer getContextId() {
        return this.contextId;
    }

    public final boolean isMsme() {
        return this.msme;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int[] getTransactionFormNumber() {
        return this.transactionFormNumber;
    }

    public final String getTaxType() {
        return this.taxType;
    }

    public final String getTableName() {
        return this.tableName;
    }

    public final String getPageSize() {
        return this.pageSize;
    }

    public final String getPageNumber() {
        return this.pageNumber;
    }

    public final int getMinDays() {
        return this.minDays;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final List<String> getItemIds() {
        return this.itemIds;
    }

    public final Integer getInvoiceType() {
        return this.invoiceType;
    }

    public final Date getDate() {
        return this.date;
    }

    public final String getBrandCode() {
        return this.brandCode;
    }

    /*
     * Names that other callers read for values the page sends under the names above: the search
     * text, the first row, the watcher flag, the balance type, the table of a mark-clear update
     * and the sale time ranges. A date range sent as fromDate/toDate or minDate/maxDate falls back
     * to startDate/endDate.
     */
    public final String getSearchText() {
        return this.search;
    }

    /**
     * Same value as getStartIndex, and still a string.
     */
    public final String getOffset() {
        return this.startIndex;
    }

    /**
     * The only reader of addWatcher; returns false when the key is absent.
     */
    public final boolean getWatcher() {
        return this.addWatcher;
    }

    /**
     * The only reader of balanceType; may return null.
     */
    public final Integer getBalanceType() {
        return this.balanceType;
    }

    /**
     * Returns tableName, not businessId; getBusinessId reads a different key.
     */
    public final String getBusinessKey() {
        return this.tableName;
    }

    /**
     * Returns the same object as getDateRanges.
     */
    public final SaleTimeList getSaleTimeList() {
        return this.dateRanges;
    }
}
