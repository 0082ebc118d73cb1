/*
 * Handles results that come back to the web-app activity; the request code fixed in the
 * constructor picks the branch. Code 0 takes a camera success flag, 1 a screen-lock confirmation,
 * 2 a contact picker result, 3 a gallery pick, and any other code the web page's file chooser.
 * Case 0 on cancel, case 1 and case 2 all answer the page through the action handler: they store a
 * result string under a pending callback id in results, then call respondOnUi with a status. Cases
 * 1 and 2 also clear their callback id. The default branch instead hands the picked Uri, or null,
 * to the web fragment's filePathCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bribebex.app.webform.MasterListWebAppActivity;

import java.io.IOException;
import java.util.Objects;

public final class ActivityResultHandler2 implements ActivityResultCallback<Object> {

    /**
     * One class serves several registrations; each instance's requestCode fixes which branch all
     * of its results take.
     */
    public ActivityResultHandler2(MasterListWebAppActivity activity, int requestCode) {
        this.requestCode = requestCode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object ob) {
        MasterListWebAppActivity activity = this.activity;
        switch (requestCode) {

            case 0:
                // A null result fails on unboxing with a NullPointerException, which the catch
                // below only prints.
                Boolean b = ((Boolean) ob);
                try {
                    if (b) {
                        String callback1 = activity.pendingFileCallback;
                        // The camera saved the picture at the page fragment's photo path; it goes to
                        // the page like a picked file.
                        activity.actionFragment.getActionHandler().importFile(activity.imageCallbackId, Uri.parse(activity.webFragment.cameraPhotoPath), activity.pendingFileCallback);
                    } else {
                        // On cancel the page gets the result "Request Cancel" and status "0";
                        // imageCallbackId is not cleared here.
                        activity.actionFragment.getActionHandler().results.put(activity.imageCallbackId, "Request Cancel");
                        activity.actionFragment.getActionHandler().respondOnUi(activity.imageCallbackId, "0");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                ActivityResult resultf = ((ActivityResult) ob);
                if (resultf.getResultCode() == Activity.RESULT_OK) {
                    AppUtils.log("ActivityContract registerConfirmLockContract RESULT_OK:");
                    // Success resets appLockState to 0 and persists 1 under the key
                    // "com.biz.screen.lock" in the preferences file of the same name.
                    AppUtils.appLockState = 0;
                    SharedPreferences preferences = activity.getSharedPreferences("com.biz.screen.lock", Context.MODE_PRIVATE);
                    // apply() writes to disk in the background, while the new value is readable
                    // from these preferences at once.
                    preferences.edit().putInt("com.biz.screen.lock", 1).apply();


                    // The page gets result "1" and status "1", and then the callback id is
                    // cleared.
                    activity.actionFragment.getActionHandler().results.put(activity.screenLockCallbackId, "1");
                    activity.actionFragment.getActionHandler().respondOnUi(activity.screenLockCallbackId, "1");
                    activity.screenLockCallbackId = null;
                    AppUtils.log("ActivityContract registerConfirmLockContract APP_SCREEN_LOCK: 1");

                } else {

                    AppUtils.log("ActivityContract registerConfirmLockContract ELSE: ");
                    SharedPreferences preferences = activity.getSharedPreferences("com.biz.screen.lock", Context.MODE_PRIVATE);
                    // The stored flag is read before answering, and the page gets result "0" with
                    // status "1". If an earlier success had stored 1, the activity then finishes;
                    // with 0 stored it stays open.
                    int appLockValue = preferences.getInt("com.biz.screen.lock", 0);
                    activity.actionFragment.getActionHandler().results.put(activity.screenLockCallbackId, "0");
                    activity.actionFragment.getActionHandler().respondOnUi(activity.screenLockCallbackId, "1");
                    activity.screenLockCallbackId = null;
                    if (appLockValue == 1)
                        activity.finish();
                    AppUtils.log("ActivityContract registerConfirmLockContract APP_SCREEN_LOCK: 0 ");
                }
                break;
            case 2:
                ActivityResult resultx = (ActivityResult) ob;
                AppUtils.log("registerContactPickerContract: " + resultx);
                if (resultx.getResultCode() == Activity.RESULT_OK) {
                    Intent data = resultx.getData();
                    if (data != null) {
                        // The extra is passed through as an unparsed JSON string and is null when
                        // the intent lacks "CP_SELECTED_CONTACTS".
                        String selectedContactsJson = data.getStringExtra("CP_SELECTED_CONTACTS");
                        activity.actionFragment.getActionHandler().results.put(activity.contactCallbackId, selectedContactsJson);
                        activity.actionFragment.getActionHandler().respondOnUi(activity.contactCallbackId, "1");
                        activity.contactCallbackId = null;
                        // This break skips the fallback below, which runs for a non-OK result or
                        // an OK result without data.
                        break;
                    }

                }

                // The fallback answers status "0" without storing a result, and only if a contact
                // callback is still pending.
                if (activity.contactCallbackId != null) {
                    activity.actionFragment.getActionHandler().respondOnUi(activity.contactCallbackId, "0");
                    activity.contactCallbackId = null;
                }
                break;
            case 3:
                Uri uri;
                Cursor cursor;
                ActivityResult resulty = (ActivityResult) ob;
                AppUtils.log("Pick Image Gallery: " + resulty);
                // A non-OK result here does nothing, and no callback is answered.
                if (resulty.getResultCode() == Activity.RESULT_OK) {
                    cursor = null;
                    Intent data = resulty.getData();
                    if (data != null) {
                        try {
                            uri = data.getData();
                            String[] proj = {MediaStore.Images.Media.DATA};
                            // A missing Uri or a null cursor throws NullPointerException here; the
                            // outer catch prints it, so nothing is uploaded.
                            Objects.requireNonNull(uri);
                            cursor = activity.getContentResolver().query(uri, proj, null, null, null);
                            Objects.requireNonNull(cursor);
                            cursor.moveToFirst();
                            Bitmap bmp = null;
                            // API 28 (P) and later decode through ImageDecoder, older versions
                            // through MediaStore.Images.Media.getBitmap. A decode IOException
                            // leaves bmp null, and that null still goes to uploadBitmap.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                ImageDecoder.Source source = ImageDecoder.createSource(activity.getContentResolver(), uri);
                                try {
                                    bmp = ImageDecoder.decodeBitmap(source);
                                } catch (IOException iOException) {
                                    iOException.printStackTrace();
                                }
                            } else {
                                try {
                                    bmp = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
                                } catch (IOException iOException) {
                                    iOException.printStackTrace();
                                }
                            }

                            activity.actionFragment.getActionHandler().uploadBitmap(bmp);
                            cursor.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The finally block closes the cursor on every path that opened one,
                            // including when decoding or uploading throws.
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }
                        }
                    }


                }
                break;

            default:
                ActivityResult result = (ActivityResult) ob;
                AppUtils.log("registerFragmentChooser: " + result);

                // A non-OK result answers the callback with null.
                if (result.getResultCode() == MasterListWebAppActivity.RESULT_OK) {
                    // With no file callback waiting, an OK result is dropped.
                    if (activity.webFragment.filePathCallback == null) return;
                    Intent intent = result.getData();
                    Uri[] results = null;
                    // Only the intent's data string is used, so at most one Uri is delivered; no
                    // intent or no data string delivers null.
                    if (intent != null) {
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                    activity.webFragment.filePathCallback.onReceiveValue(results);
                    // The callback is cleared after delivery, so a later result on this path finds
                    // none pending.
                    activity.webFragment.filePathCallback = null;
                } else if (activity.webFragment.filePathCallback != null) {
                    activity.webFragment.filePathCallback.onReceiveValue(null);
                    activity.webFragment.filePathCallback = null;
                }
                break;


        }
    }

    public final int requestCode;
    public final MasterListWebAppActivity activity;

}
