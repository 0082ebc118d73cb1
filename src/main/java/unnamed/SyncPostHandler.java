/*
 * Turns JSON request bodies into database writes: each public method deserializes a string with
 * Gson into a model class and passes it to BusinessRepository, or to a DAO reached through its
 * DatabaseManager. That DAO is either the per-business AppDatabase chosen by a business id or the
 * master database. Many handlers return quietly on a zero-length body or a null Gson result, pass
 * null for one repository argument, and print and then rethrow any exception. restoreDataDrive,
 * updateWebVersion and postViewState print and swallow exceptions instead. The only shared state
 * is the Gson instance built once in the constructor.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import com.bribebex.app.dbroom.itemmodels.TransactionItemModel;
import com.bribebex.app.dbroom.itemmodels.CurrentAssetItem;
import com.bribebex.app.dbroom.itemmodels.TransactionAddOnsSaleItem;
import com.bribebex.app.dbroom.itemmodels.ItemsModel;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeSectionItemModel;
import com.bribebex.app.dbroom.itemmodels.TransactionTypePartyModel;
import com.bribebex.app.dbroom.itemmodels.TransactionLedgerModel;
import com.bribebex.app.dbroom.itemmodels.ProductCategoryModel;
import com.bribebex.app.dbroom.itemmodels.ListItem;
import com.bribebex.app.dbroom.itemmodels.LedgerAccountItemModel;

import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.BusinessSettingItemModel;
import com.bribebex.app.dbroom.itemmodels.LocalData;
import com.bribebex.app.dbroom.itemmodels.DefaultBusiness;
import com.bribebex.app.dbroom.itemmodels.DefaultDataJson;
import com.bribebex.app.dbroom.itemmodels.DefaultDataListItem;
import com.bribebex.app.dbroom.itemmodels.OpeningBusinessModel;
import com.bribebex.app.dbroom.itemmodels.PrintTemplateItem;
import com.bribebex.app.dbroom.itemmodels.ReferenceTransaction;
import com.bribebex.app.dbroom.itemmodels.TransactionNumberItem;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeList;
import com.bribebex.app.dbroom.itemmodels.TransactionTypePartyList;
import com.bribebex.app.dbroom.itemmodels.UPIItemModel;
import com.bribebex.app.dbroom.itemmodels.WebVersionData;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds no mutable state, so one instance can serve many bodies. Each handler fetches
 * BusinessRepository.getInstance() on every call instead of keeping it in a field.
 */
public final class SyncPostHandler {
    /**
     * Resolves to the simple class name, SyncPostHandler, and prefixes the message that
     * setDataDriveAccount logs.
     */
    public final String logTag = SyncPostHandler.class
            .getSimpleName();

    /**
     * Set in the constructor and never reassigned. Every instance handler except
     * setDataDriveAccount deserializes its body through this instance.
     */
    public final Gson gson;

    /**
     * Before building Gson, handles the database for a non-null business id. When the repository
     * already returns a database for it, that database is closed and isDatabaseOpen is then
     * queried. When it returns none, only isDatabaseOpen is queried. Both results of
     * isDatabaseOpen are discarded, and a null id skips this whole step.
     */
    public SyncPostHandler(String activeBusinessId) {
        if (activeBusinessId != null) {
            AppDatabase appDatabase = BusinessRepository.getInstance().getDatabase(activeBusinessId);
            Objects.toString(appDatabase);
            if (appDatabase == null) {
                BusinessRepository.getInstance().isDatabaseOpen(activeBusinessId);
            } else {
                BusinessRepository.getInstance().closeDatabase(activeBusinessId);
                BusinessRepository.getInstance().isDatabaseOpen(activeBusinessId);
            }
        }
        // serializeNulls makes toJson write null-valued fields as explicit JSON nulls instead of
        // omitting them. The date pattern has millisecond precision and no zone designator.
        gson = new GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").create();
    }

