package unnamed;
import com.bribebex.app.dbroom.itemmodels.AddOnsDialogItem;
import com.bribebex.app.dbroom.itemmodels.AddOnsItemData;
import com.bribebex.app.dbroom.itemmodels.AddOnsItems;
import com.bribebex.app.dbroom.itemmodels.InventoryList;
import com.bribebex.app.dbroom.itemmodels.NegativeProductList;
import com.bribebex.app.rtcservice.RTCForegroundService;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.Objects;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class WebAppBridge2 {
    public Long timestamp;
    public final HashMap<String, FileOutputStream> fileOutputStreams = new HashMap<>();
    public final HashMap<String, File> files = new HashMap<>();
    public HashMap<String, String> pendingResults = new HashMap<>();
    public HashMap<String, ByteArrayOutputStream> requestBuffers = new HashMap<>();
    public HashMap<String, ByteArrayOutputStream> responseBuffers = new HashMap<>();
    public HashMap<String, String> pendingRequests = new HashMap<>();
    public final HashMap<String, String> requestParams = new HashMap<>();
    // callBackId -> connectionId
    public final HashMap<String, String> pendingValues = new HashMap<>();
    public final Gson gson;
    public final DataStore dataStore;
    public final BridgeHelper dataService;

    /**
     * Sends one chunk of a document. Callers pass the byte total and set isFirstChunk so the chunk
     * count can be sent once. A percentage of exactly 100 marks the final chunk.
     */
    public final void sendDocumentFileChunks(String connectionId, byte[] fileBytes, int totalFileSize, int percentageCompleted, boolean isFirstChunk) {
        RTCForegroundService rTCForegroundService = RTCForegroundService.instance;
        HashMap<String, String> pendingValues = this.pendingValues;
        String str;
        try {
            int numberOfChunks;
            if (isFirstChunk) {
                // Whole 1024-byte blocks. This is rounded up below when a partial block remains.
                // Example: 2500 bytes gives 2 full blocks, and since 2500 > 2048 the count becomes
                // 3.
                numberOfChunks = totalFileSize / 1024;
                int kiloBytes = totalFileSize / 1024;
                // Any int modulo 1 is 0, so this value is only logged.
                int remainder = kiloBytes % 1;
                float reverseBytesToUpload = kiloBytes * 1024;
                float bytesToUpload = totalFileSize;
                if (bytesToUpload == reverseBytesToUpload) {
                    System.out.println("sendDocumentFileChunks bothNumber are equal bytesToUpload :" + totalFileSize + " reverseBytesToUpload " + reverseBytesToUpload + " numberOfChunks: " + numberOfChunks);
                } else if (bytesToUpload > reverseBytesToUpload) {
                    System.out.println("sendDocumentFileChunks bytesToUpload greater then reverse: " + totalFileSize + " reverseBytesToUpload " + reverseBytesToUpload + " numberOfChunks: " + numberOfChunks);
                    numberOfChunks++;
                } else {
                    System.out.println("sendDocumentFileChunks reverseBytesToUpload greater then bytesToUpload: " + totalFileSize + " reverseBytesToUpload " + reverseBytesToUpload);
                }
                System.out.println("sendDocumentFileChunks numberOfChunks: kiloBytes " + kiloBytes + " remainder: " + remainder);
            } else {
                // Only the first chunk carries a chunk count; later calls leave it unset.
                numberOfChunks = 0;
            }
            // Any percentage other than 100 is an intermediate chunk. Exactly 100 marks the
            // transfer complete in the branch below.
            if (percentageCompleted != 100) {
                // Without a running service, intermediate chunks are dropped silently. The
                // completion and error paths below do not check for null, so a null service throws
                // there and ends in the catch block.
                if (rTCForegroundService == null) {
                    return;
                }
                if (pendingValues.containsKey(connectionId)) {
                    str = pendingValues.get(connectionId);
                } else {
                    str = null;
                }
                // A chunk is sent only when the connection is known and bytes are present.
                // Otherwise an error message goes out under the same callback id.
                if (str != null && connectionId != null && fileBytes != null) {
                    ResponseDataModel responseDataModel = new ResponseDataModel();
                    responseDataModel.setCallBackId(connectionId);
                    responseDataModel.markAsDocument();
                    responseDataModel.setChunk(fileBytes);
                    responseDataModel.setErrorMessage(null);
                    responseDataModel.setPercentage(percentageCompleted);
                    if (isFirstChunk) {
                        responseDataModel.setNumberOfChunks(numberOfChunks);
                    }
                    responseDataModel.setStatus("1");
                    rTCForegroundService.sendMessage(str, this.gson.toJson(responseDataModel));
                    return;
                }
                ResponseDataModel responseDataModel = new ResponseDataModel();
                responseDataModel.setCallBackId(connectionId);
                responseDataModel.markAsDocument();
                responseDataModel.setErrorMessage("Error");
                responseDataModel.setStatus("0");
                responseDataModel.setPercentage(percentageCompleted);
                if (isFirstChunk) {
                    responseDataModel.setNumberOfChunks(numberOfChunks);
                }
                rTCForegroundService.sendMessage(str, this.gson.toJson(responseDataModel));
                return;
            }
            if (pendingValues.containsKey(connectionId)) {
                str = pendingValues.get(connectionId);
            } else {
                str = null;
            }
            if (str != null && connectionId != null && fileBytes != null) {
                ResponseDataModel responseDataModel = new ResponseDataModel();
                responseDataModel.setCallBackId(connectionId);
                responseDataModel.setChunk(fileBytes);
                responseDataModel.markAsDocument();
                responseDataModel.setPercentage(percentageCompleted);
                responseDataModel.setErrorMessage(null);
                responseDataModel.setStatus("1");
                responseDataModel.markComplete();
                // The deserialised copy with its chunk cleared is discarded. The message actually
                // sent is the original model, which still includes the chunk bytes.
                Gson gson5 = new Gson();
                String json = new Gson().toJson(responseDataModel);
                ((ResponseDataModel) gson5.c(ResponseDataModel.class, json)).setChunk(null);
                rTCForegroundService.sendMessage(str, this.gson.toJson(responseDataModel));
                return;
            }
            ResponseDataModel responseDataModel = new ResponseDataModel();
            responseDataModel.setCallBackId(connectionId);
            responseDataModel.setErrorMessage("Error");
            responseDataModel.markAsDocument();
            responseDataModel.setPercentage(percentageCompleted);
            responseDataModel.setStatus("0");
            ResponseDataModel copy = (ResponseDataModel) new Gson().c(ResponseDataModel.class, new Gson().toJson(responseDataModel));
            copy.setChunk(null);
            new Gson().toJson(copy);
            rTCForegroundService.sendMessage(str, this.gson.toJson(responseDataModel));
        } catch (Exception e2) {
            e2.printStackTrace();
            try {
                if (pendingValues.containsKey(connectionId)) {
                    str = pendingValues.get(connectionId);
                } else {
                    str = null;
                }
                ResponseDataModel responseDataModel = new ResponseDataModel();
                responseDataModel.setCallBackId(connectionId);
                responseDataModel.setErrorMessage(e2.getMessage());
                responseDataModel.setStatus("0");
                responseDataModel.markAsDocument();
                responseDataModel.setPercentage(percentageCompleted);
                rTCForegroundService.sendMessage(str, this.gson.toJson(responseDataModel));
                ResponseDataModel copy = (ResponseDataModel) new Gson().c(ResponseDataModel.class, new Gson().toJson(responseDataModel));
                copy.setChunk(null);
                new Gson().toJson(copy);
            } catch (Exception e22) {
                e22.printStackTrace();
            }
        }
    }

    public final void sendAddOnsItemData(String callBackId, String data, String accessToken) {
        try {
            AddOnsItemData addOnsItemData = BusinessRepository.getInstance().getAddOnsItemData(data, null, accessToken);
            sendResponseData(callBackId, this.gson.toJson(addOnsItemData), "1", null);
        } catch (Exception e) {
            ErrorLogger.sendErrorResponse(e, this, callBackId, "Error", "0");
        }
    }

    public final void sendFilteredData(String callBackId, String bribeBexRequestData, String accessToken) {
        String response = "";
        try {
            RequestDataModel requestDataModel;
            FilteredResult filteredResult = new FilteredResult();
            // An empty request body sends status "1" with an empty response string, not an error.
            // A null body throws here and is reported through ErrorLogger.
            if (!bribeBexRequestData.equalsIgnoreCase("")) {
                requestDataModel = (RequestDataModel) this.gson.c(RequestDataModel.class, bribeBexRequestData);
            } else {
                requestDataModel = null;
            }
            if (requestDataModel != null) {
                FilteredResult filteredResult1;
                // These two type codes are passed to every filtered query.
                int[] iArr = new int[]{10003, 10004};
                // Without both dates, an empty FilteredResult is serialised instead of querying.
                if (requestDataModel.getStartDate() != null && requestDataModel.getEndDate() != null) {
                    filteredResult1 = BusinessRepository.getInstance().getFilteredResult(iArr, requestDataModel, null, accessToken);
                } else {
                    filteredResult1 = filteredResult;
                }
                response = this.gson.toJson(filteredResult1);
            }
            sendResponseData(callBackId, response, "1", null);
        } catch (Exception e) {
            ErrorLogger.sendErrorResponse(e, this, callBackId, response, "0");
        }
    }

    public final void sendAddDataRequest(String callBackId, String data, String accessToken) {
        try {
            AddDataRequest addDataRequest = BusinessRepository.getInstance().getAddDataRequest(data, null, accessToken);
            sendResponseData(callBackId, this.gson.toJson(addDataRequest), "1", null);
        } catch (Exception e) {
            ErrorLogger.sendErrorResponse(e, this, callBackId, null, "0");
        }
    }

    public final void processAndSendData(LogEntry item, String data, String callBackId, String eventId) {
        BusinessRepository instance = BusinessRepository.getInstance();
        boolean saved = false;
        try {
            // Empty or unparsable data sends "false" with status "0", and the item details are
            // stored under eventId. On success, storeValue is not called.
            if (!data.equalsIgnoreCase("")) {
                OrganizationProfile profile = (OrganizationProfile) this.gson.c(OrganizationProfile.class, data);
                if (profile != null) {
                    List<ProfileAddress> addresses = profile.addresses;
                    Objects.toString(addresses);
                    item.setReferenceId(profile.getReferenceId());
                    HashMap<String, String> pendingValues = this.pendingValues;
                    // The connection id is looked up before sendResponseData runs, because sending
                    // successfully removes this mapping.
                    if (pendingValues != null && pendingValues.containsKey(callBackId)) {
                        String str1 = pendingValues.get(callBackId);
                        if (str1 != null) {
                            item.setConnectionId(str1);
                        }
                    }
                    saved = instance.saveProfile(addresses, profile, item, eventId);
                    sendResponseData(callBackId, String.valueOf(saved), "1", null);
                    return;
                }
            }
            sendResponseData(callBackId, String.valueOf(saved), "0", null);
            storeValue(eventId, item.getDetails());
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callBackId, String.valueOf(saved), "0", null);
            storeValue(eventId, item.getDetails());
        }
    }

    /**
     * Single entry point for replies. Small payloads are sent whole, and larger ones are passed to
     * the chunked sender with the same status and error.
     */
    public final void sendResponseData(String callBackId, String responseData, String status, String errorMessage) {
        String str = "";
        try {
            AppLogger.log(WebAppBridge2.class.getSimpleName() + " RTCForegroundService onReceiveMessage processRTCRequest sendResponseData data: " + responseData + "  callBackId: " + callBackId);
            HashMap<String, String> pendingValues = this.pendingValues;
            String str1 = "";
            // A callback with no mapped connection gets "" here, not null, so the first branch is
            // taken and the message is sent with an empty connection id.
            str = pendingValues.containsKey(callBackId) ? pendingValues.get(callBackId) : "";
            // A null response is sent as empty data.
            if (responseData != null) {
                str1 = responseData;
            }
            // Size is measured in UTF-8 bytes, not characters, because the byte count is what the
            // chunking threshold compares.
            int bytesToUpload = str1.getBytes("UTF8").length;
            long kilobytes = bytesToUpload / 1024;
            System.out.println("sendResponseData chunk size bytesToUpload: " + bytesToUpload + " kilobytes " + kilobytes);

            AppLogger.log(WebAppBridge2.class.getSimpleName() + " RTCForegroundService onReceiveMessage processRTCRequest kilobytes: " + kilobytes + " connectionId: " + str);
            // Responses under 60 KiB of UTF-8 go out as one complete message. Anything larger is
            // split by sendResponseDataChunks. Example: a 70000-byte payload gives 70000 / 1024 =
            // 68, so it is chunked.
            if (kilobytes < 60) {
                RTCForegroundService rTCForegroundService = RTCForegroundService.instance;
                Objects.toString(rTCForegroundService);
                if (str != null && callBackId != null) {
                    AppLogger.log(WebAppBridge2.class.getSimpleName() + " RTCForegroundService onReceiveMessage processRTCRequest rtcService: " + rTCForegroundService);
                    if (rTCForegroundService != null) {
                        ResponseDataModel responseDataModel = new ResponseDataModel();
                        responseDataModel.setCallBackId(callBackId);
                        responseDataModel.markComplete();
                        responseDataModel.setData(str1);
                        responseDataModel.setErrorMessage(errorMessage);
                        responseDataModel.setStatus(status);
                        rTCForegroundService.sendMessage(str, this.gson.toJson(responseDataModel));
                        // The callBackId-to-connection mapping is dropped only after a successful
                        // single-message send. The error branch and the chunked path leave it in
                        // place.
                        pendingValues.remove(callBackId);
                        AppLogger.log(WebAppBridge2.class.getSimpleName() + " RTCForegroundService onReceiveMessage processRTCRequest sendResponseData send: ");
                    } else {
                        AppLogger.log(WebAppBridge2.class.getSimpleName() + " RTCForegroundService onReceiveMessage processRTCRequest rtcService is null: ");
                    }
                } else {
                    AppLogger.log(WebAppBridge2.class.getSimpleName() + " RTCForegroundService onReceiveMessage processRTCRequest else rtcService: " + rTCForegroundService);
                    if (rTCForegroundService != null) {
                        ResponseDataModel responseDataModel = new ResponseDataModel();
                        responseDataModel.setCallBackId(callBackId);
                        responseDataModel.markComplete();
                        responseDataModel.setErrorMessage("Issue in requested data");
                        responseDataModel.setStatus("0");
                        rTCForegroundService.sendMessage(str, this.gson.toJson(responseDataModel));
                        AppLogger.log(WebAppBridge2.class.getSimpleName() + " RTCForegroundService onReceiveMessage processRTCRequest else  callBackId: " + callBackId + " connectionId: " + str);
                    }
                }
            } else {
                sendResponseDataChunks(callBackId, str1, status, errorMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
            RTCForegroundService rTCForegroundService2 = RTCForegroundService.instance;
            if (rTCForegroundService2 != null) {
                ResponseDataModel responseDataModel2 = new ResponseDataModel();
                responseDataModel2.setCallBackId(callBackId);
                responseDataModel2.setErrorMessage(e.getMessage());
                responseDataModel2.setStatus("0");
                rTCForegroundService2.sendMessage(str, this.gson.toJson(responseDataModel2));
            }
            SqlBuilder.logError(e, new StringBuilder("RTCForegroundService onReceiveMessage processRTCRequest sendResponseData error: "));
        }
    }


    public final void sendAddOnsDialogItems(String callBackId, String addOnsDialogData, String accessToken) {
        try {
            DialogFilter dialogFilter;
            if (addOnsDialogData != null && !addOnsDialogData.equalsIgnoreCase("")) {
                dialogFilter = (DialogFilter) this.gson.c(DialogFilter.class, addOnsDialogData);
                if (dialogFilter != null) {
                    // Limit defaults to 50 and offset to 0 when absent. A non-numeric value throws
                    // NumberFormatException, which is reported through ErrorLogger.
                    int limit = dialogFilter.getLimit() != null ? Integer.parseInt(dialogFilter.getLimit()) : 50;
                    int offset = dialogFilter.getOffset() != null ? Integer.parseInt(dialogFilter.getOffset()) : 0;
                    int filterType = dialogFilter.getFilterType() != null ? dialogFilter.getFilterType().intValue() : 0;
                    List<AddOnsDialogItem> addOnsDialogItems = BusinessRepository.getInstance().getAddOnsDialogItems(dialogFilter.getItemCode(), null, accessToken, limit, offset, filterType);
                    sendResponseData(callBackId, this.gson.toJson(addOnsDialogItems), "1", null);
                } else {
                    sendResponseData(callBackId, "Error", "0", null);
                }
            } else {
                sendResponseData(callBackId, "Error", "0", null);
            }
        } catch (Exception e2) {
            ErrorLogger.sendErrorResponse(e2, this, callBackId, "Error", "0");
        }
    }

    public final void sendInventoryList(String callBackId, String inventoryValuationData, String accessToken) {
        String str = "";
        try {
            AccountFilter accountFilter;
            if (inventoryValuationData != null && !inventoryValuationData.equalsIgnoreCase("")) {
                accountFilter = (AccountFilter) this.gson.c(AccountFilter.class, inventoryValuationData);
                // The search text stays "" when the body is empty or has no search text. An empty
                // body passes a null filter to the repository.
                if (accountFilter != null && accountFilter.getSearchText() != null) {
                    str = accountFilter.getSearchText();
                }
            } else {
                accountFilter = null;
            }
            InventoryList inventoryList = BusinessRepository.getInstance().getInventoryList(str, accountFilter, null, accessToken);
            Objects.toString(inventoryList);
            sendResponseData(callBackId, this.gson.toJson(inventoryList), "1", null);
        } catch (Exception e) {
            ErrorLogger.sendErrorResponse(e, this, callBackId, "Error", "0");
        }
    }

    public final void sendTransactionData(String callBackId, String transactionData, String accessToken) {
        RequestDataModel requestDataModel;
        TransactionData transactionData1;
        try {
            if (!transactionData.equalsIgnoreCase("")) {
                requestDataModel = (RequestDataModel) this.gson.c(RequestDataModel.class, transactionData);
            } else {
                requestDataModel = null;
            }
            if (requestDataModel != null) {
                // All three of end date, start date and transaction type must be present;
                // otherwise the caller gets "error" with status "0".
                if (requestDataModel.getEndDate() != null && requestDataModel.getStartDate() != null && requestDataModel.getTransactionType() != null) {
                    transactionData1 = BusinessRepository.getInstance().getTransactionData(requestDataModel.getTransactionType(), requestDataModel.getEndDate(), requestDataModel.getStartDate(), this.pendingResults, requestDataModel.getPageNumber(), requestDataModel.getPageSize(), null, accessToken);
                    sendResponseData(callBackId, this.gson.toJson(transactionData1), "1", null);
                } else {
                    sendResponseData(callBackId, "error", "0", null);
                }
            } else {
                sendResponseData(callBackId, "error", "0", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendResponseData(callBackId, "error", "0", null);
        }
    }

    public final void sendNegativeProducts(LogEntry item, String partyTransactionData, String callBackId, String eventId) {
        BusinessRepository instance = BusinessRepository.getInstance();
        NegativeProductList negativeProductList = new NegativeProductList();
        try {
            // Parsing through JSONObject first makes malformed JSON throw, which sends "Error"
            // along with the exception message.
            TransactionModel transactionModel = (TransactionModel) this.gson.c(TransactionModel.class, String.valueOf(new JSONObject(partyTransactionData)));
            Objects.toString(transactionModel);
            if (transactionModel != null) {
                List<TransactionLedger> transactionLedgers = transactionModel.ledgers;
                List<LedgerAccount2> ledgerAccounts2 = transactionModel.accounts;
                List<Object> ledgerAccounts1 = transactionModel.extraItems;
                // Negative products are checked only when both ledgers and accounts are present.
                // Otherwise the empty NegativeProductList created above is sent with status "1".
                if (transactionLedgers != null && ledgerAccounts2 != null) {
                    item.setReferenceId(transactionModel.getReferenceId());
                    negativeProductList = instance.checkNegativeProducts(transactionLedgers, transactionModel, ledgerAccounts2, ledgerAccounts1, item, eventId);
                }
            }
            boolean isError = false;
            if (negativeProductList != null) {
                // This is an error when the negative product list is non-empty, or when a
                // non-empty number-exists error is present. Only when the number-exists error is
                // null does a non-null party-not-found error count.
                if (negativeProductList.getNegativeProducts() != null ? (!CollectionUtils.isEmpty(negativeProductList.getNegativeProducts()) || (negativeProductList.getNumberExistsError() != null ? !negativeProductList.getNumberExistsError().equalsIgnoreCase("") : negativeProductList.getPartyNotFoundError() != null)) : (negativeProductList.getNumberExistsError() != null ? !negativeProductList.getNumberExistsError().equalsIgnoreCase("") : negativeProductList.getPartyNotFoundError() != null)) {
                    isError = true;
                }
                this.gson.toJson(negativeProductList);

                if (isError) {
                    sendResponseData(callBackId, this.gson.toJson(negativeProductList), "0", null);
                    // On error, the serialised list is still returned, with status "0", and the
                    // item details are stored under eventId.
                    storeValue(eventId, item.getDetails());
                    return;
                }

            } else {
                this.gson.toJson(negativeProductList);
            }
            // Use toJson() to convert the Java object to a JSON String
            sendResponseData(callBackId, this.gson.toJson(negativeProductList), "1", null);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            sendResponseData(callBackId, "Error", "0", e.getMessage());
            storeValue(eventId, item.getDetails());
        }
    }

    /**
     * Splits a UTF-8 payload into 48 KiB chunks numbered from 1. The first chunk carries the total
     * count, and the last is marked complete.
     */
    public final void sendResponseDataChunks(String callBackId, String responseData,
                                             String status,
                                             String errorMessage) {
        HashMap<String, String> pendingValues = this.pendingValues;
        RTCForegroundService rTCForegroundService = RTCForegroundService.instance;
        AppLogger.log(WebAppBridge2.class.getSimpleName() + " RTCForegroundService onReceiveMessage sendResponseDataChunks else rtcService: " + rTCForegroundService);
        try {
            String str = null;
            if (pendingValues.containsKey(callBackId)) {
                str = pendingValues.get(callBackId);
            }
            byte[] data = responseData.getBytes("UTF8");

            int bytesToUpload = data.length;

            if (bytesToUpload == 0) {
                ResponseDataModel responseDataModel1 = new ResponseDataModel();
                responseDataModel1.setCallBackId(callBackId);
                responseDataModel1.setErrorMessage("Chunk length can't be less than zero ");
                responseDataModel1.setStatus("0");
                responseDataModel1.setChunkNumber(0);
                Gson gson2 = new Gson();
                String str4 = gson2.toJson(responseDataModel1);
                ResponseDataModel responseDataModel2 = (ResponseDataModel) gson2.c(ResponseDataModel.class, str4);
                responseDataModel2.setChunk(null);
                gson2.toJson(responseDataModel2);
                // With an empty payload nothing else is sent for this callback; the method returns
                // after this single status "0" message and no chunk loop runs.
                rTCForegroundService.sendMessage(str, this.gson.toJson(responseDataModel1));
                return;
            }

            // 49152 bytes is 48 * 1024. Payloads only reach this method when sendResponseData
            // measured at least 60 KiB, so there are always at least two chunks here.
            int bytesPerChunk = 49152; // 48kb

            float numberOfChunkInFloat = bytesToUpload / (float) bytesPerChunk;
            int numberOfChunks = bytesToUpload / bytesPerChunk;
            System.out.println("sendResponseDataChunks numberOfChunks: " + numberOfChunks + " bytesToUpload: " + bytesToUpload);

            System.out.println("sendResponseDataChunks numberOfChunks: " + numberOfChunks + " numberOfChunkInFloat: " + numberOfChunkInFloat);
            // Rounds the chunk count up when the last chunk is partial. Example: 100000 bytes /
            // 49152 is 2.03, so the integer count of 2 becomes 3, and the chunks hold 49152, 49152
            // and 3696 bytes.
            if (numberOfChunkInFloat > (float) numberOfChunks) {
                System.out.println("sendResponseDataChunks numberOfChunks greater then reverse: " + numberOfChunks + " numberOfChunkInFloat " + numberOfChunkInFloat + " numberOfChunks: " + numberOfChunks);
                numberOfChunks += 1;
            }
            System.out.println("sendResponseDataChunks numberOfChunks: after numberOfChunks " + numberOfChunks);

            InputStream inputStream = new ByteArrayInputStream(data);

            ByteArrayOutputStream chunkBuffer;
            int length;
            int totalChunkLength = 0;
            int percent = 0;
            int chunkNumber = 1;
            boolean isStartOfFlow;
            byte[] buffer = new byte[bytesPerChunk];
            System.out.println("sendResponseDataChunks percent bytesToUpload: " + bytesToUpload + " numberOfChunks: " + numberOfChunks);
            // Reads at most bytesPerChunk bytes per pass. A ByteArrayInputStream returns -1 at the
            // end, which ends the loop. Chunk numbers start at 1 and increase by one per pass.
            while ((length = inputStream.read(buffer)) > 0) {
                chunkBuffer = new ByteArrayOutputStream();
                chunkBuffer.write(buffer, 0, length);
                // The chunk count is attached only to the first message of a flow, while percent
                // is still 0 from before any chunk. The receiver must take the total from that
                // first message.
                isStartOfFlow = percent == 0;
                totalChunkLength += length;
                // Integer percent of bytes sent so far. It only reaches 100 once every byte is
                // read, so only the final chunk takes the completion branch. Example: after 2 of 3
                // chunks of a 100000-byte payload, 98304 * 100 / 100000 = 98.
                percent = totalChunkLength * 100 / bytesToUpload;
                // The final chunk is marked complete. Earlier chunks carry only the chunk number
                // and the optional count.
                if (percent == 100) {
                    if (str != null && callBackId != null) {
                        ResponseDataModel responseDataModel = new ResponseDataModel();
                        responseDataModel.setCallBackId(callBackId);
                        responseDataModel.setChunk(chunkBuffer.toByteArray());
                        responseDataModel.setErrorMessage(errorMessage);
                        responseDataModel.setStatus(status);
                        responseDataModel.setChunkNumber(chunkNumber);
                        responseDataModel.markComplete();
                        // serialised copy without the chunk bytes; the result is not used
                        Gson gson = new Gson();
                        String str5 = new Gson().toJson(responseDataModel);
                        ResponseDataModel responseDataModel3 = (ResponseDataModel) gson.c(ResponseDataModel.class, str5);
                        responseDataModel3.setChunk(null);
                        gson.toJson(responseDataModel3);
                        // Unlike the intermediate branch below, the final chunk is still built
                        // when the service instance is null; only the send is skipped.
                        if (rTCForegroundService != null) {
                            rTCForegroundService.sendMessage(str, this.gson.toJson(responseDataModel));
                        }
                    } else {
                        ResponseDataModel responseDataModel2 = new ResponseDataModel();
                        responseDataModel2.setCallBackId(callBackId);
                        responseDataModel2.setErrorMessage("Error");
                        responseDataModel2.setStatus("0");
                        responseDataModel2.setChunkNumber(chunkNumber);
                        Gson gson2 = new Gson();
                        String str4 = gson2.toJson(responseDataModel2);
                        ResponseDataModel responseDataModel3 = (ResponseDataModel) gson2.c(ResponseDataModel.class, str4);
                        responseDataModel3.setChunk(null);
                        gson2.toJson(responseDataModel3);
                        if (rTCForegroundService != null) {
                            rTCForegroundService.sendMessage(str, this.gson.toJson(responseDataModel2));
                        }
                    }
                } else if (rTCForegroundService != null) {
                    if (str != null && callBackId != null) {
                        ResponseDataModel responseDataModel = new ResponseDataModel();
                        responseDataModel.setCallBackId(callBackId);
                        responseDataModel.setChunk(chunkBuffer.toByteArray());
                        responseDataModel.setErrorMessage(errorMessage);
                        if (isStartOfFlow) {
                            responseDataModel.setNumberOfChunks(numberOfChunks);
                        }
                        responseDataModel.setStatus(status);
                        responseDataModel.setChunkNumber(chunkNumber);
                        rTCForegroundService.sendMessage(str, this.gson.toJson(responseDataModel));
                    } else {
                        ResponseDataModel responseDataModel2 = new ResponseDataModel();
                        responseDataModel2.setCallBackId(callBackId);
                        responseDataModel2.setErrorMessage("Error");
                        responseDataModel2.setStatus("0");
                        responseDataModel2.setChunkNumber(chunkNumber);
                        if (isStartOfFlow) {
                            responseDataModel2.setNumberOfChunks(numberOfChunks);
                        }
                        rTCForegroundService.sendMessage(str, this.gson.toJson(responseDataModel2));
                    }
                }
                System.out.println("sendResponseDataChunks : chunkNumber: " + chunkNumber);
                chunkNumber += 1;
            }

        } catch (Exception e2) {
            e2.printStackTrace();
            try {
                String str = null;
                if (pendingValues.containsKey(callBackId)) {
                    str = pendingValues.get(callBackId);
                }
                ResponseDataModel responseDataModel = new ResponseDataModel();
                responseDataModel.setCallBackId(callBackId);
                responseDataModel.setErrorMessage(e2.getMessage());
                responseDataModel.setStatus("0");
                if (rTCForegroundService != null) {
                    rTCForegroundService.sendMessage(str, this.gson.toJson(responseDataModel));
                }
                Gson gson = new Gson();
                String str4 = gson.toJson(responseDataModel);
                ResponseDataModel responseDataModel1 = (ResponseDataModel) gson.c(ResponseDataModel.class, str4);
                responseDataModel1.setChunk(null);
                new Gson().toJson(responseDataModel1);
            } catch (Exception e3) {
                AppLogger.log(ErrorLogger.newMessageBuilder(e3).append(WebAppBridge2.class.getSimpleName()).append(" RTCForegroundService onReceiveMessage sendResponseDataChunks else rtcService: ").append(e3.getMessage()).toString());
            }
        }
    }

    public final void sendAddOnsItems(String callBackId, String orderProductRequestData, String accessToken) {
        try {
            RequestDataModel requestDataModel;
            if (!orderProductRequestData.equalsIgnoreCase("")) {
                requestDataModel = (RequestDataModel) this.gson.c(RequestDataModel.class, orderProductRequestData);
            } else {
                requestDataModel = null;
            }
            if (requestDataModel != null) {

                // A missing item id is passed as 0.
                AddOnsItems addOnsItems = BusinessRepository.getInstance().getAddOnsItems(Objects.requireNonNullElse(requestDataModel.getItemId(), 0), requestDataModel.getVariantId(), null, accessToken);
                sendResponseData(callBackId, this.gson.toJson(addOnsItems), "1", null);
            } else {
                // An empty body gets an empty item list with total 0 and status "1", not an error.
                AddOnsItems addOnsItems1 = new AddOnsItems();
                addOnsItems1.setItems(new ArrayList<>());
                addOnsItems1.setTotalCount(0);
                sendResponseData(callBackId, new Gson().toJson(addOnsItems1), "1", null);
            }
        } catch (Exception e) {
            ErrorLogger.sendErrorResponse(e, this, callBackId, "Error", "0");
        }
    }

    public final void sendStringData(String callBackId, String data) {
        try {
            String str = BusinessRepository.getInstance().getStringData(data);
            this.gson.toJson(str);
            // The string is JSON-encoded, so the caller receives a quoted JSON string literal
            // rather than raw text.
            sendResponseData(callBackId, this.gson.toJson(str), "1", null);
        } catch (Exception e) {
            ErrorLogger.sendErrorResponse(e, this, callBackId, "Error", "0");
        }
    }

}
