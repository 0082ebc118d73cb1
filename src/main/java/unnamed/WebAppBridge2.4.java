package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.bribebex.app.Application;
import com.bribebex.app.dbroom.itemmodels.AccountDialogList;
import com.bribebex.app.dbroom.itemmodels.AccountGroupItems;
import com.bribebex.app.dbroom.itemmodels.AccountItemModel;
import com.bribebex.app.dbroom.itemmodels.AccountLedgerSummary;
import com.bribebex.app.dbroom.itemmodels.ActiveBusinessItem;
import com.bribebex.app.dbroom.itemmodels.ActivityInvoiceList;
import com.bribebex.app.dbroom.itemmodels.InventoryList;
import com.bribebex.app.dbroom.itemmodels.OpeningLedgerModel;
import com.bribebex.app.dbroom.itemmodels.PurchaseAndExpenseItem;
import com.bribebex.app.dbroom.itemmodels.TransactionTypePartyList;
import com.bribebex.app.rtcservice.RTCForegroundService;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.Objects;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class WebAppBridge2 {

    /**
     * params is shared by every report call on this instance, so a change made through one request
     * is seen by the next.
     */
    public int counter;
    public Long baseId = 0L;
    public Long bytesWritten = 0L;
    public File currentFile;
    public final HashMap<String, File> files = new HashMap<>();
    public final HashMap<String, FileOutputStream> openStreams = new HashMap<>();
    public final JsonBridge dataService;
    public final Gson gson;

    public HashMap<String,String> params = new HashMap();

    public final String logTag = WebAppBridge2.class.getSimpleName();

    public HashMap<String, String> pendingResults = new HashMap();
    public final HashMap<String, String> pendingIds = new HashMap<>();
    public final HashMap<String, String> pendingValues = new HashMap<>();

    public final void getTransactionReport(
            String callbackId,
            String jsonStr,
            String accountId) {
        try {
            SummaryReport report = new SummaryReport();
            RequestDataModel request = null;
            // equalsIgnoreCase with "" is the same as an equals test. A null jsonStr throws inside
            // the try and ends up in ErrorLogger, while an empty one is answered with "error".
            if (!jsonStr.equalsIgnoreCase("")) request = (RequestDataModel) this.gson.c(RequestDataModel.class, jsonStr);

            if (request != null) {
                // Without both dates the call still succeeds, but it returns an empty
                // SummaryReport.
                if (request.getEndDate() != null && request.getStartDate() != null) {
                    report = BusinessRepository.getInstance().getBillSummary(
                            request.getPartyId(),
                            request.getTaxTypeId(),
                            request.getTransactionTypeFormId(),
                            request.getStartDate(),
                            request.getEndDate(),
                            this.params,
                            null,
                            accountId
                    );
                }
                sendResponseData(callbackId, this.gson.i(report), "1", null);
            } else {
                sendResponseData(callbackId, "error", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callbackId, "error", "0");
        }
    }

    public final void getPurchaseItem(String callbackId,
                                      String jsonStr,
                                      String accountDetailId) {
        try {
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase(""))
                request = (RequestDataModel) this.gson.c(RequestDataModel.class, jsonStr);

            if (request != null) {
                PurchaseAndExpenseItem report = BusinessRepository.getInstance().getPurchaseAndExpense(null, accountDetailId, request.getStartDate(), request.getEndDate());

                Objects.toString(report);
                String jsonString = null;
                if (report != null) jsonString = this.gson.i(report);
                this.sendResponseData(callbackId, jsonString, "1", null);
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception exp) {
            ErrorLogger.logError(exp, this, callbackId, "Error", "0");
        }
    }

    /**
     * Persists a log entry for accountId. On null input or on failure, storeValue is called with
     * the entry's callback id, so the entry is remembered for later handling. A successful save
     * and the empty-string path do not call it.
     */
    public final void saveData(LogEntry his, String callbackId, String jsonStr, String accountId) {
        try {
            if (jsonStr == null) {
                this.sendResponseData(callbackId, "Null Data Received", "0", null);
                this.storeValue(accountId, his.getCallbackId());
                return;
            }

            String partyId = "";
            String formId = "";
            // An empty string skips parsing, so the entry is saved with an empty product id and
            // form id.
            if (!jsonStr.equalsIgnoreCase("")) {
                RequestDataModel request = (RequestDataModel) this.gson.c(RequestDataModel.class, jsonStr);
                if (request != null) {
                    partyId = request.getProductId() != null ? request.getProductId() : "";
                    formId = request.getFormId() != null ? request.getFormId() : "";
                }
            }

            his.setProductId(partyId);
            // If an id was recorded in pendingValues for this callback, it becomes the entry's
            // transaction id before saving.
            HashMap mp = this.pendingValues;
            if (mp != null && mp.containsKey(callbackId)) {
                String id = (String) mp.get(callbackId);
                if (id != null) his.setTransactionId(id);
            }

            // The reply carries the int returned by persist, sent as text.
            int result = BusinessRepository.getInstance().getDatabaseManager().getDatabase(accountId).getAccountDao().persist(partyId, his, formId);
            this.sendResponseData(callbackId, String.valueOf(result), "1", null);
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callbackId, "Error", "0");
            this.storeValue(accountId, his.getCallbackId());
        }
    }

    public final void getAccountGroupItems(String callbackId, String jsonStr, String accountDetailId) {
        try {
            AccountFilter request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = (AccountFilter) this.gson.c(AccountFilter.class, jsonStr);

            if (request != null) {
                AccountGroupItems data = BusinessRepository.getInstance().getAccountGroupItems(request.getAccountGroupId(), request, null, accountDetailId);
                this.sendResponseData(callbackId, this.gson.i(data), "1", null);
            } else {
                // A missing filter returns an empty page with status "1" rather than an error, so
                // the caller can render an empty list.
                AccountGroupItems data = new AccountGroupItems();
                data.setTotalCount(0);
                data.setItems(new ArrayList());
                this.sendResponseData(callbackId, (new Gson()).i(data), "1", null);
            }
        } catch (Exception exp) {
            ErrorLogger.logError(exp, this, callbackId, "Error", "0");
        }
    }

    public final void getAccountReport(String callbackId, String saveID, String jsonStr, String accountDetailId) {
        try {
            ReportResult6 report = new ReportResult6();
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = (RequestDataModel) this.gson.c(RequestDataModel.class, jsonStr);

            if (request != null) {
                // A missing report id counts as 0. Only id 101 fills the report; any other id gets
                // an empty ReportResult6 with status "1".
                if (Objects.requireNonNullElse(request.getReportId(), 0) == 101) {
                    BusinessRepository repository = BusinessRepository.getInstance();
                    Date startDate = request.getStartDate();
                    Date endDate = request.getEndDate();
                    HashMap params = this.params;
                    report = repository.getAccountSummary(
                    saveID,
                            request.getPartyId(),
                            null,
                            accountDetailId,
                            startDate,
                            endDate,
                            params
                    );
                }
                this.sendResponseData(callbackId, this.gson.i(report), "1", null);
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception e) {
            // Unlike the other handlers, errors here are printed and answered directly instead of
            // going through ErrorLogger.
            e.printStackTrace();
            this.sendResponseData(callbackId, "Error", "0", null);
        }
    }

    public final void getStockReport(String callbackId, String jsonStr, String accountId) {
        try {
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = (RequestDataModel) this.gson.c(RequestDataModel.class, jsonStr);

            if (request != null) {
                // The start date, end date and transaction list id are all required. If any one is
                // missing, the caller gets an error reply, not an empty report.
                if (request.getStartDate() != null && request.getEndDate() != null && request.getTransactionListId() != null) {
                    ReportSummary2 data = BusinessRepository.getInstance().getFilteredStatement(
                            request.getTransactionListId(),
                            request.getStartDate(),
                            request.getEndDate(),
                            this.params,
                            request.getStatus(),
                            request.getPartyId(),
                            null,
                            accountId
                    );
                    this.sendResponseData(callbackId, this.gson.i(data), "1", null);
                } else {
                    this.sendResponseData(callbackId, "Error", "0", null);
                }
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception exp) {
            ErrorLogger.logError(exp, this, callbackId, "Error", "0");
        }
    }

    /**
     * Streams a locally stored document to the caller in chunks. jsonStr is passed to the
     * repository as the document key, and the repository resolves it to a file path. A null path
     * or a missing file each get an error reply.
     */
    public final void readFileChunks(String callbackId, String jsonStr, String accountDetailId) {
        try {
            // The storage permission is checked only on API 23 through 29. From API 30 on, and
            // below 23, the read goes ahead without this check.
            if (Build.VERSION.SDK_INT <= 29) {
                Context ctx = Application.instance.context;
                String tag = AppUtils.TAG;

                if (Build.VERSION.SDK_INT >= 23 && PlatformCompat.checkStoragePermission(ctx) != 0) {
                    this.sendResponseData(callbackId, "", "0", "need storage permission");
                    return;
                }
            }

            if (jsonStr != null) {
                String filePath = BusinessRepository.getInstance().getBusinessDetail(jsonStr, null, accountDetailId);
                File file = null;
                if (filePath != null) file = new File(filePath);

                if (file != null) {
                    if (file.exists()) {
                        // The length is cut to int, so the percentages are only meaningful for
                        // files under 2 GB. A zero-length file exits the loop at once and sends no
                        // chunk and no reply.
                        int fileLength = (int) file.length();
                        byte[] buffer = new byte[1024];
                        FileInputStream fi = new FileInputStream(file);
                        int total = 0;
                        int progress = 0;

                        // Sends the file in 1 KB chunks together with the percentage read so far
                        while (true) {
                            int readBytes = fi.read(buffer);
                            // read returns -1 at end of stream. Every chunk is copied into its own
                            // array because the 1 KB buffer is reused on the next read.
                            if (readBytes <= 0) break;
                            ByteArrayOutputStream bo = new ByteArrayOutputStream();
                            bo.write(buffer, 0, readBytes);
                            // Only the first chunk is flagged as the start, because progress is
                            // still 0 before any bytes are counted. If the first chunk is smaller
                            // than 1% of the file, the next chunk also still sees 0 and is
                            // flagged.
                            boolean isStart = progress == 0;
                            total += readBytes;
                            // Progress is the cumulative percentage of bytes sent. The product is
                            // taken as a long so total * 100 cannot overflow int. For example,
                            // with a 2500-byte file, the chunks report 40, 81 and 100 after 1024,
                            // 2048 and 2500 bytes.
                            progress = (int) ((long) total * 100 / fileLength);
                            this.sendDocumentFileChunks(callbackId, bo.toByteArray(), fileLength, progress, isStart);
                        }

                        fi.close();
                    } else {
                        this.sendResponseData(callbackId, "file not exists in local ", "0", null);
                    }
                } else {
                    this.sendResponseData(callbackId, "file not exists in local ", "0", null);
                }
            } else {
                this.sendResponseData(callbackId, "wrong documentId ", "0", null);
            }
        } catch (Exception exp) {
            ErrorLogger.logError(exp, this, callbackId, "Error", "0");
        }
    }

    /**
     * Saves the given party ids with the log entry. An empty or absent list is rejected, and the
     * entry is queued through storeValue. Any exception is turned into a reply carrying its
     * message, and the entry is queued the same way.
     */
    public final void removeTransactionParties(LogEntry log, String callbackId, String jsonStr, String accountDetailId) {
        BusinessRepository businessRepository = BusinessRepository.getInstance();

        try {
            TransactionTypePartyList result = (TransactionTypePartyList) this.gson.c(TransactionTypePartyList.class, jsonStr);
            List<String> partyIds = result.getTransactionsTypePartyIds();

            if (partyIds != null && !CollectionUtils.isEmpty(partyIds)) {
                businessRepository.saveEntries(partyIds, log, accountDetailId);
                this.sendResponseData(callbackId, "removed", "1", "");
            } else {
                this.sendResponseData(callbackId, "Party list can't be null or empty", "0", "");
                this.storeValue(accountDetailId, log.getCallbackId());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // This block is guarded separately, so a failure while reporting the error cannot
            // escape the method.
            try {
                this.sendResponseData(callbackId, e.getMessage(), "0", "");
                this.storeValue(accountDetailId, log.getCallbackId());
            } catch (Exception ex) {
                e.printStackTrace();
            }

        }
    }

    public final void getLedgerSummary(String callbackId, String jsonStr, String accountDetailId) {
        try {
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = (RequestDataModel) this.gson.c(RequestDataModel.class, jsonStr);

            if (request != null) {
                AccountLedgerSummary data = BusinessRepository.getInstance().getAccountLedgerSummary(
                        request.getSearch(),
                        request.getType(),
                        null,
                        accountDetailId
                );
                this.sendResponseData(callbackId, this.gson.i(data), "1", null);
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception exp) {
            ErrorLogger.logError(exp, this, callbackId, "Error", "0");
        }
    }

    public final void getInventoryList(String callbackId, String jsonStr, String accountDetailId) {
        try {
            InventoryList data = new InventoryList();
            AccountFilter request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = (AccountFilter) this.gson.c(AccountFilter.class, jsonStr);

            if (request != null) {
                data = BusinessRepository.getInstance().getProductInventory(
                        request.getAccountGroupId(),
                        request,
                        null,
                        accountDetailId
                );
                this.sendResponseData(callbackId, this.gson.i(data), "1", null);
            } else {
                data.setTotalCount(0);
                data.setItems(new ArrayList());
                this.sendResponseData(callbackId, this.gson.i(data), "1", null);
            }
        } catch (Exception exp) {
            ErrorLogger.logError(exp, this, callbackId, "Error", "0");
        }
    }

    public final void getItemReport(String callbackId, String jsonStr, String accountId) {
        try {
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = (RequestDataModel) this.gson.c(RequestDataModel.class, jsonStr);

            if (request != null) {
                if (request.getStartDate() != null && request.getEndDate() != null && request.getTransactionListId() != null) {
                    ItemSummary2 report = BusinessRepository.getInstance().getStatement(
                            request.getTransactionListId(),
                            request.getStartDate(),
                            request.getEndDate(),
                            this.params,
                            request.getPartyId(),
                            request.getStatus(),
                            null,
                            accountId
                    );
                    this.sendResponseData(callbackId, this.gson.i(report), "1", null);
                } else {
                    this.sendResponseData(callbackId, "Error", "0", null);
                }
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception exp) {
            ErrorLogger.logError(exp, this, callbackId, "Error", "0");
        }
    }

    /**
     * Opens a write stream for a file in the public Downloads subfolder and keeps it in
     * openStreams under tempDocumentId. A name that resolves outside that folder raises an
     * IOException, which is only printed, so no stream is registered.
     */
    public final void createDownloadFile(String tempDocumentId, String fileName) {
        try {
            String downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + File.separator + "AcmeBooks" + File.separator).toString();
            File dir = new File(downloadPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // currentFile is cleared before validation, so a rejected name never leaves the
            // previous file as the target.
            this.currentFile = null;
            File target = new File(downloadPath + "/" + fileName);
            if (!isWithinDirectory(dir, target)) {
                throw new IOException("Invalid file name: " + fileName);
            }
            this.currentFile = target;
            if (!this.currentFile.exists()) {
                this.currentFile.createNewFile();
            }

            // Passing false truncates any existing file, so a download always starts from an empty
            // file.
            FileOutputStream output = new FileOutputStream(this.currentFile, false);

            if (this.currentFile.exists()) {
                this.openStreams.put(tempDocumentId, output);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts an upload of the listed documents on the IO dispatcher. The reply is sent by
     * SupportTokenTask. If no account is signed in, this method sends no reply at all. A null
     * jsonStr is ignored without a reply.
     */
    public final void uploadToDrive(String callbackId, String jsonStr, String accountDetailId) {
        if (jsonStr != null) {

            RequestDataModel request = (RequestDataModel) this.gson.c(RequestDataModel.class, jsonStr);
            RTCForegroundService service = RTCForegroundService.instance;

            // The service instance is dereferenced here, so RTCForegroundService must already be
            // running.
            if (request != null && service.serviceContext != null) {
                List<AttachmentEntry> docList = request.documentDetails;
                if (docList != null && !CollectionUtils.isEmpty(docList)) {
                    String businessId = request.getBusinessId();
                    List documentDetails = request.documentDetails;
                    RTCForegroundService context = service.serviceContext;
                    String tag = AppUtils.TAG;
                    GoogleDriveSignInManager googleSignIn = GoogleDriveSignInManager.getInstance();

                    if (GoogleSignIn.getLastSignedInAccount(context) != null) {
                        DriveServiceHelper driveServiceHelper = googleSignIn.restoreDriveHelper(context);
                        if (driveServiceHelper != null) {
                            BuildersKt.launch(
                                    GlobalScope.INSTANCE,
                                    IoDispatcher.IO,
                                    CoroutineStart.DEFAULT,
                                    new SupportTokenTask(
                                            context, driveServiceHelper, this, businessId, callbackId, accountDetailId, documentDetails
                                    )
                            );
                        } else {
                            this.sendResponseData(callbackId, "error", "0", "drive instance not initiated");
                        }
                    }
                } else {
                    this.sendResponseData(callbackId, "Error", "0", null);
                }
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }
        }
    }

    /**
     * A null account model is still serialized and sent with status "1". The balance and the
     * opening ledger are attached only when the account exists.
     */
    public final void getAccountDetails2(String callbackId, String accountId, String accountDetailId) {
        try {
            AccountItemModel data = BusinessRepository.getInstance().getAccountAddress(accountId, null, accountDetailId);
            if (data != null) {
                String balance = BusinessRepository.getInstance().getAccountBalance(accountId, null, accountDetailId);
                data.setBalance(balance);

                OpeningLedgerModel models = BusinessRepository.getInstance().getOpeningLedgerModel(accountId, null, accountDetailId);
                // The opening entry is optional; without one, the model keeps whatever opening it
                // already had.
                if (models != null) {
                    data.setOpening(models);
                }
            }
            this.sendResponseData(callbackId, this.gson.i(data), "1", null);
        } catch (Exception exp) {
            ErrorLogger.logError(exp, this, callbackId, "Error", "0");
        }
    }

    public final void getPartyReport(String callbackId, String jsonStr) {
        try {
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = (RequestDataModel) this.gson.c(RequestDataModel.class, jsonStr);

            if (request != null) {
                PartyDetails report = new PartyDetails();
                if (request.getEndDate() != null && request.getStartDate() != null) {
                    // The current date is passed alongside the request's start and end dates.
                    // Without both request dates, an empty PartyDetails is returned.
                    report = BusinessRepository.getInstance().getCustomerSummary(request, AppUtils.getCurrentDate());
                }
                jsonStr = this.gson.i(report);
                // The serialized report is sent both as the data and as the fourth argument.
                this.sendResponseData(callbackId, jsonStr, "1", jsonStr);
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }

        } catch (Exception e) {
            e.printStackTrace();
            this.sendResponseData(callbackId, e.getMessage(), "0", e.getMessage());
        }

    }

    public final void getBillDetails(String callbackId, String jsonStr, String accountDetailId) {

        try {
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = (RequestDataModel) this.gson.c(RequestDataModel.class, jsonStr);

            if (request != null) {
                BalanceResult data = BusinessRepository.getInstance().getAccountSummaryMap(request, this.params, null, accountDetailId);
                this.sendResponseData(callbackId, this.gson.i(data), "1", null);
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }

        } catch (Exception exp) {
            ErrorLogger.logError(exp, this, callbackId, "Error", "0");
        }
    }

    /**
     * Same as createDownloadFile, but in the app's private files directory. This method also
     * records the File in files under the same tempDocumentId, so later steps can find both the
     * stream and the file. An existing file is truncated.
     */
    public final void createInternalFile(String tempDocumentId, String fileName) {
        try {
            String path = Application.instance.context.getFilesDir().getPath();
            File dir = new File(path);
            if (!dir.exists()) dir.mkdirs();

            File file = new File(dir, fileName);
            if (!isWithinDirectory(dir, file)) {
                throw new IOException("Invalid file name: " + fileName);
            }
            file.exists();
            FileOutputStream fos = new FileOutputStream(file);

            // Reusing a tempDocumentId replaces the earlier stream in the map without closing it.
            this.openStreams.put(tempDocumentId, fos);
            this.files.put(tempDocumentId, file);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Checks that a file lies strictly inside a directory. Both paths are made canonical first, so
     * "..", "." and symbolic links are resolved before the comparison; a name like "../x" resolves
     * outside the base and is rejected.
     */
    private static boolean isWithinDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        // The trailing separator keeps a sibling such as "/data/files2/a" from passing as inside
        // "/data/files". Because of it, the directory itself never counts as inside, so an empty
        // fileName fails the check.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return file.getCanonicalPath().startsWith(prefix);
    }

    /**
     * Saves a business template and answers true. On failure, the log entry is queued under the
     * business id. That id is still null if parsing itself failed.
     */
    public final void restoreBusiness(String jsonStr, LogEntry his, String callbackId) {
        String businessId = null;
        try {

            if (!jsonStr.equalsIgnoreCase("")) {
                BusinessProfile profile = (BusinessProfile) this.gson.c(BusinessProfile.class, jsonStr);

                if (profile != null) {
                    businessId = profile.getBusinessId();
                    BusinessRepository service = BusinessRepository.getInstance();
                    service.saveAccountTemplate(profile, his, profile.getBusinessId());
                    ActiveBusinessItem obj = service.getActiveBusiness();
                    String response = this.gson.i(obj);
                    this.sendResponseData(callbackId, String.valueOf(true), "1", null);
                } else {
                    this.sendResponseData(callbackId, "Null Data Received", "0", null);
                }
            } else {
                this.sendResponseData(callbackId, "Null Data Received", "0", null);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, this, callbackId, "Null Data Received", "0");
            this.storeValue(businessId, his.getCallbackId());
        }
    }

    /**
     * Null, empty and unparsable filters all get the same error reply.
     */
    public final void getAccountDialogList(String callbackId, String jsonStr, String accountId) {
        try {
            if (jsonStr != null) {
                if (!jsonStr.equalsIgnoreCase("")) {
                    DialogFilter request = (DialogFilter) this.gson.c(DialogFilter.class, jsonStr);

                    if (request != null) {
                        AccountDialogList data = BusinessRepository.getInstance().getAccountsDialogList(request, null, accountId);
                        this.sendResponseData(callbackId, this.gson.i(data), "1", null);
                    } else {
                        this.sendResponseData(callbackId, "Error", "0", null);
                    }
                } else {
                    this.sendResponseData(callbackId, "Error", "0", null);
                }
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception exp) {
            ErrorLogger.logError(exp, this, callbackId, "Error", "0");
        }
    }

    public final void getItemSummary(String callbackId, String jsonStr) {
        try {
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = (RequestDataModel) this.gson.c(RequestDataModel.class, jsonStr);

            if (request != null) {
                DataHolder report = new DataHolder();
                if (request.getEndDate() != null && request.getStartDate() != null) {
                    // The current date is passed with the request, and the date range is required.
                    // Otherwise an empty DataHolder is sent.
                    report = BusinessRepository.getInstance().getItemSummary(request, AppUtils.getCurrentDate());
                }

                jsonStr = this.gson.i(report);
                this.sendResponseData(callbackId, jsonStr, "1", jsonStr);
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.sendResponseData(callbackId, e.getMessage(), "0", e.getMessage());
        }

    }

    public final void getSalesReport(String callbackId, String jsonStr, String accountId) {
        try {
            ReportResult2 report = new ReportResult2();
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = (RequestDataModel) this.gson.c(RequestDataModel.class, jsonStr);

            if (request != null) {
                if (request.getEndDate() != null && request.getStartDate() != null) {
                    // Same parameters as getTransactionReport, but this returns a ReportResult2
                    // from getTransactionReport in the repository.
                    report = BusinessRepository.getInstance().getTransactionReport(
                            request.getPartyId(),
                            request.getTaxTypeId(),
                            request.getTransactionTypeFormId(),
                            request.getStartDate(),
                            request.getEndDate(),
                            this.params,
                            null,
                            accountId
                    );
                }
                this.sendResponseData(callbackId, this.gson.i(report), "1", null);
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }
        } catch (Exception exp) {
            ErrorLogger.logError(exp, this, callbackId, "Error", "0");
        }
    }

    public final void getTransactions(String callbackId, String jsonStr, String accountDetailId) {
        try {
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = (RequestDataModel) this.gson.c(RequestDataModel.class, jsonStr);

            // A request without account groups produces no reply. A missing request gets "[]" with
            // status "1".
            if (request != null) {
                Object data = null;
                if (request.getAccountGroups() != null) {
                    data = BusinessRepository.getInstance().getListsByIds(null, accountDetailId, request.getAccountGroups());
                    this.sendResponseData(callbackId, this.gson.i(data), "1", null);
                }
            } else {
                this.sendResponseData(callbackId, (new ArrayList()).toString(), "1", null);
            }
        } catch (Exception exp) {
            ErrorLogger.logError(exp, this, callbackId, "Error", "0");
        }
    }

    /**
     * Stores the record in the default database, not an account-specific one. An empty string gets
     * "Service failed", and a JSON null gets "Null Data Received".
     */
    public final void saveRecord(String jsonStr, String callbackId) {
        try {
            if (!jsonStr.equalsIgnoreCase("")) {
                BusinessRecord value = (BusinessRecord) this.gson.c(BusinessRecord.class, jsonStr);
                Objects.toString(value);

                if (value != null) {
                    BusinessRepository service = BusinessRepository.getInstance();
                    String response = this.gson.i(value);
                    service.getDatabaseManager().getDefaultDatabase().getRecordDao().save(value);
                    this.sendResponseData(callbackId, String.valueOf(true), "1", null);
                } else {
                    this.sendResponseData(callbackId, "Null Data Received", "0", null);
                }
            } else {
                this.sendResponseData(callbackId, "Service failed", "0", null);
            }
        } catch (Exception exp) {
            ErrorLogger.logError(exp, this, callbackId, "Service failed", "0");
        }
    }

    public final void getInvoiceList(String callbackId, String jsonStr, String accountId) {
        try {
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = (RequestDataModel) this.gson.c(RequestDataModel.class, jsonStr);

            if (request != null) {
                // The argument order follows the repository signature, and accountId sits between
                // null and the end date.
                ActivityInvoiceList data = BusinessRepository.getInstance().getActivityInvoices(
                        request.getPartyId(),
                        request.getLimit(),
                        request.getAccountId(),
                        request.getSearch(),
                        request.getTransactionListId(),
                        request.getFormTransactionListId(),
                        null,
                        accountId,
                        request.getEndDate(),
                        request.getDueDays()
                );

                Gson gson = new Gson();
                String jsonData = gson.i(data);
                this.sendResponseData(callbackId, this.gson.i(data), "1", null);
            } else {
                this.sendResponseData(callbackId, "Error", "0", null);
            }

        } catch (Exception exp) {
            ErrorLogger.logError(exp, this, callbackId, "Error", "0");
        }
    }

    public final void getProfitReport(String callbackId, String jsonStr, String accountDetailId) {
        try {
            ReportResult report = new ReportResult();
            RequestDataModel request = null;
            if (!jsonStr.equalsIgnoreCase("")) request = (RequestDataModel) this.gson.c(RequestDataModel.class, jsonStr);

            if (request != null) {
                // These two fixed type codes are passed to the financial summary as the selection.
                // Changing them changes which entries the report covers.
                int[] selectedCashBankIN = new int[]{20003, 20004};
                // Both dates are needed. Without them an empty ReportResult is sent with status
                // "1".
                if (request.getEndDate() != null && request.getStartDate() != null) {
                    report = BusinessRepository.getInstance().getFinancialSummary(selectedCashBankIN, request, null, accountDetailId);
                }
                this.sendResponseData(callbackId, this.gson.i(report), "1", null);
            } else {
                this.sendResponseData(callbackId, "error", "0", null);
            }

        } catch (Exception exp) {
            ErrorLogger.logError(exp, this, callbackId, "error", "0");
        }
    }
}
