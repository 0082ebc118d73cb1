/*
 * Single callback that hands one log line over as plain text.
 */
package com.bribebex.rtclib.listener;

public interface LogInfoListener {
    void onLogReceived(String message);
}
