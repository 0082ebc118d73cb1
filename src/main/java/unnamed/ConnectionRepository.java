/*
 * Builds ApiRequest messages, stamps them with rtcClient's connection id and sends them as JSON
 * through RTCForegroundService. Most fetch, post and remove methods copy their arguments into
 * callBackId, name, itemId or filterObject, set a method name, call prepare() and hand the request
 * to sendRequest; a few action names go to the master list activity's action handler instead.
 * postData uses sendResponse, which sends payloads under 32 KB whole and chunks larger ones via
 * sendChunked. sendChunked and processNextChunk share pendingRequest, chunkedMessages, chunkIds
 * and chunkIndex, so one chunked transfer runs at a time and a new one replaces the old.
 */
package unnamed;

import com.bribebex.rtclib.Constants;
import com.google.gson.GsonBuilder;
import android.util.Log;

import com.bribebex.app.Application;
import com.bribebex.app.rtcservice.RTCForegroundService;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.bribebex.rtclib.RTCClient;
import com.google.gson.Gson;

import java.util.Objects;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.UUID;

public final class ConnectionRepository {
    public static ConnectionRepository instance;
    /**
     * Must be assigned from outside before any request is built; its connection id is copied into
     * each request made here, and its business id into postData and postFilterData requests and
     * the local draft calls.
     */
    public RTCClient rtcClient;
    public RTCClient secondaryClient;
    /**
     * Configured once in the constructor and used for each JSON message sent; null if building it
     * failed.
     */
    public final Gson gson;
    /**
     * Chunk index to chunk text, each a header followed by up to 32695 payload bytes; null when no
     * chunked transfer is stored.
     */
    public HashMap<Integer, String> chunkedMessages;
    /**
     * Chunk index to the random UUID written into that chunk's header.
     */
    public HashMap<Integer, String> chunkIds;

    /**
     * Last index handed to processNextChunk; reset to 0 whenever a transfer ends, is dropped or
     * fails.
     */
    public int chunkIndex;

    /**
     * Request whose dataString is being chunked; after the last chunk it is sent once more,
     * without its data, as the closing message.
     */
    public ApiRequest pendingRequest;


    public ConnectionRepository() {
        // Built into a local first because a final field must be assigned exactly once; if the
        // builder throws, gson ends up null.
        Gson createdGson = null;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeNulls();

            gsonBuilder.addSerializationExclusionStrategy(new NonSerializableFilter());
            gsonBuilder.addDeserializationExclusionStrategy(new SkipFieldStrategy());
            // Dates are written with millisecond precision and no time zone.
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");

            createdGson = gsonBuilder.create();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.gson = createdGson;
    }

    /**
     * Lazily creates the shared instance; synchronized so two threads calling at once do not each
     * create one.
     */
    public static synchronized ConnectionRepository getInstance() {
        if (instance == null) {
            instance = new ConnectionRepository();
        }
        return instance;
    }