    /**
     * Static, so it does not use the instance Gson. Stores the dataDrive string from the body
     * through the master database's business DAO, with the value returned by that same DAO's
     * loadStatusText as the first argument of setStringPair. Every exception is printed and
     * swallowed, including a JSONException on malformed text and a NullPointerException on a null
     * body.
     */
    public static void restoreDataDrive(String body) {
        try {
            // equalsIgnoreCase against an empty string matches only the zero-length string. A body
            // of spaces therefore goes on to the JSONObject constructor, which rejects it with
            // JSONException.
            if (!body.equalsIgnoreCase("")) {
                JSONObject jsonObject = new JSONObject(body);
                // getString throws JSONException for a missing key, so presence is tested first. A
                // body without dataDrive ends the method with no write and no error.
                if (jsonObject.has("dataDrive")) {
                    String dataDrive = jsonObject.getString("dataDrive");
                    DefaultDataLoader masterBusinesses = BusinessRepository.getInstance().
                            getDatabaseManager().
                            getMasterDatabase().
                            businessDao();
                    // The Drive account is the active business's.
                    masterBusinesses.setStringPair(masterBusinesses.loadStatusText(), dataDrive);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the body as a JSON object, re-serializes it and lets Gson map it to TransactionModel.
     * The ledger lines, ledger accounts and additionalDetails list are then handed to
     * checkNegativeProducts. The round trip through JSONObject makes any text that is not a single
     * JSON object fail with JSONException before Gson runs.
     */
    public final void postTransactionBundle(String body, String activeBusinessId) throws Exception {
        try {
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            TransactionModel transactionModel = this.gson.fromJson(String.valueOf(new JSONObject(body)), TransactionModel.class);
            if (transactionModel != null) {
                List<TransactionLedgerModel> transactionLedgers = transactionModel.transactionLedgers;
                List<LedgerAccountItemModel> ledgerAccounts = transactionModel.ledgerAccounts;
                List<Object> billReferences = transactionModel.additionalDetails;
                // Both lists must be present for the call to run. When either is absent the method
                // returns normally, so the caller sees no difference between skipped and processed
                // bodies. additionalDetails may be null and is forwarded as is.
                if (transactionLedgers != null && ledgerAccounts != null) {
                    businessRepository.checkNegativeProducts(transactionLedgers,
                            transactionModel, ledgerAccounts, billReferences, null, activeBusinessId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * The Gson result goes to savePaymentRecord without a null check. Gson returns null for a
     * whitespace-only body, and that null is passed on to the repository.
     */
    public final void postDocumentRecord(String body, String activeBusinessId) throws Exception {
        try {
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            if (!body.equalsIgnoreCase("")) {
                businessRepository.savePaymentRecord(this.gson.fromJson(body, BusinessSettingsModel.class), null, activeBusinessId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Maps the body to TransactionTypeRequest and saves its field items, sections, parties and
     * add-ons, together with the request itself, through the business database's transaction
     * saver. The sections list sits in partyEntities and the parties list in addOnEntities. They
     * are passed positionally, sections second and parties third. Null lists are forwarded
     * unchanged.
     */
    public final void postTransactionTypeBundle(String body, String activeBusinessId) throws Exception {
        try {
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            TransactionTypeRequest transactionTypeRequest = this.gson.fromJson(String.valueOf(new JSONObject(body)), TransactionTypeRequest.class);
            if (transactionTypeRequest != null) {
                List<ItemsModel> transactionTypeFields = transactionTypeRequest.transactionTypeFields;
                List<TransactionTypeSectionItemModel> partyEntities = transactionTypeRequest.transactionSections;
                List<TransactionTypePartyModel> addOnEntities = transactionTypeRequest.transactionParties;
                List<TransactionAddOn> addOns = transactionTypeRequest.transactionTypeAddOns;
                DatabaseManager databaseManager = businessRepository.getDatabaseManager();
                // An exception from getAppDatabase or saveTransaction is printed here and printed
                // again by the outer catch before it reaches the caller.
                try {
                    databaseManager.getAppDatabase(activeBusinessId).getTransactionSaver().saveTransaction(transactionTypeFields, partyEntities, addOnEntities, addOns, transactionTypeRequest, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * The wrapper returned by Gson is dereferenced without a check. A body that Gson maps to null,
     * such as whitespace, fails with NullPointerException, which is printed and rethrown.
     */
    public final void postTransactionTypeParties(String body, String activeBusinessId) throws Exception {
        try {
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            ArrayList<TransactionTypePartyModel> list = this.gson.fromJson(body, TransactionTypePartyList.class).getTransactionsTypeParties();
            // saveExpenseCategories runs only when the list has at least one element. An empty or
            // missing list ends the call silently.
            if (list != null && !CollectionUtils.isEmpty(list)) {
                businessRepository.saveExpenseCategories(list, null, activeBusinessId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Saves the transaction types wrapped in TransactionTypeList through saveLedgerItems. An empty
     * list is still forwarded. Only a missing list, a null wrapper or a zero-length body skips the
     * call.
     */
    public final void postTransactionTypes(String body, String activeBusinessId) throws Exception {
        try {
            if (!body.equalsIgnoreCase("")) {
                TransactionTypeList transactionTypeList = this.gson.fromJson(body, TransactionTypeList.class);
                if (transactionTypeList != null) {
                    ArrayList<TransactionTypeRequest> list = transactionTypeList.getTransactionsType();
                    if (list != null) {
                        BusinessRepository.getInstance().saveLedgerItems(list, null, activeBusinessId);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * getInstance is called before the try block, so a failure there propagates without this
     * method printing a trace. A false return from saveBusinessRecord becomes a RuntimeException
     * carrying the raw body, which the catch prints and rethrows.
     */
    public final void postProductCategory(String body, String activeBusinessId) throws Exception {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            if (!body.equalsIgnoreCase("")) {
                UnitEntity unitEntity = this.gson.fromJson(body, UnitEntity.class);
                if (unitEntity != null) {
                    if (!businessRepository.saveBusinessRecord(unitEntity, null, activeBusinessId)) {
                        throw new RuntimeException("Post ProductCategory has some issue model: " + body);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Every path through this method throws. A null body, a zero-length body and an item without a
     * transaction number id each end in RuntimeException with the same message. An item with an id
     * ends in NullPointerException. Each exception is printed and then rethrown.
     */
    public final void postTransactionNumberPrefix(String body, String activeBusinessId) throws Exception {
        try {
            if (body == null) {
                throw new RuntimeException("Issue in post update other prefix");
            }
            if (body.equalsIgnoreCase("")) {
                throw new RuntimeException("Issue in post update other prefix");
            }
            // Gson returns null for a whitespace-only body. In that case the
            // getTransactionNumberId call on the next line throws NullPointerException itself.
            TransactionNumberItem transactionNumberItem = this.gson.fromJson(body, TransactionNumberItem.class);
            if (transactionNumberItem.getTransactionNumberId() != null) {
                transactionNumberItem.getTransactionNumberId();
                // A present id is not handled and ends in a NullPointerException
                throw null;
            }
            throw new RuntimeException("Issue in post update other prefix");
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Collects the UPI id, UPI name, print-out flag and business id from the body and writes them
     * with setDriveFileMeta. No business id parameter is taken; the id comes only from the body.
     */
    public final void postUpiDetails(String body) throws Exception {
        try {
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            if (!body.equalsIgnoreCase("")) {
                UPIItemModel uPIItemModel = this.gson.fromJson(body, UPIItemModel.class);
                String upiId = null;
                String showInSalesPrintOuts = null;
                String upiName = null;
                String businessId = null;
                // When Gson yields null, all four values stay null and setDriveFileMeta is still
                // called with them.
                if (uPIItemModel != null) {
                    businessId = uPIItemModel.getBusinessID();
                    // getBusinessID is preferred. getBusinessId is used only when the first
                    // accessor returns null, so either accessor can supply the id.
                    if (businessId == null) {
                        businessId = uPIItemModel.getBusinessId();
                    }
                    showInSalesPrintOuts = uPIItemModel.getShowInSalesPrintOuts();
                    upiId = uPIItemModel.getUpiID();
                    upiName = uPIItemModel.getUPIName();
                }
                businessRepository.setDriveFileMeta(upiId, upiName, showInSalesPrintOuts, businessId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Applies a version number to the business named inside the body, not to an active-business
     * parameter, through that business's default-data importer. A null or zero-length body returns
     * quietly. Parsing errors and update failures are printed and swallowed, so callers never
     * receive an exception.
     */
    public final void updateWebVersion(String body) {
        try {
            if (body != null) {
                if (!body.equalsIgnoreCase("")) {
                    WebVersionData webVersionData = this.gson.fromJson(body, WebVersionData.class);
                    if (webVersionData != null) {
                        BusinessRepository businessRepository = BusinessRepository.getInstance();
                        String businessId = webVersionData.getBusinessId();
                        int version = webVersionData.getVersion();
                        DatabaseManager databaseManager = businessRepository.getDatabaseManager();
                        // The inner catch keeps a failed updateVersion from reaching the outer
                        // catch. The outer catch covers parsing and the repository lookup.
                        try {
                            databaseManager.getAppDatabase(businessId).getDefaultDataImporter().updateVersion(version, null, businessId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ensures an account entry for a transaction by calling addAccountIfMissing on the business's
     * transaction DAO. A missing body, missing fields or a null Gson result leave accountId and
     * transactionId at their zero-length defaults.
     */
    public final void postSettingsRecord(String body, String activeBusinessId) throws Exception {
        try {
            String accountId = "";
            String transactionId = "";
            if (body != null) {
                if (!body.equalsIgnoreCase("")) {
                    RequestDataModel requestDataModel = this.gson.fromJson(body, RequestDataModel.class);
                    if (requestDataModel != null) {
                        if (requestDataModel.getAccountId() != null) {
                            accountId = requestDataModel.getAccountId();
                        }
                        if (requestDataModel.getTransactionId() != null) {
                            transactionId = requestDataModel.getTransactionId();
                        }
                    }
                }
            }
            // Runs whenever parsing does not throw, even when neither id was supplied. In that
            // case both arguments are zero-length strings.
            BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(activeBusinessId).getTransactionDao().addAccountIfMissing(accountId, null, transactionId);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Forwards the deletedBatchIds list to updateItems. Nothing happens for a null or zero-length
     * body, a null Gson result, or an empty or missing list.
     */
    public final void postDataModelNames(String body, String activeBusinessId) throws Exception {
        try {
            if (!Objects.isNull(body) && !body.equalsIgnoreCase("")) {
                RequestDataModel requestDataModel = this.gson.fromJson(body, RequestDataModel.class);
                if (requestDataModel != null) {
                    List<String> list = requestDataModel.getDeletedBatchIds();
                    if (list != null && !CollectionUtils.isEmpty(list)) {
                        BusinessRepository.getInstance().updateItems(list, null, activeBusinessId);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Follows the same shape as postSettingsRecord, but for a product. productId and transactionId
     * default to zero-length strings.
     */
    public final void postDataModelSecondary(String body, String activeBusinessId) throws Exception {
        try {
            String productId = "";
            String transactionId = "";
            if (body != null) {
                if (!body.equalsIgnoreCase("")) {
                    RequestDataModel requestDataModel = this.gson.fromJson(body, RequestDataModel.class);
                    if (requestDataModel != null) {
                        if (requestDataModel.getProductId() != null) {
                            productId = requestDataModel.getProductId();
                        }
                        if (requestDataModel.getTransactionId() != null) {
                            transactionId = requestDataModel.getTransactionId();
                        }
                    }
                }
            }
            // Called on every invocation that gets past parsing, so a body without either id still
            // reaches addProductIfMissing with two empty strings.
            BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(activeBusinessId).getTransactionDao().addProductIfMissing(productId, null, transactionId);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Maps the body to BusinessProfile and saves it with saveAccountTemplate under the given
     * active business id. A zero-length body or a null Gson result skips the save.
     */
    public final void postEntityRecord(String body, String activeBusinessId) throws Exception {
        try {
            if (!body.equalsIgnoreCase("")) {
                BusinessProfile businessProfile = this.gson.fromJson(body, BusinessProfile.class);
                if (businessProfile != null) {
                    BusinessRepository.getInstance().saveAccountTemplate(businessProfile, null, activeBusinessId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Writes one DefaultBusiness record to the master database's business DAO. That DAO is reached
     * without any business id, so none is taken as a parameter.
     */
    public final void postDefaultBusiness(String body) throws Exception {
        try {
            if (!body.equalsIgnoreCase("")) {
                DefaultBusiness defaultBusiness = this.gson.fromJson(body, DefaultBusiness.class);
                if (defaultBusiness != null) {
                    BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().businessDao().saveDefaultBusiness(defaultBusiness);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Reads the same DefaultBusiness shape as postDefaultBusiness but stores only its
     * getDefaultBusinesses collection through setBusinessCollection_expanded.
     */
    public final void postDefaultBusinessList(String body) throws Exception {
        try {
            if (body != null) {
                if (!body.equalsIgnoreCase("")) {
                    BusinessRepository businessRepository = BusinessRepository.getInstance();
                    DefaultBusiness defaultBusiness = this.gson.fromJson(body, DefaultBusiness.class);
                    if (defaultBusiness != null) {
                        // The collection is forwarded even when the body carried none and it is
                        // null.
                        businessRepository.getDatabaseManager().getMasterDatabase().businessDao().setBusinessCollection_expanded(defaultBusiness.getDefaultBusinesses());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * The log line is written before the emptiness check, so skipped calls are logged too.
     * setDataDrive runs only when both arguments are non-empty.
     */
    public final void setDataDriveAccount(String dataDriveEmail, String activeBusinessId) throws Exception {
        try {
            AppUtils.log(this.logTag + " setDataDrive logsDataModel activeBusinessId: " + activeBusinessId + " +dataDriveEmail : " + dataDriveEmail);
            // A null email throws NullPointerException here. A null business id throws only when
            // the email is non-empty, because an empty email short-circuits the || before the id
            // is read.
            if (!(dataDriveEmail.equalsIgnoreCase("") || activeBusinessId.equalsIgnoreCase(""))) {
                BusinessRepository.getInstance().setDataDrive(dataDriveEmail, activeBusinessId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Saves the body as a BusinessProfile the way postEntityRecord does. It then parses the same
     * text again as BusinessRecord and updates that record. The record update happens only after
     * saveAccountTemplate returns without throwing.
     */
    public final void postRecordAndMarkSynced(String body, String activeBusinessId) throws Exception {
        try {
            if (!body.equalsIgnoreCase("")) {
                BusinessProfile businessProfile = this.gson.fromJson(body, BusinessProfile.class);
                if (businessProfile != null) {
                    BusinessRepository.getInstance().saveAccountTemplate(businessProfile, null, activeBusinessId);
                    BusinessRecord businessRecord = this.gson.fromJson(body, BusinessRecord.class);
                    if (businessRecord != null) {
                        // Status 1 is assigned regardless of any status value in the body,
                        // overwriting it before updateBusinessRecord runs.
                        businessRecord.setStatus(1);
                        BusinessRepository.getInstance().updateBusinessRecord(businessRecord);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Updates the cleared state of a set of transactions through updateTransactionStatus, sending
     * the note and the id collection along. A zero-length body, a null Gson result or an absent id
     * collection skips the update.
     */
    public final void postSettingsWithKey(String body, String activeBusinessId) throws Exception {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            if (!body.equalsIgnoreCase("")) {
                RequestDataModel requestDataModel = this.gson.fromJson(body, RequestDataModel.class);
                if (requestDataModel != null && requestDataModel.getTransactionIds() != null) {
                    // markClear true is stored as 1 and false as 0. For example, a body with
                    // markClear false and two ids sets status 0 on both.
                    businessRepository.getDatabaseManager().getAppDatabase(activeBusinessId).getTransactionReportBase().updateTransactionStatus(requestDataModel.getMarkClear() ? 1 : 0, requestDataModel.getMarkClearNote(), requestDataModel.getTransactionIds());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Maps the body to PrintTemplateEntity and hands it to saveRecordsWithChunk for the given
     * business.
     */
    public final void postItemRecord(String body, String activeBusinessId) throws Exception {
        try {
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            if (!body.equalsIgnoreCase("")) {
                PrintTemplateEntity printTemplateEntity = this.gson.fromJson(body, PrintTemplateEntity.class);
                if (printTemplateEntity != null) {
                    businessRepository.saveRecordsWithChunk(printTemplateEntity, null, activeBusinessId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Changes only the visibility configuration of one print template, found by
     * getPrintTemplateId. The database used is the one for AppUtils.getActiveBusinessId(); no
     * business id is passed in.
     */
    public final void postPrintTemplate(String body) throws Exception {
        BusinessRepository businessRepository;
        try {
            businessRepository = BusinessRepository.getInstance();
            if (!body.equalsIgnoreCase("")) {
                PrintTemplateItem printTemplateItem = this.gson.fromJson(body, PrintTemplateItem.class);
                if (printTemplateItem != null) {
                    businessRepository.getDatabaseManager().getAppDatabase(AppUtils.getActiveBusinessId()).getPriceListDao().updateVisibilityConfig(printTemplateItem.getPrintTemplateId(), printTemplateItem.getVisibilityConfig());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Saves a form definition through saveForm. A zero-length body leaves the model null, so the
     * method returns without error.
     */
    public final void postUpdateForm(String body, String activeBusinessId) throws Exception {
        RequestDataModel requestDataModel = null;
        try {
            if (!body.equalsIgnoreCase("")) {
                requestDataModel = this.gson.fromJson(body, RequestDataModel.class);
            }
            // Both a transaction type id and a title are required. Tax mode, field id, additional
            // data and the form list are forwarded as found, and any of them may be null.
            if (requestDataModel != null && requestDataModel.getTransactionTypeId() != null && requestDataModel.getTitle() != null) {
                BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(activeBusinessId).getTransactionSaver().saveForm(requestDataModel.getTaxMode(), requestDataModel.getTitle(), requestDataModel.getTransactionTypeId(), requestDataModel.getFieldId(), requestDataModel.getAdditionalData(), requestDataModel.getTransactionTypeForms(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Batch form of postUpdateForm. It calls saveFormModels, which takes no tax mode.
     */
    public final void postUpdateFormBatch(String body, String activeBusinessId) throws Exception {
        RequestDataModel requestDataModel = null;
        try {
            if (!body.equalsIgnoreCase("")) {
                requestDataModel = this.gson.fromJson(body, RequestDataModel.class);
            }
            // Besides a title and a transaction type id, this needs a non-empty
            // transactionTypeForms list. A null model stops the && chain before any getter runs.
            if (requestDataModel != null && requestDataModel.getTransactionTypeForms() != null && !CollectionUtils.isEmpty(requestDataModel.getTransactionTypeForms()) && requestDataModel.getTitle() != null && requestDataModel.getTransactionTypeId() != null) {
                BusinessRepository.getInstance().getDatabaseManager().getAppDatabase(activeBusinessId).getTransactionSaver().saveFormModels(requestDataModel.getTransactionTypeId(), requestDataModel.getTitle(), requestDataModel.getTransactionTypeForms(), requestDataModel.getFieldId(), requestDataModel.getAdditionalData(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Saves a BusinessProfile only if the repository reports a database open for the business id
     * inside the profile. The save itself is directed at activeBusinessId, and the two ids are not
     * compared.
     */
    public final void postRecordIfPresent(String body, String activeBusinessId) throws Exception {
        try {
            if (!body.equalsIgnoreCase("")) {
                BusinessProfile businessProfile = this.gson.fromJson(body, BusinessProfile.class);
                if (businessProfile != null) {
                    BusinessRepository businessRepository = BusinessRepository.getInstance();
                    if (businessRepository.isDatabaseOpen(businessProfile.getBusinessId())) {
                        businessRepository.saveAccountTemplate(businessProfile, null, activeBusinessId);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Inserts a ViewState row into the master database. Like restoreDataDrive and
     * updateWebVersion, it never throws: a malformed body or a failed insert is only printed.
     */
    public final void postViewState(String body) {
        try {
            if (!body.equalsIgnoreCase("")) {
                ViewState viewState = this.gson.fromJson(body, ViewState.class);
                if (viewState != null) {
                    BusinessRepository.getInstance().getDatabaseManager().getMasterDatabase().viewStateDaoBase().insert(viewState);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads reference items for one transaction list id through processTransactionRequest and
     * passes callBackId along. A zero-length body, a null model or a missing id array makes the
     * method return without a query.
     */
    public final void postReferenceItemsByIds(String callBackId, String body, String activeBusinessId) throws Exception {
        try {
            RequestDataModel requestDataModel = null;
            if (!body.equalsIgnoreCase("")) {
                requestDataModel = this.gson.fromJson(body, RequestDataModel.class);
            }
            if (requestDataModel != null && requestDataModel.getTransactionListId() != null) {
                int[] transactionListIds = requestDataModel.getTransactionListId();
                BusinessRepository businessRepository = BusinessRepository.getInstance();
                // Only element zero is used. For example, ids {12, 40} query only 12. An empty
                // array raises ArrayIndexOutOfBoundsException, which is printed and rethrown.
                int i = transactionListIds[0];
                List referenceItemsByIds = businessRepository.
                        getDatabaseManager().
                        getAppDatabase(activeBusinessId).
                        getTransactionDao3().
                        processTransactionRequest(i, null, callBackId);
                // The items and their count are set only for a non-empty result. For example,
                // three items give an itemsCount of 3, while a null or empty list leaves both
                // unset.
                ReferenceTransaction referenceTransaction = new ReferenceTransaction();
                if (referenceItemsByIds != null && referenceItemsByIds.size() > 0) {
                    referenceTransaction.setItems(referenceItemsByIds);
                    referenceTransaction.setItemsCount(referenceItemsByIds.size());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Parses the body as BusinessSettingItemModel. When parsing succeeds, it calls
     * updateBusinessLogo with the parsed business id and null for the other two arguments. Gson
     * returns null for a null body, so the condition below skips the call in that case.
     */
    public final void postBusinessSetting(String body, String activeBusinessId) throws Exception {
        try {
            BusinessSettingItemModel businessSettingItemModel = this.gson.fromJson(body, BusinessSettingItemModel.class);
            if (body != null && businessSettingItemModel != null) {
                BusinessRepository.getInstance().updateBusinessLogo(businessSettingItemModel.getBusinessId(), null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Same flow as postReferenceItemsByIds, but the read goes through
     * getTransactionDao().loadItems. Only the first element of transactionListId is queried, and
     * an empty array throws ArrayIndexOutOfBoundsException.
     */
    public final void postReferenceDetails(String callBackId, String body, String activeBusinessId) throws Exception {
        try {
            RequestDataModel requestDataModel = null;
            if (!body.equalsIgnoreCase("")) {
                requestDataModel = this.gson.fromJson(body, RequestDataModel.class);
            }
            if (requestDataModel != null && requestDataModel.getTransactionListId() != null) {
                int[] transactionListIds = requestDataModel.getTransactionListId();
                BusinessRepository businessRepository = BusinessRepository.getInstance();
                int i = transactionListIds[0];
                List referenceDetail = businessRepository.
                        getDatabaseManager().
                        getAppDatabase(activeBusinessId).
                        getTransactionDao().
                        loadItems(i, null, callBackId);
                ReferenceTransaction referenceTransaction = new ReferenceTransaction();
                if (referenceDetail != null && referenceDetail.size() > 0) {
                    referenceTransaction.setItems(referenceDetail);
                    referenceTransaction.setItemsCount(referenceDetail.size());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Maps the body to OrganizationProfile and saves it, with its addresses field as a separate
     * argument, through saveProfile.
     */
    public final void postAccount(String body, String activeBusinessId) throws Exception {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            if (!body.equalsIgnoreCase("")) {
                OrganizationProfile organizationProfile = this.gson.fromJson(body, OrganizationProfile.class);
                if (organizationProfile != null) {
                    // A false result from saveProfile becomes a RuntimeException that includes the
                    // body text.
                    if (!businessRepository.saveProfile(organizationProfile.addresses, organizationProfile, null, activeBusinessId)) {
                        throw new RuntimeException("Post Account has some issue model: " + body);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Same parsing and guards as postTransactionBundle, including the JSON-object round trip and
     * the requirement that both lists be present. The lists go to saveLedgerOpening instead of
     * checkNegativeProducts.
     */
    public final void postTransactionBundleSync(String body, String activeBusinessId) throws Exception {
        try {
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            TransactionModel transactionModel = this.gson.fromJson(String.valueOf(new JSONObject(body)), TransactionModel.class);
            if (transactionModel != null) {
                List<TransactionLedgerModel> transactionLedgers = transactionModel.transactionLedgers;
                List<LedgerAccountItemModel> ledgerAccounts = transactionModel.ledgerAccounts;
                List<Object> billReferences = transactionModel.additionalDetails;
                if (transactionLedgers != null && ledgerAccounts != null) {
                    businessRepository.saveLedgerOpening(transactionLedgers, transactionModel, ledgerAccounts, billReferences, null, activeBusinessId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Saves an AccountGroup. A false result from saveAccountGroup becomes a RuntimeException
     * holding the body.
     */
    public final void postAccountGroup(String body, String activeBusinessId) throws Exception {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            if (!body.equalsIgnoreCase("")) {
                AccountGroup accountGroup = this.gson.fromJson(body, AccountGroup.class);
                if (accountGroup != null) {
                    if (!businessRepository.saveAccountGroup(accountGroup, null, activeBusinessId)) {
                        throw new RuntimeException("Post AccountGroup has some issue model: " + body);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    public final void postAddOns(String body, String activeBusinessId) throws Exception {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            if (!body.equalsIgnoreCase("")) {
                AddOnsEntity addOnsEntity = this.gson.fromJson(body, AddOnsEntity.class);
                if (addOnsEntity != null) {
                    if (!businessRepository.saveAddOn(addOnsEntity, null, activeBusinessId)) {
                        // This message re-serializes the parsed entity with a default Gson, which
                        // omits null fields, instead of quoting the raw body as the neighbouring
                        // handlers do. A field sent as null therefore does not appear in the
                        // message.
                        throw new RuntimeException("Post addOnsHas some issue model: " + new Gson().toJson(addOnsEntity));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Stores a business setting through the config DAO's saveSettingsEntity. Exceptions from the
     * DAO are printed by both catches before being rethrown.
     */
    public final void postEntryRecord(String body, String activeBusinessId) throws Exception {
        try {
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            if (!body.equalsIgnoreCase("")) {
                // The Gson result is passed on without a null check, so a whitespace-only body
                // sends null to saveSettingsEntity.
                BusinessSettingItemModel businessSettingsEntity = this.gson.fromJson(body, BusinessSettingItemModel.class);
                DatabaseManager databaseManager = businessRepository.getDatabaseManager();
                try {
                    databaseManager.getAppDatabase(activeBusinessId).getConfigDao().saveSettingsEntity(businessSettingsEntity, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Unwraps the DefaultDataJson from a DefaultDataListItem and saves it with saveDefaultData. A
     * missing inner object skips the save without error.
     */
    public final void postDefaultDataList(String body, String activeBusinessId) throws Exception {
        try {
            if (!body.equalsIgnoreCase("")) {
                DefaultDataListItem defaultDataListItem = this.gson.fromJson(body, DefaultDataListItem.class);
                if (defaultDataListItem != null) {
                    DefaultDataJson defaultDataJson = defaultDataListItem.getDefaultDataJson();
                    if (defaultDataJson != null) {
                        BusinessRepository.getInstance().saveDefaultData(defaultDataJson, null, activeBusinessId);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Passes a PrintFieldVisibilityItem to the repository's updateStatus for the given business.
     */
    public final void postPrintFieldVisibility(String body, String activeBusinessId) throws Exception {
        try {
            if (!body.equalsIgnoreCase("")) {
                PrintFieldVisibilityItem printFieldVisibilityItem = this.gson.fromJson(body, PrintFieldVisibilityItem.class);
                if (printFieldVisibilityItem != null) {
                    BusinessRepository.getInstance().updateStatus(printFieldVisibilityItem, null, activeBusinessId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Saves a ListItem through saveListInfo. A false result is reported as RuntimeException with
     * the body text.
     */
    public final void postListItems(String body, String activeBusinessId) throws Exception {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            if (!body.equalsIgnoreCase("")) {
                ListItem listInfo = this.gson.fromJson(body, ListItem.class);
                if (listInfo != null) {
                    if (!businessRepository.saveListInfo(listInfo, null, activeBusinessId)) {
                        throw new RuntimeException("Post ListItems has some issue model: " + body);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Saves a ListSummary through saveListSummary. As in postListItems, a false result becomes
     * RuntimeException with the body text.
     */
    public final void postLists(String body, String activeBusinessId) throws Exception {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            if (!body.equalsIgnoreCase("")) {
                ListSummary listSummary = this.gson.fromJson(body, ListSummary.class);
                if (listSummary != null) {
                    if (!businessRepository.saveListSummary(listSummary, null, activeBusinessId)) {
                        throw new RuntimeException("Post Lists has some issue model: " + body);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Saves a LocalData payload for AppUtils.getActiveBusinessId(). No business id parameter is
     * taken.
     */
    public final void postAccountPayload(String body) throws Exception {
        try {
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            if (!body.equalsIgnoreCase("")) {
                // Not null-checked: a whitespace-only body makes Gson return null, and
                // saveAccountPayload receives that null.
                LocalData accountPayload = this.gson.fromJson(body, LocalData.class);
                businessRepository.saveAccountPayload(AppUtils.getActiveBusinessId(), accountPayload, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Saves an OpeningBusinessModel via saveOpeningBusiness for the given business.
     */
    public final void postOpeningBusiness(String body, String activeBusinessId) throws Exception {
        try {
            if (!body.equalsIgnoreCase("")) {
                OpeningBusinessModel openingBusinessModel = this.gson.fromJson(body, OpeningBusinessModel.class);
                if (openingBusinessModel != null) {
                    BusinessRepository.getInstance().saveOpeningBusiness(openingBusinessModel, null, activeBusinessId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Form of postTransactionBundleSync without the JSONObject round trip or the list checks.
     * Non-object text fails inside Gson with JsonSyntaxException rather than JSONException.
     */
    public final void postTransactionBundleDirect(String body, String activeBusinessId) throws Exception {
        // A null body returns without any exception, unlike the handlers that call
        // equalsIgnoreCase first.
        if (body != null) {
            try {
                TransactionModel transactionModel = this.gson.fromJson(body, TransactionModel.class);
                if (transactionModel != null) {
                    List<LedgerAccountItemModel> ledgerAccounts = transactionModel.ledgerAccounts;
                    List<TransactionLedgerModel> transactionLedgers = transactionModel.transactionLedgers;
                    // Ledger lines and accounts are forwarded even when null, so saveLedgerOpening
                    // must accept null lists on this path.
                    BusinessRepository.getInstance().saveLedgerOpening(transactionLedgers, transactionModel, ledgerAccounts, transactionModel.additionalDetails, null, activeBusinessId);
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
        }
    }

    /**
     * Syncs a PrintTemplateEntity through the price-list DAO's syncTemplate. DAO failures are
     * printed by both catches and then rethrown.
     */
    public final void postPrintTemplateEntity(String body, String activeBusinessId) throws Exception {
        try {
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            if (!body.equalsIgnoreCase("")) {
                PrintTemplateEntity printTemplateEntity = this.gson.fromJson(body, PrintTemplateEntity.class);
                if (printTemplateEntity != null) {
                    DatabaseManager databaseManager = businessRepository.getDatabaseManager();
                    try {
                        databaseManager.
                                getAppDatabase(activeBusinessId).
                                getPriceListDao().
                                syncTemplate(printTemplateEntity, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw e;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Maps the body to ProductModel and saves its productVariants, together with the whole model,
     * through saveProductList. getInstance runs before the try block, so a failure there is not
     * printed by this method.
     */
    public final void postProductCategoryList(String body, String activeBusinessId) throws Exception {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            // Anything that is not a JSON object, including a zero-length body, throws
            // JSONException here before Gson runs.
            JSONObject jsonObject = new JSONObject(body);
            ProductModel productModel = this.gson.fromJson(String.valueOf(jsonObject), ProductModel.class);
            if (productModel != null) {
                List<ProductEntity> productVariantPacks = productModel.productVariants;
                // Because of the &&, saveProductList runs only when the variant list is present.
                // Only a false result from it triggers the exception, whose message embeds the
                // re-serialized JSON object rather than the raw body.
                if (productVariantPacks != null && !(businessRepository.saveProductList(productVariantPacks, productModel, null, activeBusinessId))) {
                    throw new RuntimeException("Post ProductCategory has some issue model: " + jsonObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Saves a ProductCategoryModel via saveAuditRecord. A false result becomes RuntimeException
     * with the body text.
     */
    public final void postProductRecord(String body, String activeBusinessId) throws Exception {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            if (!body.equalsIgnoreCase("")) {
                ProductCategoryModel productCategoryEntity = this.gson.fromJson(body, ProductCategoryModel.class);
                if (productCategoryEntity != null) {
                    if (!businessRepository.saveAuditRecord(productCategoryEntity, null, activeBusinessId)) {
                        throw new RuntimeException("Post ProductCategory has some issue model: " + body);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Maps the body to ReportPreference and saves it with saveReportPreference. That call's result
     * is not checked, so a failed save is only seen if it throws.
     */
    public final void postAddDataRequest(String body, String activeBusinessId) throws Exception {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            if (!body.equalsIgnoreCase("")) {
                ReportPreference addDataRequest = this.gson.fromJson(body, ReportPreference.class);
                if (addDataRequest != null) {
                    businessRepository.saveReportPreference(addDataRequest, null, activeBusinessId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Deserializes a full TransactionModel and sends ten of its lists to savePurchaseTransaction:
     * transactionProducts, ledgerAccounts, transactionAddOns, transactionTds, transactionSections,
     * transactionFields, transactionProductAddOns and transactionLedgers. null goes first and the
     * business id third.
     */
    public final void postTransactionsWithTypes(String body, String activeBusinessId) throws Exception {
        try {
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            TransactionModel transactionModel = this.gson.fromJson(String.valueOf(new JSONObject(body)), TransactionModel.class);
            if (transactionModel != null) {
                List<TransactionProduct> transactionProducts = transactionModel.transactionProducts;
                List<LedgerAccountItemModel> ledgerAccounts = transactionModel.ledgerAccounts;
                List<TransactionAddOnsSaleItem> transactionAddOns = transactionModel.transactionAddOns;
                List<TransactionTdsModel> transactionTds = transactionModel.transactionTds;
                List<TransactionLedgerModel> transactionLedgers = transactionModel.transactionLedgers;
                // None of the lists is checked for null before this call. Any list absent from the
                // body arrives as null.
                businessRepository.savePurchaseTransaction(
                        null,
                        transactionModel,
                        activeBusinessId,
                        transactionProducts,
                        ledgerAccounts,
                        transactionAddOns,
                        transactionTds,
                        transactionModel.transactionSections,
                        transactionModel.transactionFields,
                        transactionModel.transactionProductAddOns,
                        transactionLedgers
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Sends transactionProducts, currentAssetsTransactions and transactionProductBatches, with the
     * model itself, to getNegativeProductsB for the given business.
     */
    public final void postTransactionProducts(String body, String activeBusinessId) throws Exception {
        try {
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            TransactionModel transactionModel = this.gson.fromJson(String.valueOf(new JSONObject(body)), TransactionModel.class);
            if (transactionModel != null) {
                List<TransactionProduct> transactionProducts = transactionModel.transactionProducts;
                List<CurrentAssetItem> currentAssetsTransactions = transactionModel.currentAssetsTransactions;
                List<TransactionProduct> transactionProductBatches = transactionModel.transactionProductBatches;
                // Only transactionProducts is required. The asset and batch lists may be null when
                // passed on.
                if (transactionProducts != null) {
                    businessRepository.getNegativeProductsB(
                            transactionProducts,
                            transactionModel,
                            currentAssetsTransactions,
                            transactionProductBatches,
                            null,
                            activeBusinessId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Uses the same argument order as postTransactionsWithTypes, read straight from the model's
     * fields, but sends them to saveSaleTransaction.
     */
    public final void postTransactionsFull(String body, String activeBusinessId) throws Exception {
        try {
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            TransactionModel transactionModel = this.gson.fromJson(String.valueOf(new JSONObject(body)), TransactionModel.class);
            if (transactionModel != null) {
                businessRepository.saveSaleTransaction(
                        null,
                        transactionModel,
                        activeBusinessId,
                        transactionModel.transactionProducts,
                        transactionModel.ledgerAccounts,
                        transactionModel.transactionAddOns,
                        transactionModel.transactionTds,
                        transactionModel.transactionSections,
                        transactionModel.transactionFields,
                        transactionModel.transactionProductAddOns,
                        transactionModel.transactionLedgers
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Extracts the lists exactly as postTransactionsWithTypes does and routes the call to
     * getNegativeProductsA in the same argument order. No list is null-checked.
     */
    public final void postTransactionsFullAlt(String body, String activeBusinessId) throws Exception {
        try {
            BusinessRepository businessRepository = BusinessRepository.getInstance();
            TransactionModel transactionModel = this.gson.fromJson(String.valueOf(new JSONObject(body)), TransactionModel.class);
            if (transactionModel != null) {
                List<TransactionProduct> transactionProducts = transactionModel.transactionProducts;
                List<LedgerAccountItemModel> ledgerAccounts = transactionModel.ledgerAccounts;
                List<TransactionAddOnsSaleItem> transactionAddOns = transactionModel.transactionAddOns;
                List<TransactionTdsModel> transactionTds = transactionModel.transactionTds;
                List<TransactionLedgerModel> transactionLedgers = transactionModel.transactionLedgers;
                businessRepository.getNegativeProductsA(
                        null,
                        transactionModel,
                        activeBusinessId,
                        transactionProducts,
                        ledgerAccounts,
                        transactionAddOns,
                        transactionTds,
                        transactionModel.transactionSections,
                        transactionModel.transactionFields,
                        transactionModel.transactionProductAddOns,
                        transactionLedgers
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Logs the callback id with the raw body, and again with the parsed AttachmentEntry. It then
     * syncs the entry through the business DAO's syncMasterList.
     */
    public final void postTransactionAttachment(String callBackId, String body, String activeBusinessId) throws Exception {
        try {
            AppUtils.log("postTransactionAttachment callBackId : " + callBackId + " dataModel.....: " + body);
            if (!body.equalsIgnoreCase("")) {
                AttachmentEntry attachmentEntry = this.gson.fromJson(body, AttachmentEntry.class);
                // Because this Gson serializes nulls, the logged JSON lists every model field,
                // including those absent from the body. A null Gson result is logged as the text
                // null.
                AppUtils.log("postTransactionAttachment callBackId : " + callBackId + " model.toJson: " + this.gson.toJson(attachmentEntry));
                DatabaseManager databaseManager = BusinessRepository.getInstance().getDatabaseManager();
                try {
                    databaseManager.getAppDatabase(activeBusinessId).getBaseBusinessDao().syncMasterList(attachmentEntry);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
