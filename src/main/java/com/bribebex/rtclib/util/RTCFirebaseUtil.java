/*
 * Reads WebRTC stats maps, keyed by stats id, to record in a ConnectionObserver whether the chosen
 * path uses a relay, which transport it runs on and how many bytes that transport has moved. It
 * also keeps a per-connection history as one JSON document in SharedPreferences.
 * fetchServerConnectionType has to run before fetchConnectionUses, because the latter finds its
 * transport entry through the transport id the former stores. setConnectionClientJson adds or
 * updates history records by rewriting the stored JSON, and updateDisconnectionStatus reads that
 * history back and hands it to the stat listener. Every method except the constructor and
 * fetchConnectionUses catches its own failures and prints them instead of throwing.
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
import com.bribebex.rtclib.observer.ConnectionObserver;
import com.bribebex.rtclib.util.protocol.ConnectionStatListener;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.webrtc.RTCStats;

import com.google.gson.JsonSyntaxException;

public class RTCFirebaseUtil {
    private FirebaseFirestore storeDatabase;
    /**
     * May be null; updateDisconnectionStatus then reports nothing.
     */
    private ConnectionStatListener statListener;
    String TAG = "RTCUtil";

    public RTCFirebaseUtil(FirebaseFirestore storeDatabase, ConnectionStatListener statListener) {
        this.storeDatabase = storeDatabase;
        this.statListener = statListener;
    }

    /**
     * Static, so it can be called without an instance. Returns "{}" when nothing is stored or
     * reading fails, so an absent history parses as an empty object.
     */
    public static String getConnectionClientSharedPreferenceJson(Context mContext) {
        String connectionInfoJson = "{}";
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(Constants.PREFERENCE_DATA, Context.MODE_PRIVATE);
            connectionInfoJson = sharedPreferences.getString(Constants.RTC_CLIENT_CONNECTION_JSON, "{}");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return connectionInfoJson;
    }

    /**
     * Replaces the whole stored history with the given JSON. apply() updates the in-memory
     * preferences at once and writes to disk in the background, so a later read in this process
     * sees the new value.
     */
    public void setConnectionClientSharedPreferenceJson(Context mContext, String connectionInfoJson) {
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(Constants.PREFERENCE_DATA, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(Constants.RTC_CLIENT_CONNECTION_JSON, connectionInfoJson);
            editor.apply();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Follows the entry's selectedCandidatePairId to a candidate pair, then that pair's
     * localCandidateId to the local candidate. If any link is missing, nothing is set. A local
     * candidateType of "relay", in any letter case, yields "relay"; any other value, such as
     * "host", yields "stun". The local candidate's transportId is stored as the selected-pair
     * transport id, which is separate from the transport id that fetchConnectionUses reads.
     */
    public void setSelectedPairCandidate(Map<String, RTCStats> statsMap, RTCStats stats, ConnectionObserver connectionObserver) {
        try {
            if (stats.getMembers().containsKey("selectedCandidatePairId")) {
                String selectedCandidatePairId = (String.valueOf(stats.getMembers().get("selectedCandidatePairId")));
                if (statsMap.containsKey(selectedCandidatePairId)) {
                    RTCStats selectedPairCandidateInfo = statsMap.get(selectedCandidatePairId);

                    if (selectedPairCandidateInfo.getMembers().containsKey("localCandidateId")) {
                        String localCandidateId = String.valueOf(selectedPairCandidateInfo.getMembers().get("localCandidateId"));
                        RTCStats localCandidateStats = statsMap.get(localCandidateId);
                        if (localCandidateStats != null) {
                            if (localCandidateStats.getMembers() != null) {
                                if (localCandidateStats.getMembers().containsKey("candidateType")) {
                                    String candidateType = String.valueOf(localCandidateStats.getMembers().get("candidateType"));
                                    if (candidateType.equalsIgnoreCase("relay")) {
                                        connectionObserver.setSelectedConnectionType("relay");
                                    } else {
                                        connectionObserver.setSelectedConnectionType("stun");
                                    }
                                }
                                if (localCandidateStats.getMembers().containsKey("transportId")) {
                                    String transportId = String.valueOf(localCandidateStats.getMembers().get("transportId"));
                                    connectionObserver.setSelectedPairTransportId(transportId);
                                }
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans every entry. Each is first checked as a selected-pair holder, then succeeded candidate
     * pairs set server type and transport id from their local candidate; relay wins.
     */
    public void fetchServerConnectionType(Map<String, RTCStats> statsMap, ConnectionObserver connectionObserver) {
        try {
            if (statsMap != null && !statsMap.isEmpty()) {
                // relayFound is local, so it only orders the pairs within one call; a later call
                // can replace an earlier relay result with stun.
                boolean relayFound = false;
                for (Map.Entry<String, RTCStats> entry : statsMap.entrySet()) {
                    RTCStats rtcStats = entry.getValue();
                    if (rtcStats != null) {
                        // Every entry, whatever its type, goes to setSelectedPairCandidate, which
                        // acts only on entries that carry a selectedCandidatePairId.
                        setSelectedPairCandidate(statsMap, rtcStats, connectionObserver);
                        if (rtcStats.getType() != null) {
                            if (rtcStats.getType().equalsIgnoreCase("candidate-pair")) {
                                Map<String, Object> memberData = rtcStats.getMembers();
                                if (memberData != null && !memberData.isEmpty()) {
                                    Gson gson = new Gson();
                                    // Round-trips the whole stats object through JSON so that its
                                    // members map can be read as a typed RTCMember.
                                    RTCMember rtcMember = gson.fromJson(gson.toJson(entry.getValue()), RTCMember.class);
                                    if (rtcMember != null) {
                                        MemberItem memberItem = rtcMember.getMembers();
                                        if (memberItem != null) {
                                            if (memberItem.getState() != null) {
                                                // Only pairs whose state is exactly "succeeded"
                                                // count; pairs in any other state are skipped.
                                                if (memberItem.getState().equals("succeeded")) {
                                                    String localCandidateId = memberItem.getLocalCandidateId();
                                                    if (localCandidateId != null && statsMap.containsKey(localCandidateId)) {
                                                        RTCStats localCandidate = statsMap.get(localCandidateId);
                                                        if (localCandidate != null && localCandidate.getMembers() != null) {
                                                            // Only the candidate's members map is serialized
                                                            // here, unlike the pair above, so MemberData maps
                                                            // directly onto the candidate fields.
                                                            MemberData candidate = gson.fromJson(gson.toJson(localCandidate.getMembers()), MemberData.class);
                                                            if (candidate != null && candidate.getCandidateType() != null) {
                                                                // Example with two succeeded pairs: if the
                                                                // host-based pair is seen first, the observer gets
                                                                // stun and that pair's transport id, and then the
                                                                // relay pair overwrites both. If the relay pair
                                                                // comes first, relayFound blocks the later stun
                                                                // write. Among several pairs of the same kind, the
                                                                // last one iterated wins.
                                                                if (candidate.getCandidateType().equals("relay")) {
                                                                    connectionObserver.setServerConnectionType("relay");
                                                                    connectionObserver.setTransportId(candidate.getTransportId());
                                                                    relayFound = true;
                                                                } else if (!relayFound) {
                                                                    connectionObserver.setServerConnectionType("stun");
                                                                    connectionObserver.setTransportId(candidate.getTransportId());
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
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Needs a transport id already stored in the observer by fetchServerConnectionType. Without
     * one, or if that id is not a key in statsMap, nothing changes. statsMap must be non-null.
     * Only JsonSyntaxException is caught, so other runtime errors reach the caller. Counters are
     * copied as the transport entry reports them, with no differencing against earlier values.
     */
    public void fetchConnectionUses(Map<String, RTCStats> statsMap, RTCClient rtcClient, ConnectionObserver connectionObserver) {
        try {
            if (!statsMap.isEmpty() && connectionObserver.getTransportId() != null && statsMap.containsKey(connectionObserver.getTransportId())) {
                RTCStats rtcStats = statsMap.get(connectionObserver.getTransportId());
                if (rtcStats != null) {
                    if (rtcStats.getMembers() != null) {
                        Gson gson = new Gson();
                        MemberData memberData = gson.fromJson(gson.toJson(rtcStats.getMembers()), MemberData.class);
                        if (memberData != null) {
                            if (RTCPeerRepository.getPeerRepository().getRTCClient(rtcClient.getConnectionId()) != null) {
                                connectionObserver.setBytesSent(memberData.getBytesSent());
                                connectionObserver.setBytesReceived(memberData.getBytesReceived());
                            }
                            connectionObserver.setBytesSent(memberData.getBytesSent());
                            connectionObserver.setBytesReceived(memberData.getBytesReceived());
                        }
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites the stored history keyed by connection id. isNewConnection takes precedence over
     * isDisconnect. If both are false, the history is parsed but left unchanged.
     */
    public void setConnectionClientJson(String rtcClientID, String serverTypeRelayStun, String clientTypeP2pRelay,
                                        int totalSentBytes, int totalReceivedBytes, boolean isNewConnection, boolean isDisconnect
            , Context mContext, ConnectionObserver connectionObserver
    ) {
        try {
            Gson gson = new Gson();
            /*Get model for connectionClientJson*/
            String prefStoredJson = getConnectionClientSharedPreferenceJson(mContext);
            if (prefStoredJson == null) {
                prefStoredJson = "{}";
            }
            // The null check covers a parse that yields no object, so the branches below always
            // have a holder to work on.
            ConnectionInfoList connectionList = gson.fromJson(prefStoredJson, ConnectionInfoList.class);
            if (connectionList == null) {
                connectionList = new ConnectionInfoList();
            }

            // This branch appends even when a record with the same id already exists, so an id can
            // appear several times. The disconnect branch relies on lastIndexOf to reach the
            // newest of them.
            if (isNewConnection) {
                /*If new connection is done then we will set data related to this*/
                List<ConnectionModel> connectionModelList = connectionList.getConnectionModelList();

                // Stored JSON without a list leaves this null; a fresh list is attached so the
                // record added below is saved.
                if (connectionModelList == null) {
                    connectionModelList = new ArrayList<>();
                    connectionList.setConnectionModelList(connectionModelList);
                }

                ConnectionModel connectionModel = new ConnectionModel();
                connectionModel.setConnectionID(rtcClientID);
                connectionModel.setBusinessID(connectionObserver.getBusinessId());
                connectionModel.setTempBusinessID(connectionObserver.getTempBusinessId());
                connectionModel.setUserID(connectionObserver.getUserId());
                connectionModel.setTemporary(connectionObserver.isTemporary());
                connectionModel.setRequestedOn(connectionObserver.getRequestedOn());
                connectionModel.setOfferTime(connectionObserver.getOfferTime());
                connectionModel.setAnswerTime(connectionObserver.getAnswerTime());
                connectionModel.setConnectTime(connectionObserver.getConnectTime());

                connectionModel.setServerConnectionType(serverTypeRelayStun);
                connectionModel.setClientConnectionType(clientTypeP2pRelay);
                connectionModel.setReceivedBytes(totalReceivedBytes);
                connectionModel.setSentBytes(totalSentBytes);
                connectionModelList.add(connectionModel);
                connectionList.setConnectionModelList(connectionModelList);
                setConnectionClientSharedPreferenceJson(mContext, gson.toJson(connectionList));

            } else if (isDisconnect) {
                /*If this block will call then we will get disconnect details*/
                List<ConnectionModel> connectionModelList = connectionList.getConnectionModelList();
                if (connectionModelList == null) {
                    connectionModelList = new ArrayList<>();
                    connectionList.setConnectionModelList(connectionModelList);
                }

                // contains and lastIndexOf match a probe holding only the id, which relies on
                // ConnectionModel equality covering the connection id.
                ConnectionModel testModel = new ConnectionModel();
                testModel.setConnectionID(rtcClientID);
                if (connectionModelList.contains(testModel)) {
                    // Example: with stored records for ids c1, c2, c1 in that order, a disconnect
                    // for c1 updates the third record and leaves the first untouched. The record
                    // is changed in place, so serializing connectionList saves the edit.
                    ConnectionModel connectionModel = connectionModelList.get(connectionModelList.lastIndexOf(testModel));
                    // Only the disconnect path stamps a disconnect time, taken from the current
                    // clock in the app's time format.
                    connectionModel.setDisconnectTime(RTCUtils.getCurrentTimeInAppTimeFormat(System.currentTimeMillis()));
                    connectionModel.setServerConnectionType(serverTypeRelayStun);
                    connectionModel.setClientConnectionType(clientTypeP2pRelay);
                    connectionModel.setReceivedBytes(totalReceivedBytes);
                    connectionModel.setSentBytes(totalSentBytes);
                    connectionModel.setRequestedOn(connectionObserver.getRequestedOn());
                    connectionModel.setOfferTime(connectionObserver.getOfferTime());
                    connectionModel.setAnswerTime(connectionObserver.getAnswerTime());
                    connectionModel.setConnectTime(connectionObserver.getConnectTime());

                    connectionModel.setBusinessID(connectionObserver.getBusinessId());
                    connectionModel.setTempBusinessID(connectionObserver.getTempBusinessId());
                    connectionModel.setUserID(connectionObserver.getUserId());
                    connectionModel.setTemporary(connectionObserver.isTemporary());
                    setConnectionClientSharedPreferenceJson(mContext, gson.toJson(connectionList));
                } else {
                    // When no record has this id, the probe itself becomes a new record carrying
                    // the disconnect data, so a disconnect is recorded even without an earlier
                    // new-connection call.
                    testModel.setDisconnectTime(RTCUtils.getCurrentTimeInAppTimeFormat(System.currentTimeMillis()));
                    testModel.setServerConnectionType(serverTypeRelayStun);
                    testModel.setClientConnectionType(clientTypeP2pRelay);
                    testModel.setReceivedBytes(totalReceivedBytes);
                    testModel.setSentBytes(totalSentBytes);
                    testModel.setRequestedOn(connectionObserver.getRequestedOn());
                    testModel.setOfferTime(connectionObserver.getOfferTime());
                    testModel.setAnswerTime(connectionObserver.getAnswerTime());
                    testModel.setConnectTime(connectionObserver.getConnectTime());

                    testModel.setBusinessID(connectionObserver.getBusinessId());
                    testModel.setTempBusinessID(connectionObserver.getTempBusinessId());
                    testModel.setUserID(connectionObserver.getUserId());
                    testModel.setTemporary(connectionObserver.isTemporary());

                    connectionModelList.add(testModel);
                    connectionList.setConnectionModelList(connectionModelList);
                    setConnectionClientSharedPreferenceJson(mContext, gson.toJson(connectionList));
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Reads the history and, when it holds at least one record, passes the whole list with the
     * given id to the stat listener. Records are not filtered by id, and nothing is written back.
     * An empty history or a null stat listener results in no callback.
     */
    public void updateDisconnectionStatus(String rtcClientId, Context mContext) {
        try {
            String prefStoredJson = getConnectionClientSharedPreferenceJson(mContext);
            if (prefStoredJson == null) {
                prefStoredJson = "{}";
            }
            ConnectionInfoList connectionList = new Gson().fromJson(prefStoredJson, ConnectionInfoList.class);
            List<ConnectionModel> connectionModelList = connectionList.getConnectionModelList();
            String json = new Gson().toJson(connectionList);

            if (connectionModelList != null && !CollectionUtils.isEmpty(connectionModelList)) {
                if (statListener != null) {
                    statListener.onReceiveConnectionStats(connectionList, rtcClientId);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


}
