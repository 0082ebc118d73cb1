/*
 * Callback interface that delivers a list of connection statistics together with the id of the
 * session they belong to.
 */
package com.bribebex.rtclib.util.protocol;

import com.bribebex.rtclib.connectionInfo.ConnectionInfoList;

public interface ConnectionStatListener {

    void onReceiveConnectionStats(ConnectionInfoList connectionInfoList, String sessionId);
}
