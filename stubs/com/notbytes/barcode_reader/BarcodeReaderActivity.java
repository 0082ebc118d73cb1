// Stand-in for com.notbytes.barcode_reader.BarcodeReaderActivity (a camera barcode reader library,
// not served by a registry). A camera is a device and is not rebuilt: this screen has nothing to
// scan with, so it closes at once as cancelled, and the caller's cancelled path runs.
package com.notbytes.barcode_reader;

import android.app.Activity;
import android.os.Bundle;

public class BarcodeReaderActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
