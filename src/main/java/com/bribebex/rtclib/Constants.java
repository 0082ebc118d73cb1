/*
 * Holds the shared string keys, labels and numeric settings for the RTC library. These cover path
 * and field names for the offer and answer exchange, WebRTC SDP, ICE and stats field names, data
 * channel labels, notification channel names and texts, button intent actions, broadcast message
 * keys and a date pattern. Most members are final compile-time constants. PREFERENCE_DATA,
 * RTC_CLIENT_CONNECTION_JSON, isInitiatedNow and isCallEnded are mutable statics instead, so any
 * class can change them at run time and every later reader in the process sees the new value.
 */
package com.bribebex.rtclib;

public class Constants {
    public static final int MUSIC_PLAYER_ONE_MINUTE_REPEAT_COUNT = 10;
    /**
     * Not final, unlike most members here: reassigning it (or RTC_CLIENT_CONNECTION_JSON below)
     * changes the key that every later reader in the same process uses.
     */
    public static String PREFERENCE_DATA = "pref_data";
    public static String RTC_CLIENT_CONNECTION_JSON = "RTC_CLIENT_CONNECTION_JSON";
    /**
     * Process-wide flag that starts true. It is a plain static with no volatile or locking, so a
     * write on one thread carries no visibility guarantee for another thread.
     */
    public static boolean isInitiatedNow = true;
    public static final String APP_FILE_DIRECTORY = "BribeBex";
    public static final String APP_LOG_DIRECTORY = "Log";
    public static final String SUPPORT_WATCHER_REFERENCE = "-support";
    public static final String ANSWER_SDP = "Answer";
    public static final String OFFER_SDP = "Offer";
    public static final String END_CALL_SDP = "EndCall";
    public static final String OWNERSHIP_TRANSFER = "OwnershipTransfer";
    public static final String SUPPORT_LOG_FOLDER = "supportLogFolder";
    public static final String REQUEST_QUEUE_DATABASE = "requestQueueDatabase";
    public static final String REQUEST_QUEUE_DATABASE_UND = "requestQueueDatabase_";
    /**
     * SQLite keeps two sidecar files beside a database in write-ahead-log mode, for example
     * requestQueueDatabase-wal and requestQueueDatabase-shm. Copying only the main file can miss
     * changes still held in the -wal file.
     */
    public static final String SHM_EXTENSION = "-shm";
    public static final String WAL_EXTENSION = "-wal";
    /**
     * Same string "type" as CANDIDATE_KEY, RTC_TYPE and BROADCAST_TYPE. They are separate
     * constants, so changing one leaves the others as they are.
     */
    public static final String SNAPSHOT_TYPE = "type";
    public static final String IMPORT_OPERATIONS = "importOperations";
    public static final String DATABASE_OPERATIONS = "dbOperations";
    public static final String OLD_EXTENSION = "old";
    public static final int RTC_INFO_CHUNK_SIZE = 147;
    /**
     * Process-wide flag that starts false, with the same visibility caveat as isInitiatedNow.
     */
    public static boolean isCallEnded = false;
    public static final String RTC_CANDIDATE_GROUP = "candidategp";
    /**
     * Upper-case state names, distinct from the capitalised CLIENT_CONNECTION_* values below.
     * String equals is case-sensitive, so CONNECTED never matches Connected.
     */
    public static final String CONNECTION_STATE_CONNECTED = "CONNECTED";
    public static final String CONNECTION_STATE_DISCONNECTED = "DISCONNECTED";
    public static final String CONNECTION_STATE_FAILED = "FAILED";
    public static final String CONNECTION_STATE_COMPLETE = "COMPLETE";
    public static final String CONNECTION_STATE_CLOSED = "CLOSED";


    public static final String CONNECTION_101 = "Test-101";
    public static final String CLIENT_TIMESTAMP = "clientTimestamp";
    public static final String SERVER_TIMESTAMP = "serverTimestamp";
    public static final String ANSWER_TIME = "answerTime";
    public static final String OFFER_TIME = "offerTime";
    public static final String CLIENT_USER_ID = "clientUserId";
    public static final String SERVER_USER_ID = "serverUserId";
    /**
     * JSON object with one array, rtcUrl. Each entry carries a stunUrl, and the single entry uses
     * the stun: scheme on port 19302.
     */
    public static final String STUN_URLS = "{\"rtcUrl\":[{\"stunUrl\":\"stun:stun.l.google.com:19302\"}]}";
    public static final String TWILIO_ICE_SERVER_DATA = "twilioIceServerData";
    public static final String TWILIO_TOKEN_CREATED_TIME = "twilioTokenCreatedDate";
    public static final String TWILIO_TOKEN_EXPIRY_TIME = "twilioTokenExpiryDate";
    public static final String ACTIVE_CONNECTIONS = "activeConnections";
    public static final String RTC_NOTIFICATION_CHANNEL_ID = "WebRTCForegroundService";
    public static final String RTC_FOREGROUND_SERVICE_CHANNEL = "WebRTCForegroundServiceChannel";
    public static final String BIZ_OPS_APP_SERVICE_TITLE = "BribeBex App Service";
    public static final String BIZ_OPS_APP_SERVICE_MESSAGE = "Mobile Server is currently On";

