package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.bribebex.app.Application;
import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.ExpenseCategoryDialogItem;
import com.bribebex.app.dbroom.itemmodels.ExpenseCategoryItemModel;
import com.bribebex.app.dbroom.itemmodels.ExportItemList;
import com.bribebex.app.dbroom.itemmodels.LoadProductGroupItemModel;
import com.bribebex.app.dbroom.itemmodels.LoadProductItemModel;
import com.bribebex.app.dbroom.itemmodels.OrderDetail;
import com.bribebex.app.dbroom.itemmodels.PendingReferenceItemModel;
import com.bribebex.app.dbroom.itemmodels.PhoneItem;
import com.bribebex.app.dbroom.itemmodels.TransactionTypeList;
import com.bribebex.app.dbroom.itemmodels.TransactionTypePartyList;
import com.bribebex.app.dbroom.itemmodels.UnitDialogItem;
import com.bribebex.app.repository.apierror.APIError;
import com.bribebex.app.repository.apierror.ErrorUtils;
import com.bribebex.app.repository.protocol.ServerBusinessServices;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.Objects;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;

public final class WebAppBridge2 {
    public final Gson gson;
    public final String logTag = WebAppBridge2.class.getSimpleName();
    public final HashMap<String, FileOutputStream> openStreams = new HashMap<>();
    public final HashMap<String, File> files = new HashMap<>();
    public HashMap<String, ByteArrayOutputStream> byteBuffers = new HashMap<>();
    public HashMap<String, ByteArrayOutputStream> chunkBuffers = new HashMap<>();
    public HashMap<String, String> pendingResults = new HashMap<>();

    public File currentFile;

