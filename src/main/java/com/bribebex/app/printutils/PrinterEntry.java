package com.bribebex.app.printutils;

import java.net.Socket;

import unnamed.SerializedName;

/**
 * One discovered printer. The serialized names differ from the field names for "printer", "ip" and
 * "printingEnable".
 */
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