    // title and message for the backup foreground service
    public static final String BACKUP_SERVICE_CHANNEL = "BackupServiceChannel";
    public static final String BACKUP_APP_SERVICE_MESSAGE = "Data backup to your Drive is in progress";
    public static final String BACKUP_SERVICE_TITLE = "BribeBex App Data Backup";
    public static final String BACKUP_FOREGROUND_SERVICE_CHANNEL_ID = "BackupForegroundService";

    public static final String CLIENT_CONNECTION_CONNECTED = "Connected";
    public static final String CLIENT_CONNECTION_PROCESSING = "Processing";
    public static final String CLIENT_CONNECTION_DISCONNECTED = "Disconnected";
    public static final String CLIENT_CONNECTION_FAILED = "Failed";
    public static final String WEB_CLIENT_CONNECTION_TYPE = "clientConnectionType";


    public static final String PATH_CONNECTIONS = "connections";
    public static final String PATH_CONNECTIONS_WEBRTC = "connectionsWebRTC";
    public static final String CONNECTION_OFFER = "offer";
    public static final String CONNECTION_ANSWER = "answer";
    public static final String CONNECTION_ANSWER_SDP = "AnswerSDP";
    public static final String CONNECTION_OFFER_SDP = "OfferSDP";
    public static final String CONNECTION_OFFER_ICE_CANDIDATES = "Offer-ICECandidates";
    public static final String CLIENT_ID_KEY = "remoteCandidateId";
    /**
     * Standard WebRTC stats values: a report whose type is candidate-pair and whose state is
     * succeeded describes a pair that passed its connectivity checks.
     */
    public static final String CANDIDATE_VALUE = "candidate-pair";
    public static final String STATE_VALUE = "succeeded";
    public static final String CANDIDATE_TYPE_KEY = "candidateType";
    public static final String CANDIDATE_KEY = "type";
    /**
     * WebRTC stats field names. A transport report's selectedCandidatePairId names the
     * candidate-pair report in use. That report's localCandidateId and remoteCandidateId name the
     * candidate reports, whose type and candidateType fields hold the candidate kind.
     */
    public static final String TRANSPORT_ID_KEY = "transportId";
    public static final String SELECTED_PAIR_ID_KEY = "selectedCandidatePairId";
    public static final String LOCAL_CANDIDATE_ID_KEY = "localCandidateId";
    public static final String CONNECTION_ID = "connectionId";
    public static final String RTC_ADAPTER_TYPE = "adapterType";
    public static final String RTC_CALLBACK_ID = "callBackId";
    /**
     * WebRTC candidateType values: srflx is an address learned through a STUN server, and relay is
     * one allocated on a TURN server. CANDIDATE_TYPE_TURN repeats relay, whereas
     * CANDIDATE_TYPE_STUN holds the word stun rather than srflx.
     */
    public static final String CANDIDATE_TYPE_VALUE_STUN = "srflx";
    public static final String CANDIDATE_TYPE_VALUE_TURN = "relay";
    public static final String CANDIDATE_TYPE_TURN = "relay";
    public static final String CANDIDATE_TYPE_STUN = "stun";

    public final static int SERVICE_CLOSE_CLICK = 1;
    /**
     * Field names of a serialised session description (type, sdp) and ICE candidate (sdpMid,
     * sdpMLineIndex). The WebRTC type values offer and answer are lower case, unlike the
     * capitalised OFFER_SDP and ANSWER_SDP markers above.
     */
    public static final String RTC_TYPE = "type";
    public static final String RTC_SDP = "sdp";
    public static final String RTC_SDP_MID = "sdpMid";
    public static final String RTC_SDP_L_INDEX = "sdpMLineIndex";
    public static final String CANDIDATE_WEBRTC = "Candidate";
    public static final String RTC_TYPE_ANSWER = "answer";
    public static final String RTC_TYPE_OFFER = "offer";
    public static final String RTC_TYPE_CANDIDATE = "candidates";
    public static final String OFFER_CANDIDATE = "offerCandidate";
    public static final String ANSWER_CANDIDATE = "answerCandidate";
    public static final String ICE_CANDIDATE = "iceCandidate";
    public static final String RTC_INITIATE = "Initiate";
    public static final String ACKNOWLEDGEMENT = "ACK";