    public void removeDraft(String draftAction, String draftId, String dataString) {

        try {
            if (draftId == null) {
                return;
            }
            // draftId picks the route, compared without case: the two RemoveDraft values go to the
            // local action handler with draftAction, dataString and the business id, and any other
            // value becomes the name of a deleteData request.
            if (draftId.equalsIgnoreCase("RemoveDraftById")) {
                Application.instance.masterListActivity.actionFragment.getActionHandler().removeDraftById(draftAction, dataString, rtcClient.getBusinessId());
            } else if (draftId.equalsIgnoreCase("RemoveDraftByType")) {
                Application.instance.masterListActivity.actionFragment.getActionHandler().removeDraftByType(draftAction, dataString, rtcClient.getBusinessId());
            } else {
                if (rtcClient != null) {
                    ApiRequest apiRequest = new ApiRequest();
                    apiRequest.setCallBackId(draftAction);
                    apiRequest.setName(draftId);
                    apiRequest.setItemId(dataString);
                    apiRequest.setFilterObject(null);
                    apiRequest.setMethod("deleteData");
                    apiRequest.setConnectionId(rtcClient.getConnectionId());
                    apiRequest.prepare();
                    sendRequest(apiRequest.getConnectionId(), apiRequest);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchData(String dataId, String dataAction, String filterString) {

        try {
            if (dataAction == null) {
                return;
            }
            // Matched case-sensitively, unlike the draft actions below, and the only branch that
            // checks the activity, fragment and handler for null before calling.
            if (dataAction.equals("DisconnectAccountantClient")) {
                MasterListWebAppActivity webAppActivity = Application.instance.masterListActivity;
                if (webAppActivity != null && webAppActivity.actionFragment != null && webAppActivity.actionFragment.getActionHandler() != null) {
                    webAppActivity.actionFragment.getActionHandler().disconnectAccountantClient(dataId);
                }
            } else if (dataAction.equalsIgnoreCase("Draft")) {
                Application.instance.masterListActivity.actionFragment.getActionHandler().getDraft(dataId, filterString, rtcClient.getBusinessId());
            } else if (dataAction.equalsIgnoreCase("DraftCount")) {
                Application.instance.masterListActivity.actionFragment.getActionHandler().getDraftCount(dataId, rtcClient.getBusinessId());
            } else if (dataAction.equalsIgnoreCase("IsDraft")) {
                Application.instance.masterListActivity.actionFragment.getActionHandler().isDraft(dataId, filterString, rtcClient.getBusinessId());
            } else {
                // Any other action name goes out as a getData request, with dataId as the callback
                // id and filterString as the item id.
                if (rtcClient != null) {
                    ApiRequest apiRequest = new ApiRequest();
                    apiRequest.setCallBackId(dataId);
                    apiRequest.setItemId(filterString);
                    apiRequest.setName(dataAction);
                    apiRequest.setMethod("getData");
                    apiRequest.setConnectionId(rtcClient.getConnectionId());
                    apiRequest.prepare();
                    sendRequest(apiRequest.getConnectionId(), apiRequest);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchDialogItems(String dialogId, String itemId, String dataString) {
        try {
            // No local routing here; itemId is sent as the request name and dataString as its
            // filter object, with no item id set.
            if (rtcClient != null) {
                ApiRequest apiRequest = new ApiRequest();
                apiRequest.setCallBackId(dialogId);
                apiRequest.setName(itemId);
                apiRequest.setFilterObject(dataString);
                apiRequest.setMethod("getDialogItems");
                apiRequest.setConnectionId(rtcClient.getConnectionId());
                apiRequest.prepare();
                sendRequest(apiRequest.getConnectionId(), apiRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchFilterData(String queueId, String filterString, String dataId, String dataS) {
        try {
            if (filterString == null) {
                return;
            }
            // Only DraftList, in any case, is answered locally from drafts; other names become
            // getFilterData requests carrying dataId as item id and dataS as the filter object.
            if (filterString.equalsIgnoreCase("DraftList")) {
                Application.instance.masterListActivity.actionFragment.getActionHandler().getDraftList(queueId, dataS, rtcClient.getBusinessId());
            } else {
                if (rtcClient != null) {
                    ApiRequest apiRequest = new ApiRequest();
                    apiRequest.setCallBackId(queueId);
                    apiRequest.setItemId(dataId);
                    apiRequest.setName(filterString);
                    apiRequest.setFilterObject(dataS);
                    apiRequest.setMethod("getFilterData");
                    apiRequest.setConnectionId(rtcClient.getConnectionId());
                    apiRequest.prepare();
                    sendRequest(apiRequest.getConnectionId(), apiRequest);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchItems(String orderingId, String itemString, String dataString) {

        try {
            if (itemString == null) {
                return;
            }
            // DraftItems, in any case, reads drafts locally; otherwise a getItems request is sent
            // with dataString as filter object and no item id.
            if (itemString.equalsIgnoreCase("DraftItems")) {
                Application.instance.masterListActivity.actionFragment.getActionHandler().getDraftItems(orderingId, dataString, rtcClient.getBusinessId());
            } else {
                if (rtcClient != null) {
                    ApiRequest apiRequest = new ApiRequest();
                    apiRequest.setCallBackId(orderingId);
                    apiRequest.setName(itemString);
                    apiRequest.setFilterObject(dataString);

                    apiRequest.setMethod("getItems");
                    apiRequest.setConnectionId(rtcClient.getConnectionId());
                    apiRequest.prepare();
                    sendRequest(apiRequest.getConnectionId(), apiRequest);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void fetchReportData(String reportId, String startDate, String endDate, String dataString) {

        try {
            if (rtcClient != null) {
                ApiRequest apiRequest = new ApiRequest();
                apiRequest.setCallBackId(reportId);
                // The start date travels in the request's name and the end date in its itemId.
                apiRequest.setName(startDate);
                apiRequest.setItemId(endDate);
                apiRequest.setFilterObject(dataString);
                apiRequest.setMethod("getReportData");
                apiRequest.setConnectionId(rtcClient.getConnectionId());
                apiRequest.prepare();
                sendRequest(apiRequest.getConnectionId(), apiRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RTCClient getRtcClient() {
        return rtcClient;
    }

    public void postData(String actionId, String dataAction, String dataString) {

        try {
            if (rtcClient != null) {
                String businessId = rtcClient.getBusinessId();

                // A Draft action, in any case, is saved locally through the action handler with
                // dataString, actionId and the business id in that order, and no request is sent.
                if (dataAction != null && dataAction.equalsIgnoreCase("Draft")) {
                    Application.instance.masterListActivity.actionFragment.getActionHandler().saveDraft(dataString, actionId, rtcClient.getBusinessId());
                } else {
                    AppUtils.log("ConnectionRepository postData  error: ");
                    ApiRequest rtcDataModel = new ApiRequest();
                    rtcDataModel.setCallBackId(actionId);
                    rtcDataModel.setName(dataAction);
                    rtcDataModel.setDataString(dataString);
                    rtcDataModel.setMethod("postData");
                    rtcDataModel.setBusinessId(businessId);
                    rtcDataModel.setConnectionId(rtcClient.getConnectionId());
                    rtcDataModel.prepare();
                    // A default Gson instance, so this log line skips the exclusion strategies and
                    // null serialization configured on the gson field.
                    Gson gson = new Gson();
                    AppUtils.log("ConnectionRepository postData  rtcDataModel: " + gson.toJson(rtcDataModel));
                    // Sent through sendResponse rather than sendRequest, so the payload size
                    // decides between one message and chunks, and a null dataString sends nothing.
                    sendResponse(rtcDataModel.getConnectionId(), rtcDataModel);
                }
            }
        } catch (Exception e) {
            // Unlike the other methods, failures here go to AppUtils.log with the full stack trace
            // and the payload text appended.
            AppUtils.log(ErrorLogger.newMessage(e).append("ConnectionRepository postData  error: ")
                    .append(Log.getStackTraceString(e)).append(" ").append(dataString).toString());
        }
    }

    public void postFilterData(String actionId, String dataAction, String dataString,
                               String businessId) {

        try {
            if (rtcClient != null) {
                ApiRequest rtcDataModel = new ApiRequest();
                rtcDataModel.setCallBackId(actionId);
                rtcDataModel.setName(dataAction);
                rtcDataModel.setItemId(dataString);
                // The request's business id comes from rtcClient, while the businessId argument is
                // carried as the filter object.
                rtcDataModel.setBusinessId(rtcClient.getBusinessId());
                rtcDataModel.setFilterObject(businessId);
                rtcDataModel.setMethod("postFilterData");
                rtcDataModel.setConnectionId(rtcClient.getConnectionId());
                rtcDataModel.prepare();
                sendRequest(rtcDataModel.getConnectionId(), rtcDataModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call sends at most one message, chosen by comparing indexProcessed with the number of
     * stored chunks; sending the following chunk takes another call with the next index. For three
     * chunks, calls with 0, 1 and 2 send the chunks, a call with 3 sends the closing request and
     * clears the transfer state, and a negative or larger index only clears it.
     */
    public void processNextChunk(int indexProcessed, String connectId) {

        try {
            AppUtils.log("ConnectionRepository sendPostMessageViaMobile " +
                    "processNextChunkForPostRequest: " + connectId +
                    " chunkNumber: " + indexProcessed);
            this.chunkIndex = indexProcessed;
            // With no stored transfer chunkedMessages is null and size() throws; the catch block
            // then clears the state as the other end cases do.
            int sizeOfMap = chunkedMessages.size();
            RTCForegroundService service = RTCForegroundService.instance;
            if (!(sizeOfMap > 0 && indexProcessed >= 0)) {
                AppUtils.log("ConnectionRepository sendPostMessageViaMobile " +
                        "processNextChunkForPostRequest " +
                        " chunkNumber: " + indexProcessed +
                        " sizeOfMap: " + sizeOfMap);
                this.pendingRequest = null;
                this.chunkIndex = 0;
                chunkedMessages = null;
                chunkIds = null;
            } else if (indexProcessed == sizeOfMap) {
                // The closing message answers the original request id: callBackId is set from
                // getRequestId before prepare() and serialization.
                pendingRequest.setCallBackId(pendingRequest.getRequestId());
                //clear docbytes that have already been sent
                pendingRequest.setDataString(null);
                pendingRequest.prepare();

                // Serialized with gson and sent through sendPostMessageToClient, the same path
                // sendResponse uses for small payloads.
                service.sendPostMessageToClient(connectId, gson.toJson(pendingRequest));
                AppUtils.log("ConnectionRepository sendPostMessageViaMobile " +
                        "processNextChunkForPostRequest: " + connectId +
                        " chunkNumber: " + indexProcessed +
                        " EOD_COMPLETE ");
                this.pendingRequest = null;
                this.chunkIndex = 0;
                chunkedMessages = null;
                chunkIds = null;
            } else if (indexProcessed < sizeOfMap) {
                // An index below the count but missing from the map sends nothing and leaves the
                // state unchanged.
                if (chunkedMessages.containsKey(indexProcessed)) {
                    service.sendPostMessageViaMobile(indexProcessed, connectId, chunkedMessages.get(indexProcessed));
                    AppUtils.log("ConnectionRepository sendPostMessageViaMobile " +
                            "processNextChunkForPostRequest: " + connectId +
                            " chunkNumber: " + indexProcessed +
                            " sizeOfMap: " + sizeOfMap + " message: " +
                            chunkedMessages.get(indexProcessed));
                    String messageSent = chunkedMessages.get(indexProcessed);
                }
            } else {
                // Reached for an index above the count: the transfer is dropped without sending.
                this.pendingRequest = null;
                this.chunkIndex = 0;
                chunkedMessages = null;
                chunkIds = null;
            }
        } catch (Exception e) {

            // Any failure, including a null map or service, drops the whole transfer so the next
            // sendChunked finds no leftover chunks.
            this.pendingRequest = null;
            this.chunkIndex = 0;
            chunkedMessages = null;
            chunkIds = null;

            ErrorLogger.logError(e, ErrorLogger.newMessage(e).append("ConnectionRepository sendPostMessageViaMobile " +
                    "processNextChunkForPostRequest error: "));
        }
    }

    /**
     * Requests go through sendMessageToClient, while sendResponse and processNextChunk use
     * sendPostMessageToClient; the JSON comes from the configured gson.
     */
    public void sendRequest(String id, ApiRequest itemModel) {

        try {
            String mGs = gson.toJson(itemModel);
            RTCForegroundService rtcForegroundService = RTCForegroundService.instance;
            Objects.toString(rtcForegroundService);
            // Without a connection id or a running service the request is dropped silently. A
            // request goes on the data channel whose messages the other side's router answers.
            if (id != null && rtcForegroundService != null) {
                rtcForegroundService.sendMessageToClient(id, gson.toJson(itemModel));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits the request's dataString into UTF-8 chunks, stores each with a header in
     * chunkedMessages, and only after the last chunk is stored starts sending with
     * processNextChunk(0).
     */
    public void sendChunked(String connectionId, ApiRequest requestModel) {

        InputStream isChunked = null;
        try {
            // Resets the shared transfer state first, so a transfer still in progress is abandoned
            // and its chunks replaced.
            chunkedMessages = null;
            this.pendingRequest = requestModel;
            this.chunkIndex = 0;

            String dataString = requestModel.getDataString();
            byte[] data;
            data = dataString.getBytes("UTF8");
            int byteTotal = data.length;
            // An empty payload sends nothing, yet pendingRequest stays set to this request.
            if (byteTotal != 0) {
                isChunked = new ByteArrayInputStream(data);

                // Chunks are cut at up to 32695 bytes each, ending on a character boundary; a
                // 70000-byte ASCII payload gives two full chunks and a 4610-byte tail, three in all.
                int chunkSize = 32695;
                // The buffer is reused for each read; only its first byteRead bytes are copied
                // out.
                byte[] chunk = new byte[chunkSize];
                int byteReadTotal = 0;
                // Counts chunks actually stored; it shadows the field chunkIndex, which this
                // method only resets.
                int chunkIndex = 0;
                long sizeOfFile = data.length;
                // size is length of document bytes
                long totalChunks = sizeOfFile / chunkSize;
                if (chunkedMessages == null) {
                    chunkedMessages = new HashMap<>();
                    chunkIds = new HashMap<>();
                }

                // read number of bytes equivalent to the len and write them to a
                // ByteArrayOutputStream every iteration of the while loop.
                int byteRead;
                // read returns -1 at the end of data, ending the loop; each pass handles one
                // chunk.
                while ((byteRead = isChunked.read(chunk)) > 0) {
                    int cut = byteRead;
                    // Steps the cut back while the first byte after it is a UTF-8 continuation
                    // byte (10xxxxxx), so no character is split across chunks; the end of data
                    // stops the check. Example: a 3-byte character starting at chunk offset 32694
                    // makes offset 32695 a continuation byte, so cut falls to 32694 and that
                    // character opens the next chunk.
                    while (cut > 0 && byteReadTotal + cut < byteTotal && (data[byteReadTotal + cut] & 0xC0) == 0x80) {
                        cut--;
                    }
                    if (cut < byteRead) {
                        // Rewinds to position 0, the default mark of a ByteArrayInputStream, then
                        // skips to just past the cut so the next read begins on the character's
                        // first byte.
                        isChunked.reset();
                        isChunked.skip(byteReadTotal + cut);
                        byteRead = cut;
                    }
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    baos.write(chunk, 0, byteRead);
                    byteReadTotal += byteRead;

                    // Widened to long so byteReadTotal * 100 cannot overflow int on payloads above
                    // about 21 MB; it reaches 100 only once every byte is read. For 70000 bytes
                    // the three passes give 46, 93 and 100.
                    int currPercentage = (int) (((long) byteReadTotal * 100) / byteTotal);
                    RTCForegroundService service = RTCForegroundService.instance;
                    // Chunks are stored only when the connection id, service and rtcClient are all
                    // present; otherwise the bytes are read and discarded.
                    if (connectionId != null && service != null && rtcClient != null) {
                        UUID messageId = UUID.randomUUID();
                        // The header text is a random UUID, an underscore and the connection id,
                        // giving each chunk its own message id.
                        ByteBuffer byteBuffer = ByteBuffer.wrap((messageId + "_" + connectionId).getBytes(StandardCharsets.UTF_8));

                        ByteArrayOutputStream baosPlusUUid = new ByteArrayOutputStream();

                        // every chunk starts with a fixed 147-byte header
                        byte[] uuidByteArrayStark = new byte[Constants.RTC_INFO_CHUNK_SIZE];
                        // Copies exactly RTC_INFO_CHUNK_SIZE bytes, so the 36-character UUID, the
                        // underscore and the connection id must fill at least that many; longer
                        // text is truncated, and shorter text makes get throw
                        // BufferUnderflowException.
                        byteBuffer.get(uuidByteArrayStark, 0, Constants.RTC_INFO_CHUNK_SIZE);

                        baosPlusUUid.write(uuidByteArrayStark);
                        baosPlusUUid.write(baos.toByteArray());
                        // toString decodes header and chunk bytes with the platform default
                        // charset to store them as text.
                        chunkedMessages.put(chunkIndex, baosPlusUUid.toString());
                        chunkIds.put(chunkIndex, String.valueOf(messageId));
                        chunkIndex += 1;
                    }

                    // Sending starts only after the final chunk is stored, always at index 0;
                    // nothing is sent if no chunk was stored or the service is absent.
                    if (currPercentage == 100 && service != null) {
                        if (!chunkedMessages.isEmpty()) {
                            int indexToProcess = 0;
                            processNextChunk(indexToProcess, connectionId);
                        }
                    }
                }// end while
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void sendResponse(String connectId, ApiRequest itemModel) {

        try {
            String mGs = gson.toJson(itemModel);
            RTCForegroundService rtcForegroundService = RTCForegroundService.instance;
            Objects.toString(rtcForegroundService);
            // A null dataString sends nothing at all.
            if (itemModel.getDataString() != null) {
                int bytesToUpload = itemModel.getDataString().getBytes("UTF8").length;
                // Integer division floors the size: 32767 bytes gives 31 and is sent whole, 32768
                // gives 32 and goes to sendChunked.
                long kilobytes = bytesToUpload / 1024;
                System.out.println("sendResponseData chunk size bytesToUpload: " + bytesToUpload + " kilobytes " + kilobytes);
                AppUtils.log(ConnectionRepository.class.getSimpleName() +
                        " RTCForegroundService onReceiveMessage " +
                        "processRTCRequest kilobytes: " + kilobytes + " connectionId: " + connectId);
                if (kilobytes < 32) {

                    // The direct path answers the original request id as callBackId before
                    // prepare(), matching what processNextChunk does for the closing message.
                    itemModel.setCallBackId(itemModel.getRequestId());

                    itemModel.prepare();
                    rtcForegroundService.sendPostMessageToClient(connectId, gson.toJson(itemModel));
                } else {
                    // messages of 32 KB or more are sent in chunks
                    sendChunked(connectId, itemModel);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}//end class