    public final void getExpenseCategoryItem(String callbackID, String recordKey, String businessId) {
        try {
            ExpenseCategoryItemModel expenseCategoryItemModel;
            expenseCategoryItemModel = BusinessRepository.getInstance().getExpenseCategoryItem( recordKey,null, businessId);
            String gsonString = gson.toJson(expenseCategoryItemModel);
            sendResponseData(callbackID, gsonString, "1",null);
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callbackID, "Error", "0");
        }
    }

    public final void getPendingReferences(String callbackID, String businessId, String filterObject, String recordKey) {

        try {
            ArrayList<PendingReferenceItemModel> pendingReferenceItemModels = new ArrayList<>();
            ArrayList<String> uniqueIds = new ArrayList<>();

            RequestDataModel requestDataModel = null;
            // A null filter string throws here and is answered as "Error" with status "0" by the
            // catch block.
            if (!filterObject.equalsIgnoreCase("")) {
                requestDataModel = gson.c(RequestDataModel.class, filterObject);
            }
            if (requestDataModel != null) {
                // A filter with an empty transaction list id array, or no form transaction list
                // id, sends no response at all on this path; only the first form transaction list
                // id is passed to the repository.
                if (requestDataModel.getTransactionListId().length !=0 && requestDataModel.getFormTransactionListId() !=null) {
                    List<PendingReferenceItemModel> list = BusinessRepository.getInstance().getPendingReferences(businessId,requestDataModel.getTransactionListId(),requestDataModel.getFormTransactionListId()[0],requestDataModel.getEndDate(),null, recordKey);
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            PendingReferenceItemModel model = list.get(i);
                            // The duplicate check is a case-insensitive substring match against
                            // the printed list, so an id contained in an earlier id (for example
                            // "12" after "123") is also skipped; only the first row per base
                            // transaction id is kept, in repository order.
                            if (!uniqueIds.toString().toLowerCase().contains(model.getBaseTransactionId().toLowerCase())) {
                                pendingReferenceItemModels.add(model);
                                uniqueIds.add(model.getBaseTransactionId());
                            }
                        }
                    }
                    String gsonString = gson.toJson(pendingReferenceItemModels);
                    sendResponseData(callbackID, gsonString, "1",null);
                }
            } else {
                String gsonString = gson.toJson(pendingReferenceItemModels);
                sendResponseData(callbackID, gsonString, "1",null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callbackID, "Error", "0",null);
        }
    }
    public final void getUnitDialogItems(String callbackID, String filterObject, String businessId) {

        try {
            DialogFilter filterObj;
            if (filterObject != null && !filterObject.equalsIgnoreCase("")) {
                filterObj = gson.c(DialogFilter.class, filterObject);
                if (filterObj != null) {
                    // Paging defaults to the first 50 rows; non-numeric limit or start index
                    // strings throw NumberFormatException and are answered as "Error".
                    int limit = 50;
                    int startIndex = 0;
                    if (filterObj.getLimit() != null) {
                        limit = Integer.parseInt(filterObj.getLimit());
                    }
                    if (filterObj.getStartIndex() != null) {
                        startIndex = Integer.parseInt(filterObj.getStartIndex());
                    }


                    List<UnitDialogItem> unitDialogItemList =
                            BusinessRepository.getInstance().getUnitDialogList(
                                    filterObj.getSearch(),null,businessId,limit,startIndex);
                    String gsonString = gson.toJson(unitDialogItemList);

                    sendResponseData(callbackID, gsonString, "1",null);
                } else {
                    sendResponseData(callbackID, "Error", "0",null);
                }
            } else {
                sendResponseData(callbackID, "Error", "0",null);
            }

        } catch (Exception e) {
            ErrorLogger.logError(e, this, callbackID, "Error", "0");
        }
    }

    public final void addTransactionTypeParties(LogEntry recordKeyList, String transactionsListParty, String callBack, String currentRecordKey) {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            TransactionTypePartyList transactionTypeList = gson.c(TransactionTypePartyList.class, transactionsListParty);
            ArrayList<TransactionTypeAddOnsEntity> transactionTypeRequestList = transactionTypeList.getTransactionsTypeParties();
            // An empty party list is rejected with status "0" and the record key is still stored
            // against currentRecordKey, as on every failure path here.
            if (transactionTypeRequestList != null && !CollectionUtils.isEmpty(transactionTypeRequestList)) {
                businessRepository.saveExpenseCategories(transactionTypeRequestList, recordKeyList, currentRecordKey);
                sendResponseData(callBack, "added", "1", "");
            } else {
                sendResponseData(callBack, "Party list can't be null or empty", "0", "");
                storeValue(currentRecordKey, recordKeyList.getRecordKey());
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e, this, callBack, "0", "");
            // Storing the record key can itself fail; that failure is swallowed so the error
            // response already sent stands.
            try {
                storeValue(currentRecordKey, recordKeyList.getRecordKey());
            } catch (Exception exception) {
                e.printStackTrace();
            }
        }
    }


    public final void verifyOtp( String callbackID,  String requestStr) {
        try {
            if (requestStr != null) {
                u81 body = gson.c(u81.class, requestStr);
                // BusinessID is removed from the body before it is sent to the OTP endpoint.
                if (body.a.containsKey("BusinessID")) {
                    body.l("BusinessID");
                }
                BusinessRepository.getInstance();
                BusinessApiClient.getInstance();
                // The token is set from the request body and a new service is always created here,
                // replacing the shared BusinessApiClient.service.
                BusinessApiClient.setToken(body);
                ServerBusinessServices service = BusinessApiClient.createService();
                BusinessApiClient.service = service;
                retrofit2.Response<Object> response = null;
                if (service != null) {
                    response = service.clientVerifyOTP(body).execute();
                }
                if (response != null) {
                    if (response.isSuccessful()){
                        sendResponseData(callbackID, new JSONObject(new Gson().toJson((Object)response.body())).toString(),"1",null);
                    } else {
                        BusinessApiClient.getInstance();
                        APIError error =  ErrorUtils.parseError(response,BusinessApiClient.retrofit);
                        sendResponseData(callbackID, new Gson().toJson ((Object)error),"0",null);
                    }
                } else {
                    sendResponseData(callbackID, "Service failed", "0",null);
                }
            } else {
                sendResponseData(callbackID, "Service failed", "0",null);
            }
        } catch (Exception e) {
            SdkHelpers.reportError(e,this,callbackID,"0",null);
        }

    }

    /**
     * The first argument is used as the callback id for every response.
     */
    public final void getExpenseCategoryDialogItems(String recordKey, String filterObject, String businessId) {
        try {
            DialogFilter filterObj;
            if (filterObject != null && !filterObject.equalsIgnoreCase("")) {
                filterObj = gson.c(DialogFilter.class, filterObject);
                if (filterObj != null) {
                    // Same paging defaults as the unit dialog: limit 50, start index 0, and
                    // unparsable numbers end in the catch block.
                    int limit = 50;
                    int startIndex = 0;
                    if (filterObj.getLimit() != null) {
                        limit = Integer.parseInt(filterObj.getLimit());
                    }
                    if (filterObj.getStartIndex() != null) {
                        startIndex = Integer.parseInt(filterObj.getStartIndex());
                    }


                    List<ExpenseCategoryDialogItem> unitDialogItemList =
                            BusinessRepository.getInstance().getExpenseCategoryDialogList(
                                    filterObj.getSearch(),null,businessId,limit,startIndex);
                    String gsonString = gson.toJson(unitDialogItemList);

                    sendResponseData(recordKey, gsonString, "1",null);
                } else {
                    sendResponseData(recordKey, "Error", "0",null);
                }
            } else {
                sendResponseData(recordKey, "Error", "0",null);
            }

        } catch (Exception e) {
            ErrorLogger.logError(e, this, recordKey, "Error", "0");
        }
    }

    public final String readStreamContent(String connectionId) {
        String streamContent = null;
        try {
            // Reading a connection's buffer removes it, so a second call for the same id returns
            // null; bytes are decoded as UTF-8.
            if (this.chunkBuffers != null && connectionId != null && this.chunkBuffers.size() > 0 && this.chunkBuffers.containsKey(connectionId)) {
                ByteArrayOutputStream stream = this.chunkBuffers.get(connectionId);
                if (stream != null) {
                    byte[] byteContent = stream.toByteArray();
                    streamContent = new String(byteContent, StandardCharsets.UTF_8);
                }
                this.chunkBuffers.remove(connectionId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return streamContent;
    }

    public final void getUserType(String callback) {
        Context context = Application.instance.context;
        String userType = null;
        try {
            userType = (AppUtils.preferences = context.getSharedPreferences("pref_data", Context.MODE_PRIVATE)).getString("USER_TYPE", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
       // A missing user type or a failed preferences read is answered as an empty string with
       // status "1".
       sendResponseData(callback, Objects.requireNonNullElse(userType,""), "1", null);
    }

    public final void addTransactionTypes(LogEntry recordKeyList, String transactionTypes, String callBack, String currentRecordKey) {
        try {
            // A null transactionTypes string throws here; the catch block answers with the message
            // and stores the record key.
            if (!transactionTypes.equalsIgnoreCase("")) {
                TransactionTypeList transactionTypeList = gson.c(TransactionTypeList.class, transactionTypes);
                if (transactionTypeList != null) {
                    ArrayList<TransactionTypeRequest> transactionTypeRequestList = transactionTypeList.getTransactionsType();
                    if (transactionTypeRequestList != null) {
                        BusinessRepository.getInstance().saveLedgerItems(transactionTypeRequestList, recordKeyList, currentRecordKey);
                        sendResponseData(callBack, "True", "1", null);
                    } else {
                        sendResponseData(callBack, "Null Data Received", "0", null);
                        storeValue(currentRecordKey, recordKeyList.getRecordKey());
                    }
                } else {
                    sendResponseData(callBack, "Null Data Received", "0", null);
                    storeValue(currentRecordKey, recordKeyList.getRecordKey());
                }
            } else {
                sendResponseData(callBack, "Null Data Received", "0", null);
                storeValue(currentRecordKey, recordKeyList.getRecordKey());
            }
        } catch (Exception e) {
            sendResponseData(callBack, Outlines.builder(e, "Error").append(e.getMessage()).toString(), "0", e.getMessage());
            storeValue(currentRecordKey, recordKeyList.getRecordKey());
        }
    }

    public final void closeFile(String callbackID, String streamId, String dataStr) {
        RequestDataModel filterObject;
        ByteArrayOutputStream stream;
        int sdkInt;
        try {
            String fileName;
            if (dataStr != null && !dataStr.equalsIgnoreCase("")) {
                filterObject = gson.c(RequestDataModel.class, dataStr);
                fileName = filterObject != null ? filterObject.getFileName() : null;
            } else {
                filterObject = null;
                fileName = null;
            }
            if (fileName == null) {
                throw new RuntimeException("file Name is null in filterObject");
            }
            // Bytes collected under the request's connection id are what gets written; without
            // that buffer nothing is written and the caller receives status "0".
            if (!this.byteBuffers.containsKey(filterObject.getConnectionId())) {
                throw new RuntimeException("no ByteArrayOutStream exists with this connectionId " + filterObject.getConnectionId());
            }
            stream = this.byteBuffers.get(filterObject.getConnectionId());
            // saveFile runs before the bytes are copied, so the output stream and file registered
            // under streamId come from that call.
            saveFile(callbackID, streamId, dataStr);
            sdkInt = Build.VERSION.SDK_INT;
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callbackID, "", "0");
            return;
        }
        HashMap<String, FileOutputStream> fileOutputStreamHashMap = this.openStreams;
        FileOutputStream fos;
        try {
            // Before Android 10 the data goes to the stream opened for the current file
            if (sdkInt < Build.VERSION_CODES.Q) {
                if (fileOutputStreamHashMap.containsKey(streamId)) {
                    URI fileUri = currentFile != null ? currentFile.toURI() : null;
                    FileOutputStream outputStream = fileOutputStreamHashMap.get(streamId);
                    InputStream inputStream = new ByteArrayInputStream(stream.toByteArray());
                    byte[] buffer = new byte[1024];

                    int length;
                    while ((length = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, length);
                    }
                    outputStream.flush();
                    outputStream.close();
                    String fileUriStr = String.valueOf(fileUri);
                    // A file: URI is reported as a plain filesystem path; any other URI string,
                    // including "null" when currentFile is unset, is reported as is.
                    String filePathStr = fileUriStr.contains("file:") ? currentFile.getPath() : fileUriStr;
                    sendResponseData(callbackID, filePathStr, "1",null);
                    return;
                }
                sendResponseData(callbackID, "", "0", "Error while close file");
                return;
            }
            // From Android 10 on a missing stream leaves fos null, so the write below throws and
            // the error reaches the caller through the catch block.
            if (fileOutputStreamHashMap.containsKey(streamId)) {
                fos = fileOutputStreamHashMap.get(streamId);
            } else {
                fos = null;
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callbackID, "", "0");
            return;
        }
        HashMap<String, File> fileHashMap = this.files;
        try {
            File fileOut = null;
            if (fileHashMap.containsKey(streamId)) {
                fileOut = fileHashMap.get(streamId);
            }
            InputStream inputStream = new ByteArrayInputStream(stream.toByteArray());
            byte[] buffer = new byte[1024];

            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }
            fos.flush();
            fos.close();

            // Only a file that exists after the write is reported as success and becomes
            // currentFile.
            if (fileOut.exists()){
                Uri fileUri = null;
                // The content URI is built only for logging; the response still carries the plain
                // file path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Context context = Application.instance.context;
                    fileUri = FileProvider.getUriForFile(context, fileOut, "com.bribebex.app.fileprovider");
                    AppUtils.logDebug("fileOperations closeFile open file uri " + fileUri);
                }
                currentFile = fileOut;
                sendResponseData(callbackID, fileOut.getPath(), "1",null);
            } else {
                sendResponseData(callbackID, "Error while writing file", "0",null);
            }
            // The buffer and file entry are cleared whether or not the file exists, but not when
            // the write throws.
            this.byteBuffers.remove(filterObject.getConnectionId());
            fileHashMap.remove(streamId);
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callbackID, "", "0");
        }
    }

    public final void getBillData(String recordKey,String filterObject, String businessId) {
        try{
            RequestDataModel filterObj = null;
            if (!filterObject.equalsIgnoreCase("")) {
                filterObj = gson.c(RequestDataModel.class, filterObject);
            }
            if (filterObj != null) {
                DataResponse2 stockSummaryList = BusinessRepository.getInstance().getStockSummaryByDate(filterObj.getStartDate(),filterObj.getEndDate(),filterObj.getAccountGroups(),null,businessId);
                String gsonString = gson.toJson(stockSummaryList);
                sendResponseData(recordKey, gsonString, "1", null);

            } else {
                sendResponseData(recordKey, "Error", "0",null);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, recordKey, "Error", "0");
        }
    }

    public final void getProductById(String recordKey, String index, String businessId) {
        try {
            DatabaseManager dh = BusinessRepository.getInstance().getDatabaseManager();
            BatchData batchData = null;
            try {
                AppDatabase database;
                // Without a business id the database lookup falls back to findAppDatabase(null);
                // an unknown business yields a null database and a JSON "null" response.
                if (businessId != null) {
                    database = dh.getDatabaseFromMap(businessId);
                } else {
                    database = dh.findAppDatabase(null);
                }
                batchData = database != null ? database.getProductBatchDao().getBatchById(index) : null;
            } catch (Exception ex) {
                ex.printStackTrace();
                throw ex;
            }
            String gsonString = gson.toJson(batchData);
            sendResponseData(recordKey, gsonString, "1",null);
        } catch (Exception ex) {
            ErrorLogger.logError(ex, this, recordKey, "Error", "0");
        }
    }

    public final void reportFalse(String recordKey) {
        try {
            sendResponseData(recordKey, "false", "1", null);
        } catch (Exception e) {
            ErrorLogger.logError(e, this, recordKey, "Error", "0");
        }
    }

    public final void saveTransaction(LogEntry logEntry, String businessObject, String callback, String currentRecordKey) {
        BusinessRepository businessRepository = BusinessRepository.getInstance();
        try {
            // The unit id from the parsed entity is copied into the log entry before saving, and
            // the repository result is reported as "true" or "false" with status "1".
            if (!businessObject.equalsIgnoreCase("")) {
                UnitEntity unitEntity = gson.c(UnitEntity.class, businessObject);
                gson.toJson(unitEntity);
                boolean response = false;
                if (unitEntity != null) {
                    logEntry.setUnitId(unitEntity.unitId);
                    response = businessRepository.saveBusinessRecord(unitEntity,logEntry,currentRecordKey);
                }
                sendResponseData(callback,String.valueOf(response),"1" , null);
            } else {
                sendResponseData(callback, "Null Data Received", "0",null);
                storeValue(currentRecordKey, logEntry.getRecordKey());
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callback, "Error", "0");
            storeValue(currentRecordKey, logEntry.getRecordKey());
        }
    }

    public final void confirmTransferOwnership(String callbackID, String requestStr) {

        try {
            if (requestStr != null) {
                String businessId = "";
                u81 body = gson.c(u81.class, requestStr);
                // BusinessID is taken out of the body and sent separately as the path argument;
                // without it an empty id is passed.
                if (body != null && body.a.containsKey("BusinessID")) {
                    businessId = body.j("BusinessID").c();
                    body.l("BusinessID");
                }
                BusinessRepository.getInstance();
                BusinessApiClient.getInstance();
                BusinessApiClient.setToken(body);
                // Unlike verifyOtp, an existing shared service is reused and only created when
                // none exists yet.
                if(BusinessApiClient.service == null) {
                    BusinessApiClient.service = BusinessApiClient.createService();
                }
                ServerBusinessServices service = BusinessApiClient.service;
                retrofit2.Response<Object> response = null;
                if (service != null) {
                    response = service.confirmTransferOwnership(businessId, body).execute();
                }
                System.out.println("confirmTransferOwnership response: " + response);
                if (response != null) {
                    System.out.println("confirmTransferOwnership response: " + response.isSuccessful());
                    System.out.println("confirmTransferOwnership response: " + response.body());
                    if (response.isSuccessful()){
                        sendResponseData(callbackID, new JSONObject(new Gson().toJson((Object)response.body())).toString(),"1",null);
                    } else {
                        System.out.println("confirmTransferOwnership response: " + response.errorBody());
                        AppUtils.logDebug(logTag + " confirmTransferOwnership response: " + response.errorBody());
                        BusinessApiClient.getInstance();
                        APIError error =  ErrorUtils.parseError(response,BusinessApiClient.retrofit);
                        sendResponseData(callbackID, new Gson().toJson ((Object)error),"0",null);
                    }
                } else {
                    sendResponseData(callbackID, "Service failed", "0",null);
                }
            } else {
                sendResponseData(callbackID, "Null Data Received", "0",null);
            }
        } catch (Exception exception) {
            exception.toString();
            exception.printStackTrace();
            sendResponseData(callbackID, exception.getMessage(), "0",null);
        }
    }

    public final void getExportItems(String callbackID, String filterObject) {
        try {
            ExportItemList exportItemList;
            exportItemList = BusinessRepository.getInstance().getExportItemList(null,filterObject);
            String gsonString = gson.toJson(exportItemList);
            sendResponseData(callbackID, gsonString, "1",null);
        } catch (Exception e) {
            SdkHelpers.reportError(e,this,callbackID,"0",null);
        }
    }

    public final void getLoadProductList(String callback, String recordKey, String businessId) {
        try {
            DatabaseManager dh = BusinessRepository.getInstance().getDatabaseManager();
            AppDatabase database;
            database = businessId != null ? dh.getDatabaseFromMap(businessId) : dh.findAppDatabase(null);
            List<BatchData> list = database != null ? database.getProductBatchDao().getBatchesByProductId(recordKey) : null;
            String gsonString = gson.toJson(list);
            sendResponseData(callback, gsonString, "1",null);
        } catch (Exception ex) {
            ex.printStackTrace();
            sendResponseData(callback, ex.getMessage(), "0",ex.getMessage());
        }
    }

    /**
     * Items with a positive quantity that are not yet added are gathered by group id,
     * case-insensitive, into one group model per group; each item is marked added so later passes
     * skip it.
     */
    public final void groupTransactionProducts(OrderDetail rowDetail) throws Exception {
        if (rowDetail.getTransactionProductGroupList() != null) {
            for (int i = 0; i < rowDetail.getTransactionProductGroupList().size(); i++) {
                if (!rowDetail.getTransactionProductGroupList().get(i).isAdded() && rowDetail.getTransactionProductGroupList().get(i).getQty() > 0) {
                    LoadProductItemModel headerItem = rowDetail.getTransactionProductGroupList().get(i);
                    LoadProductGroupItemModel groupModel = new LoadProductGroupItemModel();
                    String groupId = headerItem.getGroupId();
                    for (int j = 0; j < rowDetail.getTransactionProductGroupList().size(); j++) {
                        LoadProductItemModel productsItem = rowDetail.getTransactionProductGroupList().get(j);
                        if (groupId.equalsIgnoreCase(productsItem.getGroupId())) {
                            if (!productsItem.isAdded() && productsItem.getQty() > 0) {
                                // Every matching item overwrites these fields, so the group model
                                // ends up with the values of the last matching item in list order,
                                // while all matching items are kept as variants.
                                groupModel.setMrp(productsItem.getMrp());
                                groupModel.setOrderNumber(productsItem.getOrderNumber());
                                groupModel.setGroupId(productsItem.getGroupId());
                                groupModel.setRate(productsItem.getRate());
                                groupModel.setDescription(productsItem.getDescription());
                                groupModel.setDefaultCessValue(productsItem.getDefaultCessValue());
                                groupModel.setDefaultTaxValue(productsItem.getDefaultTaxValue());
                                groupModel.setGroupTypeId(productsItem.getGroupTypeId());
                                groupModel.setDefaultSellingPrice(productsItem.getDefaultSellingPrice());
                                groupModel.setDefaultWholeSalePrice(productsItem.getDefaultWholeSalePrice());
                                groupModel.setTaxCategoryId(productsItem.getTaxCategoryId());
                                groupModel.setTaxCategoryName(productsItem.getTaxCategoryName());
                                groupModel.setDefaultTaxCategoryId(productsItem.getDefaultTaxCategoryId());
                                groupModel.setDefaultTaxCategoryName(productsItem.getDefaultTaxCategoryName());
                                groupModel.setCessApplicable(productsItem.getCessApplicable());
                                groupModel.setSelectedBatchType(productsItem.getSelectedBatchType());
                                groupModel.setNetAmount(productsItem.getNetAmount());
                                groupModel.setBaseTransactionNumber(productsItem.getMergeTransactionNumber());
                                groupModel.setBaseTransactionListId(productsItem.getTransactionListId());
                                groupModel.setHsnCode(productsItem.getHsnCode());
                                if (groupModel.getProductVariants() == null) {
                                    groupModel.setProductVariants(new ArrayList<>());
                                }
                                groupModel.getProductVariants().add(productsItem);
                                groupModel.setProductName(productsItem.getProductName());
                                groupModel.setProductId(productsItem.getProductId());
                                groupModel.setTransactionProductId(productsItem.getTransactionProductId());
                                productsItem.setAdded(true);
                            }
                        }
                    }
                    if (rowDetail.getTransactionProducts() == null) {
                        rowDetail.setTransactionProducts(new ArrayList<>());
                        rowDetail.getTransactionProducts().add(groupModel);
                    } else {
                        rowDetail.getTransactionProducts().add(groupModel);
                    }
                }
            }
        }
        // The flat group list is cleared once grouping is done, leaving only the grouped
        // transaction products.
        rowDetail.setTransactionProductGroupList(null);
        gson.toJson(rowDetail);
    }

    public final void addPhoneContact(String phoneNumberObject,LogEntry logEntry, String callback) {
        String businessId = null;
        try {
            if (phoneNumberObject != null) {
                if (!phoneNumberObject.equalsIgnoreCase("")) {
                    PhoneItem phoneItem = gson.c(PhoneItem.class, phoneNumberObject);
                    if (phoneItem != null) {
                        String phoneNumber = phoneItem.getPhoneNumber();
                        businessId = phoneItem.getBusinessId();
                        // The log entry is marked synced before the updates, and a failure
                        // updating the business's contact events is printed only, so the caller
                        // still gets "true".
                        logEntry.setSynced(true);
                        BusinessRepository.getInstance().getDatabaseManager().getMainDatabase().getBusinessDao().updatePhoneNumber(phoneNumber, businessId);
                        DatabaseManager databaseManager = BusinessRepository.getInstance().getDatabaseManager();
                        try {
                            databaseManager.findAppDatabase(businessId).getAccountsDao().updateContactEvents(phoneNumber,logEntry,businessId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        sendResponseData(callback, String.valueOf(true), "1", null);
                    } else {
                        sendResponseData(callback, "Null Data Received", "0", null);
                    }
                } else {
                    sendResponseData(callback, "Null Data Received", "0", null);
                }
            } else {
                sendResponseData(callback, "Null Data Received", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callback, "Error", "0");
            // The record key is stored against the business id only once the parsed item has
            // supplied one.
            if (businessId != null) {
                storeValue(businessId, logEntry.getRecordKey());
            }
        }
    }
}
