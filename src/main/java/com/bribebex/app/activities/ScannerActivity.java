/*
 * Starts the barcode reader library's activity as soon as it is created, with auto focus on and
 * flash off, and waits for its result under request code 1208. The result handler acts only on
 * RESULT_OK for that code and reads the captured Barcode extra. Of the reader fragment callbacks,
 * only the denied camera permission does anything, and it shows a toast.
 */
package com.bribebex.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.vision.barcode.Barcode;
import com.notbytes.barcode_reader.BarcodeReaderActivity;
import com.notbytes.barcode_reader.BarcodeReaderFragment;

import org.json.JSONObject;

import unnamed.LayoutRes;

public class ScannerActivity extends AppCompatActivity implements BarcodeReaderFragment.BarcodeReaderListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(LayoutRes.activity_scanner);
                try {
                    // Start the scanner activity
                    Intent i = new Intent(this, BarcodeReaderActivity.class);
                    // Reader options are passed as Intent extras before the reader starts.
                    i.putExtra("key_auto_focus", true);
                    i.putExtra("key_use_flash", false);

                    // The JSONObject stays empty, so "mailContent" always carries "{}".
                    JSONObject extraDataJson = new JSONObject();
                    i.putExtra("mailContent", extraDataJson.toString());
                    startActivityForResult(i, 1208);

                }catch (Exception e){
                    e.printStackTrace();
                }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed scan returns here, before the request code is looked at.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 1208) {
            if (data != null) {
                Barcode barcode = data.getParcelableExtra("key_captured_barcode");
            }
        }
    }

    @Override
    public final void onScanned(Barcode barcode) {

    }

    @Override
    public final void onCameraPermissionDenied() {
        // The toast only tells the user. This activity stays open and does not ask again.
        Toast.makeText(this, "Camera permission denied!", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void a() {

    }



}
