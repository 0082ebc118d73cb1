/*
 * Gson-mapped printer record pairing host, name, IP and print flag with a Socket;
 * PrinterManager.findSocket matches entries by host.
 */
package com.bribebex.app.printutils;

import com.google.gson.annotations.SerializedName;
import java.net.Socket;


public final class PrinterEntry {
    @SerializedName("host")
    String host;
    @SerializedName("printer")
    String printerName;
    @SerializedName("ip")
    String ipAddress;
    @SerializedName("printingEnable")
    boolean printingEnabled;
    @SerializedName("socket")
    Socket socket;
}
