/*
 * Handles text and binary messages arriving over RTC data channels. onReceiveMessage parses each
 * text message as a ResponseDataModel. One with a status goes to AsyncResponseHandler on an IO
 * coroutine. Anything else goes to processReceiveMessageForDesktop, which makes sure a business
 * database is open before routing the request or replying with an error. Each parsed response also
 * goes to handleChunkResponse, which uses the shared chunk state in ConnectionRepository either to
 * move to the next outgoing chunk through notifyChunkSent or to clear that state. Binary file
 * chunks carry a fixed 147-byte header naming the connection and business, and replies go out
 * through sendResponseData.
 */
package unnamed

import com.bribebex.app.dbroom.AppDatabase
import com.bribebex.app.rtcservice.RTCForegroundService
import com.bribebex.rtclib.RTCPeerRepository
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.nio.ByteBuffer
import java.util.HashMap

class RTCMessageHandler {

    /**
     * The catch here covers only parsing and launching; both coroutines run after this method
     * returns, so errors thrown inside them are not caught here.
     */
    fun onReceiveMessage(serviceContext: RTCForegroundService?, connectionId: String?, message: String?) {
        try {
            val gson = Gson()
            // A null message skips parsing, leaves the model null and takes the desktop branch
            // below.
            val responseDataModel = message?.let { gson.fromJson(it, ResponseDataModel::class.java) }
            if (responseDataModel!= null && responseDataModel.getStatus() != null){

                val x =CoroutineScope(Dispatchers.IO).async {
                    AsyncResponseHandler(
                        gi = this@RTCMessageHandler,
                        connectionId = connectionId,
                        responseDataModel = responseDataModel
                    )
                }

                AppUtils.log("Result onReceiveMessage receiveMessage object: "+ x + " ")

            } else{
                CoroutineScope(Dispatchers.IO).launch(){
                    processReceiveMessageForDesktop(this@RTCMessageHandler, connectionId, message, serviceContext)
                }
            }
            // Runs for both branches. A model whose status is null falls into the reset branch of
            // handleChunkResponse and clears the shared chunk state.
            responseDataModel?.let { RTCMessageHandler.handleChunkResponse(it) }

        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.log("RTCMessageHandler onReceiveMessage Error: ${e?.message}")
        }

    }

companion object {
    /**
     * Decides whether the business database for this connection is usable, then either routes the
     * message as an ApiRequest or sends it back marked as failed.
     */
    public fun processReceiveMessageForDesktop(gi: RTCMessageHandler, connectionId: String?, message: String?, serviceContext: RTCForegroundService?) {
        try {
            val connectionTracker = serviceContext?.connectionTracker
            AppUtils.log("RTCMessageHandler receiveMessage connectionId: ${connectionId} message: ${message}")
            var openDb: Boolean? = false
            val appDatabase: AppDatabase? =
                BusinessRepository.getInstance().getDatabaseManager().getDatabaseFromMap(connectionId)
           val cloneHasMap = RTCPeerRepository.getPeerRepository().rtcClientMap
            // The peer map is copied so the lookups below work on one snapshot.
            val rtcClientMap = HashMap(cloneHasMap)
            AppUtils.log("RTCMessageHandler RtcClientMap processReceiveMessageForDesktop ${connectionId} rtcClientMap: ${cloneHasMap}")
            // When a database is already mapped, or connectionId is null, openDb is set to true
            // without opening anything.
            if (appDatabase == null && connectionId != null) {
                AppUtils.log("RTCMessageHandler RtcClientMap processReceiveMessageForDesktop message: ${message}}")
                AppUtils.log("RTCMessageHandler RtcClientMap processReceiveMessageForDesktop connectionId: ${connectionId} cloneHasMap.containsKey: ${rtcClientMap.containsKey(connectionId)}")
                if (rtcClientMap.containsKey(connectionId)) {
                    // The temporary business id wins. A null or empty one falls back to the
                    // permanent id, and if both are null no database is opened.
                    var clientBusinessId: String? =
                        rtcClientMap[connectionId]?.getTempBusinessId()

                        // fall back to the permanent business id when no temporary one is set
                        if (clientBusinessId == null || clientBusinessId.equals("", ignoreCase = true)){
                            clientBusinessId = rtcClientMap[connectionId]?.getBusinessId()
                        }
                    if (clientBusinessId != null) {
                        AppUtils.log("RTCMessageHandler RtcClientMap processReceiveMessageForDesktop clientBusinessId: ${clientBusinessId}}")
                        // With no service context or tracker this yields null rather than false,
                        // which still takes the failure branch below.
                        openDb =
                            connectionTracker?.openDatabase(clientBusinessId, connectionId)
                    }
                }
            }else {
                openDb = true
            }
            AppUtils.log(
                "RTCMessageHandler " +
                        "receiveMessage opening openDatabase ${openDb}"
            )
            if (openDb == true) {
                AppUtils.log(
                    "RTCMessageHandler receiveMessage" +
                            " database.DATABASE_NAME null"
                )
                // The connection id is set on the request before routing. With no tracker, a new
                // RtcRequestRouter handles it.
                val webAppMessage: ApiRequest = Gson().fromJson(message, ApiRequest::class.java);
                webAppMessage.setConnectionId(connectionId)
                (connectionTracker ?: RtcRequestRouter()).processRTCRequest(webAppMessage)
                AppUtils.log(
                    "RTCMessageHandler receiveMessage" +
                            " processRTCRequest complete "
                )
            } else {
                AppUtils.log("RTCMessageHandler receiveMessage  message ${message} openDb: false")

                // The failure reply reuses the incoming message's fields but forces status "0",
                // clears data and sets a fixed error message.
                if (message != null) {
                    val responseData = Gson().fromJson(
                        message, ResponseDataModel::class.java
                    )
                    responseData.setStatus("0")
                    responseData.setData(null)
                    responseData.setErrorMessage("Issue while opening business db")
                    val jsonResponse =  Gson().toJson(responseData)
                    sendResponseData(serviceContext,connectionId,jsonResponse)
                    AppUtils.log("RTCMessageHandler receiveMessage  send failed response message to desktop ")

                } else {
                    AppUtils.log("RTCMessageHandler receiveMessage  incorrect data from desktop ")

                    // Thrown into the catch below, which tries to turn the message into an error
                    // reply.
                    throw RuntimeException("incorrect data from desktop")
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            try {
                // The original message is parsed again and sent back with the exception's message
                // as its error. Anything that fails here is only printed.
                val responseDataModel =  Gson().fromJson(
                    message,
                    ResponseDataModel::class.java
                )
                responseDataModel.setErrorMessage(e.message)
                val jsonObject: String = Gson().toJson(responseDataModel)
                sendResponseData(serviceContext,connectionId,jsonObject)

            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }

    }

    /**
     * Splits one binary frame into a 147-byte UTF-8 header and the chunk bytes that follow, then
     * hands both to the action handler.
     */
    public fun processReceiveMessageforFileChunk(gi: RTCMessageHandler, bs: ByteArray?, serviceContext: RTCForegroundService?) {
        var fileChunk: ByteArray? = null
        var connectionTracker = serviceContext?.connectionTracker
        try {
            if (connectionTracker == null) {
                connectionTracker = RtcRequestRouter()
            }

            var connectId: String
            var businessId: String
            val bytesBuffer = bs?.let { ByteBuffer.wrap(it) }
            // the first 147 bytes carry "connectId_businessId", the rest is the file chunk
            val length: Int? = bytesBuffer?.limit()?.minus(147)

            // A frame shorter than 147 bytes makes length negative, so ByteArray throws and the
            // error is logged and rethrown.
            val connectionInfo = ByteArray(147)
            fileChunk = length?.let { ByteArray(it) }
            if (bytesBuffer != null) {
                bytesBuffer.get(connectionInfo, 0, connectionInfo.size)
            }
            if (fileChunk != null) {
                bytesBuffer?.get(fileChunk, 0, fileChunk.size)
            }
            // Every header byte is decoded, so any bytes the sender leaves unused stay at the end
            // of the decoded string and so at the end of businessId.
            val connectionInfoString = connectionInfo.toString(Charsets.UTF_8)
            AppUtils.log(" connectionInfoString " + connectionInfoString)
            val splitConnectionInfo: List<String> =
                connectionInfoString.split("_")

            connectId = splitConnectionInfo[0]
            // Only the first underscore separates the two ids: "abc_biz_1" gives connectId "abc"
            // and businessId "biz_1".
            businessId = splitConnectionInfo.subList(1, splitConnectionInfo.size)
                .joinToString("_")
            if (connectId != null) {
                // The connectId to businessId pair is stored in pendingValues before the chunk is
                // appended under the same keys.
                connectionTracker.getActionHandler().pendingValues.put(connectId, businessId)
                connectionTracker.getActionHandler().appendRtcChunk(connectId, businessId, fileChunk)
            }
        } catch (fe: java.lang.Exception) {
            fe.printStackTrace()
            AppUtils.log("RTCMessageHandler receiveFileMessage Error: ${fe.message}")
            // Unlike the other handlers, this one rethrows, so the caller sees the failure.
            throw fe

        }

    }

    /**
     * Acts on acknowledgements for outgoing chunks. A matching success moves on to the next chunk,
     * and any non-success status clears the chunk state.
     */
    public fun handleChunkResponse(responseDataModel: ResponseDataModel) {
        try {
            val gson = Gson().toJson(responseDataModel)
            if (responseDataModel.getStatus() != null && responseDataModel.getStatus() == "1") {
                if (responseDataModel.getChunkType()
                    == 1 && responseDataModel.getChunkId() != null
                ) {
                    val pendingRequest = ConnectionRepository.getInstance()
                        .pendingRequest
                    val chunkComparisonMap = ConnectionRepository.getInstance().chunkIds
                    val chunkIndex: Int = ConnectionRepository.getInstance().chunkIndex
                    // Continues only when the acknowledged chunkId equals the id stored for the
                    // current chunkIndex. An acknowledgement for any other chunk is ignored.
                    if (chunkComparisonMap != null && chunkComparisonMap.containsKey(chunkIndex) && chunkComparisonMap[chunkIndex] == responseDataModel.getChunkId()) {
                        // The pending request's callBackId is passed as the connection id. A null
                        // pendingRequest makes !! throw, and the outer catch swallows it.
                        pendingRequest!!.getCallBackId()
                            ?.let { notifyChunkSent(chunkIndex, it) };
                    }
                }
            } else {
                // Any status other than "1", including null, resets all four chunk fields, which
                // ends the chunked transfer.
                val connectionRepository = ConnectionRepository.getInstance()
                try {
                    connectionRepository.chunkedMessages = null
                    connectionRepository.pendingRequest = null
                    connectionRepository.chunkIndex = 0
                    connectionRepository.chunkIds = null
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            e.message
        }

    }
    /**
     * Asks ConnectionRepository for the chunk after the acknowledged one: chunkNumber 2 leads to
     * processNextChunk(3, connectionId). A null chunkNumber sends nothing.
     */
    public fun notifyChunkSent(chunkNumber: Int?, connectionId: String?) {
        try {
            AppUtils.log(
                "RTCMessageHandler RTCDataChannelObserver " +
                        "onMobileChunkSent connectionId: ${connectionId} chunkNumber: ${chunkNumber}"
            )
            val chunkNumberVal = chunkNumber?.plus(1)
            val connectionRepository: ConnectionRepository =
                ConnectionRepository.getInstance()
            chunkNumberVal?.let { connectionRepository?.processNextChunk(it,connectionId) }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

@JvmStatic
fun sendResponseData(serviceContext: RTCForegroundService?, connectionId: String?, sendMessage: String) {
    try {
        AppUtils.log(
            "RTCMessageHandler onReceiveMessage processRTCRequest" +
                    " sendResponseData sendMessage: " + sendMessage + "  serviceContext: " + serviceContext?.applicationContext)
        // A message is sent only when connectionId is non-null and the peer repository holds a
        // client for it. Otherwise it is silently dropped after logging.
        connectionId?.let { connectionIdVal->
            val peerRepository = RTCPeerRepository.getPeerRepository()
            val clientVal = peerRepository.getRTCClient(connectionIdVal)
            AppUtils.log("RTCMessageHandler onReceiveMessage processRTCRequest sendMessage_fn client: ${clientVal}")
            clientVal?.let { client ->
                peerRepository.setAppContext(serviceContext?.applicationContext)
                peerRepository.sendMessage(connectionIdVal, sendMessage)
            }
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        AppUtils.log("RTCMessageHandler sendMessage" +
                " Error: ${e.message}")
    }
}

}

    }
