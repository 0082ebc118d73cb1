/*
 * Records WebRTC server connections on the device, pushes them to Firestore, and classifies the
 * live connection from WebRTC stats. setConnectionClientJson appends or completes ConnectionModel
 * records in a ConnectionInfoList kept as JSON in SharedPreferences. updateDisconnectionStatus
 * uploads each finished record under connections/{connectionId}/serverConnections/{record id}, and
 * each successful upload deletes that record locally. fetchServerConnectionType and
 * setSelectedPairCandidate write a relay or stun type and a transport id to a ConnectionObserver,
 * and fetchConnectionUses needs that transport id to read byte counts.
 */
package com.bribebex.rtclib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bribebex.rtclib.Constants;
import com.bribebex.rtclib.RTCClient;
import com.bribebex.rtclib.RTCPeerRepository;
import com.bribebex.rtclib.connectionInfo.ConnectionInfoList;
import com.bribebex.rtclib.connectionInfo.ConnectionModel;
import com.bribebex.rtclib.connectionInfo.MemberData;
import com.bribebex.rtclib.connectionInfo.MemberItem;
import com.bribebex.rtclib.connectionInfo.RTCMember;
import com.bribebex.rtclib.listener.LogInfoListener;
import com.bribebex.rtclib.observer.ConnectionObserver;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.webrtc.RTCStats;

import com.google.gson.JsonSyntaxException;