    public static final String RTC_CONNECTIONS = "Connections";
    public static final String RTC_STATUS = "Status";
    public static final String RTC_REQUESTS = "Requests";
    public static final String RTC_ONLINE = "Online";
    public static final String RTC_DATA = "Data";
    public static final String PATH_TEST_CALLS = "testcalls";
    public static final String PATH_CONNECTION_REQUESTS = "connectionRequests";
    public static final String PATH_CLIENT_DATA_CHANNEL = "toClientDataChannel";
    public static final String PATH_SERVER_DATA_CHANNEL = "toServerDataChannel";
    public static final String PATH_SERVER_CONNECTIONS = "serverConnections";
    public static final String RTC_SERVER_URL = "serverUrl";
    public static final String RTC_DATA_REQUEST = "dataRequest";
    /**
     * Data channel labels. WebRTC carries a channel's label to the remote peer when the channel is
     * set up, so the far side sees these exact strings.
     */
    public static final String RTC_DATA_CHANNEL_LABEL = "RTCDataChannel";
    public static final String POST_DATA_CHANNEL_LABEL = "PostDataChannel";
    public static final String PING_DATA_CHANNEL_LABEL = "PingDataChannel";
    public static final String FILE_DATA_CHANNEL_LABEL = "FileDataChannel";
    public static final String BROADCAST_DATA_CHANNEL_LABEL = "BroadcastDataChannel";
    public static final String TO_CLIENT_RTC = "toClientRTC";
    public static final String TO_CLIENT_RTC_MESSAGE = "toClientMessage";
    public static final String TO_SERVER_RTC = "toServerRTC";
    public static final String TO_SERVER_RTC_MESSAGE = "toServerMessage";
    public static final String FIREBASE_DEVICES_COLLECTION = "Devices";
    public static final String FIREBASE_DEVICE_ID_DOCUMENT = "DeviceID";
    public static final String DOCUMENT_SERVER_REQUEST = "serverRequest";
    public static final String DOCUMENT_CLIENT_REQUEST = "clientRequest";
    public static final String NOTIFICATION_CLOSE_CLICK = "notificationCloseClick";
    public static final String BACKUP_SERVICE_NOTIFICATION_CLICK = "BackupServiceNotificationClick";
    public static final String FOREGROUND_NOTIFICATION_CLICK = "ForegroundServiceNotificationClick";
    public static final String ACTIVITY_BROADCAST_INTENT_KEY = "WebRTCForegroundServiceToActivity";
    public static final String COMPLETION_MSG = "COMPLETION_MSG";
    public static final String PREPARED_MSG = "PREPARED_MSG";
    public static final String PAUSED_MSG = "PAUSED_MSG";
    public static final String UPDATE_PROGRESS_MSG = "UPDATE_PROGRESS_MSG";
    public static final String BUTTON_CLICKED_MSG = "notification button";
    public static final String UNBIND_REQUEST_MSG = "UNBIND_REQUEST_MSG";
    public static final String SERVICE_DESTROY_MSG = "SERVICE_DESTROY_MSG";
    public static final String MESSAGE_KEY = "MESSAGE_KEY";
    public static final int RTC_REMOVE_CLIENT_TIME = 120;

    public static final String BROADCAST_TYPE_CONNECTION_COUNT = "ConnectionCount";
    public static final String BROADCAST_TYPE = "type";
    public static final String MOBILE_BYTE_RECEIVED = "byteReceived";
    public static final String MOBILE_BYTE_SENT = "byteSent";
    public static final String MOBILE_CONNECTION_TYPE = "serverConnectionType";
    public static final String MOBILE_CLIENT_CONNECT_TIME = "mobileServerConnectTime";
    public static final String MOBILE_CLIENT_DISCONNECT_TIME = "mobileServerDisconnectTime";

    // Broadcast Service Intent
    public static final String CLOSE_INTENT_ACTION = "close";
    public static final String PLAY_PAUSE_INTENT_ACTION = "play_pause";
    public static final String FORWARD_INTENT_ACTION = "forward";
    public static final String REWIND_INTENT_ACTION = "rewind";
    public static final String BUTTONS_BROADCAST_INTENT_KEY = "BUTTONS_CLICK_INTENT_KEY";

    public static final int ALARM_MANAGER_ID = 101;
    public static final int RTC_MAXIMUM_MUSIC_PLAYER_REPEAT_COUNT = 300;
    /**
     * SimpleDateFormat pattern: year-month-day, a literal T, 24-hour time and three-digit
     * milliseconds. It has no zone or offset, so the formatter's time zone decides which clock the
     * text shows.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";

}
