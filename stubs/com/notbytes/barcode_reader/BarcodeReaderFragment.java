// Part of the barcode reader stand-in (see BarcodeReaderActivity): the listener that a screen with
// a reader implements.
package com.notbytes.barcode_reader;

import com.google.android.gms.vision.barcode.Barcode;

public class BarcodeReaderFragment {
    public interface BarcodeReaderListener {
        /** A code was read. */
        void onScanned(Barcode barcode);

        /** The camera permission was refused. */
        void onCameraPermissionDenied();

        default void a() {
        }
    }
}
