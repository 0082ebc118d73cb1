/*
 * Handles the business list returned for a scan request. It picks a business ID and a temporary
 * business ID from the items, optionally patches a JSON payload with them, and sends one reply to
 * the web page. It then starts RTCForegroundService for that business. The chosen IDs and the
 * found flag go into one-element arrays supplied by the caller, so the caller can read them after
 * this runs. Nothing is sent for a failed, non-list or empty result.
 */
package com.bribebex.app.webform;

import android.content.Intent;
import android.os.Build;

import com.bribebex.app.dbroom.itemmodels.MasterBusinessItemModel;
import com.bribebex.app.rtcservice.RTCForegroundService;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Iterator;
import java.util.List;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.ErrorLogger;
import unnamed.SqlBuilder;

public final class ForegroundServiceCallback implements Continuation<Object> {
    public final MasterListWebAppActivity webActivity;
    public final JsonObject json;
    public final String lookupKey;
    /**
     * One-element holder: index 0 is written during the loop and read back when the reply is
     * built.
     */
    public final String[] businessIds;
    public final String[] tempBusinessIds;
    public final String requestId;
    /**
     * Set to true once an active temporary business is seen. It is never reset to false here.
     */
    public final boolean[] found;

    public ForegroundServiceCallback(MasterListWebAppActivity webActivity, String[] businessIds, String[] tempBusinessIds, boolean[] found, String lookupKey, JsonObject json, String requestId) {
        this.webActivity = webActivity;
        this.businessIds = businessIds;
        this.tempBusinessIds = tempBusinessIds;
        this.found = found;
        this.lookupKey = lookupKey;
        this.json = json;
        this.requestId = requestId;
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        MasterListWebAppActivity webActivity = this.webActivity;
        ErrorLogger.log("Result startForegroundService object: ", result);

        try {
            if (!((result instanceof Result.Failure)) && (result instanceof List)) {
                List resultList = (List) result;
                if (!CollectionUtils.isEmpty(resultList)) {
                    Iterator<Object> iterator = resultList.iterator();

                    while (true) {
                        if (!iterator.hasNext()) {
                            return;
                        }

                        MasterBusinessItemModel masterBusinessItemModel = (MasterBusinessItemModel) iterator.next();
                        // A null temporary flag is written back into the model as 0, so the item
                        // counts as a regular business.
                        if (masterBusinessItemModel.getTemporaryBusiness() == null) {
                            masterBusinessItemModel.setTemporaryBusiness(0);
                        }

                        // Each regular item overwrites index 0, so the last one in list order
                        // wins. For regular items A then B, B's ID is sent.
                        if ((int) masterBusinessItemModel.getTemporaryBusiness() == 0) {
                            this.businessIds[0] = masterBusinessItemModel.getBusinessID();
                        }

                        // Only an item that is both active (1) and temporary (1) sets the
                        // temporary ID and the found flag. The last such item wins.
                        if (masterBusinessItemModel.getIsActive() == 1 && (int) masterBusinessItemModel.getTemporaryBusiness() == 1) {
                            this.tempBusinessIds[0] = masterBusinessItemModel.getBusinessID();
                            this.found[0] = true;
                        }

                        // With a null lookupKey, the payload is sent exactly as the caller built
                        // it.
                        if (this.lookupKey != null) {
                            JsonObject members = this.json;
                            if (members.has("BusinessID")) {
                                JsonObject jsonObject = this.json;
                                JsonElement e = jsonObject.get("BusinessID");
                                if (e instanceof JsonNull) {
                                    // The ID is filled in only while the property is JSON null.
                                    // Once a non-null ID is written, later items leave it alone,
                                    // so the JSON can hold an earlier ID than the one passed to
                                    // sendToWeb. A null ID keeps the property JSON null, so a
                                    // later item can still fill it.
                                    jsonObject.addProperty("BusinessID", this.businessIds[0]);
                                }
                            }

                            if (members.has("TempBusinessID")) {
                                JsonObject jsonObject = this.json;
                                JsonElement e = jsonObject.get("TempBusinessID");
                                if (e instanceof JsonNull) {
                                    jsonObject.addProperty("TempBusinessID", this.tempBusinessIds[0]);
                                }
                            }

                            // The body and subject properties are stripped from the payload before
                            // it is sent.
                            if (members.has("body")) {
                                this.json.remove("body");
                            }

                            if (members.has("subject")) {
                                this.json.remove("subject");
                            }

                            if (members.has("TempBusinessID")) {
                                JsonObject jsonObject = this.json;
                                JsonElement e = jsonObject.get("TempBusinessID");
                                if (e instanceof JsonNull) {
                                    jsonObject.addProperty("TempBusinessID", this.tempBusinessIds[0]);
                                }
                            }
                        }

                        // This runs only after the last list item, so one reply is sent and the
                        // service starts once.
                        if (iterator.hasNext()) {
                            continue;
                        }
                        // Replies with the activity's barcode callback ID, the chosen business ID,
                        // the request ID and the patched JSON as a string.
                        webActivity.actionFragment.getActionHandler().sendToWeb(webActivity.barcodeCallbackId, this.businessIds[0], this.requestId, String.valueOf(this.json));

                        String businessId = this.businessIds[0];
                        FirebaseAuth firebaseAuth = webActivity.mAuth;
                        // With no FirebaseAuth instance, the service receives a null userID extra.
                        String userId = firebaseAuth != null ? firebaseAuth.getUid() : null;

                        try {
                            Intent serviceIntent = new Intent(webActivity, RTCForegroundService.class);
                            serviceIntent.putExtra("scanRequestId", true);
                            serviceIntent.putExtra("businessid", businessId);
                            serviceIntent.putExtra("userID", userId);
                            // From Android O on, the service is started as a foreground service,
                            // which must then call startForeground itself.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                ContextCompat.startForegroundService(webActivity, serviceIntent);
                            } else {
                                webActivity.startService(serviceIntent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Catches a failed cast of a list item or a JSON error. If this fires before the last
            // item, no reply is sent.
            SqlBuilder.logError(e, SqlBuilder.buildMessage(e, "Result startForegroundService error: "));
        }
    }
}
