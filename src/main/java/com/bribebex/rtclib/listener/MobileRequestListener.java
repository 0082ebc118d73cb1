/*
 * Callback reporting a sent mobile chunk by its type name and sequence number.
 */
package com.bribebex.rtclib.listener;

public interface MobileRequestListener {
    void onMobileChunkSent(String chunkType, int chunkSequence);
}
