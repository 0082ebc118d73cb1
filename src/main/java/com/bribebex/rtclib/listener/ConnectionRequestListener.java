package com.bribebex.rtclib.listener;

import com.bribebex.rtclib.datamodel.ConnectionRequestModel;

/**
 * interface ConnectionRequestListener: receives incoming connection requests.
 */
public interface ConnectionRequestListener {
    /**
     * Called once per incoming request; the model carries the request details as received.
     */
    void onReceiveConnectionRequest(ConnectionRequestModel connectionRequestModel);
}