public class RTCUtil {
    /**
     * This is shared by every caller, so formatting and parsing through it must not run on two
     * threads at once, since SimpleDateFormat keeps mutable state. The pattern has no milliseconds
     * field.
     */
    private static final SimpleDateFormat firebaseTimeStamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    static {
        firebaseTimeStamp.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Writes only the mobileServerConnectTime field, and Firestore update fails when the document
     * does not exist; that failure goes to an empty handler. A null timestamp string stores null,
     * while a non-numeric one throws NumberFormatException, which is printed before any write.
     * Example: "1500" becomes a Date at 1000 ms.
     */
    public static void setConnectionTimeToFirebase(String connectionId, String serverConnectionId, String timestampInMillis) {
        try {
            Date firebaseTimeStamp = null;
            if (timestampInMillis != null)
                firebaseTimeStamp = toFirebaseDate(Long.parseLong(timestampInMillis));

            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            DocumentReference docRef = firestore.collection("connections").document(connectionId).collection("serverConnections").document(serverConnectionId);
            HashMap<String, Object> map = new HashMap<>();
            map.put("mobileServerConnectTime", firebaseTimeStamp);
            docRef.update(map)
                    .addOnSuccessListener(RTCUtil::handleConnectionTimeSet)
                    .addOnFailureListener(RTCUtil::handleConnectionTimeFailure);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void handleConnectionTimeFailure(Exception e) { }

    /**
     * Reads, changes and writes back the stored list. A connect call appends a new record stamped
     * with the current time; a disconnect call completes the newest record with the same id or
     * appends a new one. Connect wins when both flags are true, and nothing is written when both
     * are false. A failure is printed, and the stored JSON stays as it was.
     */
    public static void setConnectionClientJson(String serverConnectionId, String serverConnectionType, String clientConnectionType, int byteSent, int byteReceived, boolean isConnectTime, boolean isDisconnectTime, Context context, LogInfoListener logInfoListener) {
        try {
            Gson gson = new Gson();
            String json = getConnectionClientSharedPreferenceJson(context);
            if (json == null)
                json = "{}";
            // Gson returns null for blank input, which the next check covers, and may leave the
            // list null, which each branch checks.
            ConnectionInfoList connectionInfoList = gson.fromJson(json, ConnectionInfoList.class);
            if (connectionInfoList == null)
                connectionInfoList = new ConnectionInfoList();
            if (isConnectTime) {
                List<ConnectionModel> connectionModelList = connectionInfoList.getConnectionModelList();
                if (connectionModelList == null) {
                    connectionModelList = new ArrayList<>();
                    connectionInfoList.setConnectionModelList(connectionModelList);
                }
                ConnectionModel connectionModel = new ConnectionModel();
                connectionModel.setConnectionId(serverConnectionId);
                // Times are stored as millisecond strings; updateDisconnectionStatus reads the
                // disconnect time back with Long.parseLong.
                connectionModel.setServerConnectTime(String.valueOf(System.currentTimeMillis()));
                connectionModel.setServerConnectionType(serverConnectionType);
                connectionModel.setClientConnectionType(clientConnectionType);
                connectionModel.setBytesReceived(byteReceived);
                connectionModel.setBytesSent(byteSent);
                connectionModelList.add(connectionModel);
                connectionInfoList.setConnectionModelList(connectionModelList);
                setConnectionClientSharedPreferenceJson(context, gson.toJson(connectionInfoList));
            }
            else if (isDisconnectTime) {
                List<ConnectionModel> connectionModelList = connectionInfoList.getConnectionModelList();
                if (connectionModelList == null) {
                    connectionModelList = new ArrayList<>();
                    connectionInfoList.setConnectionModelList(connectionModelList);
                }
                ConnectionModel connectionModel = new ConnectionModel();
                connectionModel.setConnectionId(serverConnectionId);
                // Matching uses ConnectionModel.equals on a model carrying only the connection id,
                // so the newest record with that id is updated in place; otherwise a record holding only
                // disconnect data is appended.
                if (connectionModelList.contains(connectionModel)) {
                    // lastIndexOf picks the newest duplicate: for records [conn1, conn2, conn1], a
                    // disconnect for conn1 completes the third and leaves the first untouched.
                    int index = connectionModelList.lastIndexOf(connectionModel);
                    ConnectionModel connectionModel1 = connectionModelList.get(index);
                    connectionModel1.setServerDisconnectTime(String.valueOf(System.currentTimeMillis()));
                    connectionModel1.setServerConnectionType(serverConnectionType);
                    connectionModel1.setClientConnectionType(clientConnectionType);
                    connectionModel1.setBytesReceived(byteReceived);
                    connectionModel1.setBytesSent(byteSent);
                    setConnectionClientSharedPreferenceJson(context, gson.toJson(connectionInfoList));
                }
                else {
                    connectionModel.setServerDisconnectTime(String.valueOf(System.currentTimeMillis()));
                    connectionModel.setServerConnectionType(serverConnectionType);
                    connectionModel.setClientConnectionType(clientConnectionType);
                    connectionModel.setBytesReceived(byteReceived);
                    connectionModel.setBytesSent(byteSent);
                    connectionModelList.add(connectionModel);
                    connectionInfoList.setConnectionModelList(connectionModelList);
                    setConnectionClientSharedPreferenceJson(context, gson.toJson(connectionInfoList));
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void handleConnectionTimeSet(Void aVoid) {
    }

    /**
     * Example: 1500 gives a Date at 1000 ms, and 999 gives a Date at 0 ms rather than null.
     */
    public static Date toFirebaseDate(long dateInMillis) {
        Date date = null;
        if (dateInMillis != 0) {
            Date temp = new Date(dateInMillis);
            try {
                // Formatting and reparsing drops milliseconds; the pattern's quoted Z is plain
                // text, and the round trip is done in UTC, so a repeated local hour at a
                // daylight-saving change does not shift the result. A zero input returns null, and
                // a parse failure also returns null.
                date = firebaseTimeStamp.parse(firebaseTimeStamp.format(temp));
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
        }
        return date;
    }

    /**
     * Each stored record with both an id and a disconnect time is sent as its own update, carrying
     * the disconnect time, both connection types and the byte counts; records without a disconnect
     * time stay local. The try wraps the whole loop, so one unparsable time stops the records
     * after it from being sent. A blank stored string gives a null list object, and the call ends
     * in the catch.
     */
    public static void updateDisconnectionStatus(String connectionId, Context context, LogInfoListener logInfo) {
        try {
            String json = getConnectionClientSharedPreferenceJson(context);
            if (json == null)
                json = "{}";
            Gson gson = new Gson();
            ConnectionInfoList connectionInfoList = gson.fromJson(json, ConnectionInfoList.class);
            List<ConnectionModel> connectionModelList = connectionInfoList.getConnectionModelList();
            if (connectionModelList != null && !CollectionUtils.isEmpty(connectionModelList)) {
                for (ConnectionModel connectionModel : connectionModelList) {
                    if (connectionModel.getConnectionId() != null && connectionModel.getServerDisconnectTime() != null) {
                        Date firebaseTimestamp = null;
                        if (connectionModel.getServerDisconnectTime() != null)
                            firebaseTimestamp = toFirebaseDate(Long.parseLong(connectionModel.getServerDisconnectTime()));
                        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                        // connectionId names the parent document for every record in this call,
                        // while each record's own id names the child document.
                        DocumentReference docRef = firestore.collection("connections").document(connectionId).collection("serverConnections").document(connectionModel.getConnectionId());
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("mobileServerDisconnectTime", firebaseTimestamp);
                        map.put("serverConnectionType", connectionModel.getServerConnectionType());
                        map.put("clientConnectionType", connectionModel.getClientConnectionType());
                        map.put("byteSent", connectionModel.getBytesSent());
                        map.put("byteReceived", connectionModel.getBytesReceived());
                        // The lambda captures this record so the success path can delete exactly
                        // that record; failures go to an empty handler, which leaves the record
                        // stored for a later call.
                        docRef.update(map)
                                .addOnSuccessListener(unused -> handleDisconnectionStatusSuccess(context, connectionModel, unused))
                                .addOnFailureListener(RTCUtil::handleDisconnectionStatusFailure);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the list from preferences instead of reusing the loop's copy, so records added since
     * the upload began are kept. It removes the first stored record equal to the uploaded one
     * under ConnectionModel.equals and writes the list back, so each success does one removal and
     * one write.
     */
    private static void handleDisconnectionStatusSuccess(Context context, ConnectionModel connectionModel, Void aVoid) {
        try {
            String json = getConnectionClientSharedPreferenceJson(context);
            if (json == null)
                json = "{}";
            Gson gson = new Gson();
            ConnectionInfoList connectionInfoList = gson.fromJson(json, ConnectionInfoList.class);
            List<ConnectionModel> connectionModels = connectionInfoList.getConnectionModelList();

            if (connectionModels != null && !CollectionUtils.isEmpty(connectionModels)) {
                if (connectionModels.contains(connectionModel)) {
                    connectionModels.remove(connectionModels.get(connectionModels.indexOf(connectionModel)));
                    connectionInfoList.setConnectionModelList(connectionModels);
                    setConnectionClientSharedPreferenceJson(context, gson.toJson(connectionInfoList));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void handleDisconnectionStatusFailure(Exception e) {
    }

    /**
     * Returns "{}" when the key is absent or reading fails, so callers get parseable JSON in those
     * cases.
     */
    public static String getConnectionClientSharedPreferenceJson(Context context) {
        String json = "{}";
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.PREFERENCE_DATA, Context.MODE_PRIVATE);
            json = sharedPreferences.getString(Constants.RTC_CLIENT_CONNECTION_JSON, "{}");
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * read straight after sees the new JSON.
     */
    public static void setConnectionClientSharedPreferenceJson(Context context, String json) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.PREFERENCE_DATA, Context.MODE_PRIVATE);
            sharedPreferences.edit().putString(Constants.RTC_CLIENT_CONNECTION_JSON, json).apply();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks every stats entry. Each entry first goes through setSelectedPairCandidate; then each
     * candidate-pair entry in the succeeded state is followed to its local candidate. A relay
     * candidate sets relay and its transport id and blocks later stun results, while a stun result
     * set before any relay is overwritten. Example: pairs met in the order stun, relay, stun end
     * as relay.
     */
    public static void fetchServerConnectionType(Map<String, RTCStats> serverStatsHashMap, RTCClient rtcClient, ConnectionObserver connectionObserver) {
        try {
            LogInfoListener logInfoListener = rtcClient.getLogInfoListener();
            if (serverStatsHashMap != null && !serverStatsHashMap.isEmpty()) {
                boolean relayFound = false;
                for (Map.Entry<String, RTCStats> entry : serverStatsHashMap.entrySet()) {
                    String key = entry.getKey();
                    RTCStats value = entry.getValue();
                    if (value != null) {
                        setSelectedPairCandidate(serverStatsHashMap, value, connectionObserver);
                        // The stats type is matched ignoring case, but the state and candidateType
                        // values are compared exactly.
                        if (value.getType() != null && value.getType().equalsIgnoreCase("candidate-pair")) {
                            Map<String, Object> map = value.getMembers();
                            if (map != null && !map.isEmpty()) {
                                // The stats object is written to JSON and read back as RTCMember
                                // to reach its members as typed fields; the local candidate's
                                // members go through MemberData the same way.
                                String json = new Gson().toJson(entry.getValue());
                                RTCMember rtcMember = new Gson().fromJson(json, RTCMember.class);
                                if (rtcMember != null) {
                                    MemberItem memberItem = rtcMember.getMembers();
                                    if (memberItem != null && memberItem.getState() != null && memberItem.getState().equals("succeeded")) {
                                        String localCandidateId = memberItem.getLocalCandidateId();
                                        if (localCandidateId != null && serverStatsHashMap.containsKey(localCandidateId)) {
                                            RTCStats stats = serverStatsHashMap.get(localCandidateId);
                                            if (stats != null && stats.getMembers() != null) {
                                                String memberJson = new Gson().toJson(stats.getMembers());
                                                MemberData memberData = new Gson().fromJson(memberJson, MemberData.class);
                                                if (memberData != null) {
                                                    String candidateType = memberData.getCandidateType();
                                                    if (candidateType != null) {
                                                        String connectionType;
                                                        // Any candidate type other than relay, host
                                                        // included, counts as stun here.
                                                        if (candidateType.equals("relay")) {
                                                            connectionType = "relay";
                                                            connectionObserver.setServerConnectionType(connectionType);
                                                            connectionObserver.setTransportId(memberData.getTransportId());
                                                            relayFound = true;
                                                            continue;
                                                        }
                                                        if (relayFound)
                                                            continue;
                                                        connectionType = "stun";
                                                        connectionObserver.setServerConnectionType(connectionType);
                                                        connectionObserver.setTransportId(memberData.getTransportId());
                                                        connectionObserver.setTransportId(connectionObserver.getTransportId());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs the observer's transport id, which fetchServerConnectionType sets; without it, or with
     * an empty map, nothing changes. Byte counts are copied from the transport's stats entry. Only
     * JsonSyntaxException is caught, so a null map, observer or client throws to the caller.
     */
    public static void fetchConnectionUses(Map<String, RTCStats> serverStatsHashMap, RTCClient rtcClient, ConnectionObserver observer) {
        try {
            if (!serverStatsHashMap.isEmpty() && observer.getTransportId() != null) {
                LogInfoListener logInfoListener = rtcClient.getLogInfoListener();
                if (serverStatsHashMap.containsKey(observer.getTransportId())) {
                    RTCStats rtcStats = serverStatsHashMap.get(observer.getTransportId());
                    if (rtcStats != null && rtcStats.getMembers() != null) {
                        String memberJson = new Gson().toJson(rtcStats.getMembers());
                        MemberData memberData = new Gson().fromJson(memberJson, MemberData.class);
                        if (memberData != null) {
                            RTCPeerRepository rtcPeerRepository = RTCPeerRepository.getPeerRepository();
                            RTCClient connectionRTCClient = rtcPeerRepository.getRTCClient(rtcClient.getConnectionId());
                            if (connectionRTCClient != null) {
                                observer.setBytesSent(memberData.getBytesSent());
                                observer.setBytesReceived(memberData.getBytesReceived());
                            }
                            else {
                                observer.setBytesSent(memberData.getBytesSent());
                                observer.setBytesReceived(memberData.getBytesReceived());
                            }
                        }
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows three links through the stats map: an entry's selectedCandidatePairId leads to a
     * candidate pair, its localCandidateId leads to a local candidate, and that candidate's
     * candidateType and transportId go onto the observer. Example: T1 points to CP1, CP1 points to
     * L1, and L1 has candidateType srflx, giving stun. A missing pair entry throws
     * NullPointerException inside the try, which is printed.
     */
    public static void setSelectedPairCandidate(Map<String, RTCStats> serverStatsHashMap, RTCStats rtcStats, ConnectionObserver observer) {
        try {
            if (rtcStats.getMembers().containsKey("selectedCandidatePairId")) {
                // String.valueOf turns a null member into the text "null", which then just misses
                // in the map lookup.
                String selectedCandidateId = String.valueOf(rtcStats.getMembers().get("selectedCandidatePairId"));
                if (serverStatsHashMap.containsKey(selectedCandidateId)) {
                    RTCStats candidatePairStat = serverStatsHashMap.get(selectedCandidateId);
                    if (candidatePairStat.getMembers().containsKey("localCandidateId")) {
                        String localCandidateId = String.valueOf(candidatePairStat.getMembers().get("localCandidateId"));
                        RTCStats selectedCandidateStat = serverStatsHashMap.get(localCandidateId);
                        if (selectedCandidateStat != null && selectedCandidateStat.getMembers() != null) {
                            if (selectedCandidateStat.getMembers().containsKey("candidateType")) {
                                String candidateType = String.valueOf(selectedCandidateStat.getMembers().get("candidateType"));
                                // relay is matched ignoring case here, and every other value, the
                                // text "null" included, becomes stun.
                                if (candidateType.equalsIgnoreCase("relay")) {
                                    observer.setSelectedConnectionType("relay");
                                } else {
                                    observer.setSelectedConnectionType("stun");
                                }
                            }
                            if (selectedCandidateStat.getMembers().containsKey("transportId")) {
                                String transportId = String.valueOf(selectedCandidateStat.getMembers().get("transportId"));
                                observer.setSelectedPairTransportId(transportId);
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
