/*
 * Handles an SMS Retriever broadcast by reading the status from the intent extras and branching on
 * its code. On success it cuts a six-character code out of the message and passes it to
 * unregisterSmsReceiver. The call goes to the callback, cast to the web activity, or else to the
 * activity held by the global Application object. Timeout, API-not-connected, network-error and
 * error statuses only clear the activity's smsRetrieverOn flag. That flag is the state shared with
 * the activity, and whichever status arrives first clears it. Exceptions are caught and printed,
 * so onReceive does not throw.
 */
package com.bribebex.app.smsreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.Objects;

/**
 * Receives SMS Retriever broadcasts and hands a code from the message to the web activity, but
 * only while that activity's smsRetrieverOn flag is set.
 */
public class SMSReceiver extends BroadcastReceiver {
    /**
     * Optional target for the code. When set, it must be a MasterListWebAppActivity, because the
     * success branch casts it; any other type throws ClassCastException, which the inner catch
     * only prints.
     */
    public SmsCallback callback;

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // The activity is looked up through Application.webApplication on each broadcast. If
            // either is null, no code is delivered and no flag is cleared.
            MasterListWebAppActivity webActivity = Application.webApplication != null ? Application.webApplication.webActivity : null;

            // Broadcasts with any other action skip the whole block and are ignored.
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                BaseBundle extras = intent.getExtras();
                // A missing extras bundle or status throws NullPointerException here, and the
                // outer catch prints it before anything changes.
                Objects.requireNonNull(extras);
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                Objects.requireNonNull(status);
                // A status code other than the five listed matches no case, so the flag stays set.
                switch (status.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        try {
                            // A null message skips delivery and leaves smsRetrieverOn set, so a
                            // later success broadcast can still deliver a code.
                            String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                            // Clearing smsRetrieverOn before unregistering means a second SMS
                            // arriving later is ignored.
                            if (webActivity != null && message != null && webActivity.smsRetrieverOn) {
                                webActivity.smsRetrieverOn = false;
                                // The code is taken from characters 4 to 9 of the message
                                if (this.callback != null) {
                                    ((MasterListWebAppActivity) this.callback).unregisterSmsReceiver(message.substring(4, 10));
                                } else {
                                    // substring(4, 10) needs at least 10 characters; a shorter
                                    // message throws and is only logged, leaving smsRetrieverOn
                                    // already false.
                                    webActivity.unregisterSmsReceiver(message.substring(4, 10));
                                }
                            }
                        } catch (Exception e) {
                            // Catches a message that is too short or a failed cast. The error is
                            // printed and no code reaches the activity.
                            e.printStackTrace();
                        }
                        break;
                    // Waiting for SMS timed out
                    case CommonStatusCodes.TIMEOUT:
                        // Clearing the flag here means a code in any later success broadcast is
                        // not delivered.
                        try {
                            if (this.callback != null) {
                                this.callback.getClass();
                            }
                            if (webActivity != null) {
                                if (webActivity.smsRetrieverOn) {
                                    webActivity.smsRetrieverOn = false;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // API-not-connected, network-error and error statuses are handled like a
                    // timeout: no code is delivered and the flag is cleared.
                    case CommonStatusCodes.API_NOT_CONNECTED:
                        try {
                            if (this.callback != null) {
                                this.callback.getClass();
                            }
                            if (webActivity != null) {
                                if (webActivity.smsRetrieverOn) {
                                    webActivity.smsRetrieverOn = false;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case CommonStatusCodes.NETWORK_ERROR:
                        try {
                            if (this.callback != null) {
                                this.callback.getClass();
                            }
                            if (webActivity != null) {
                                if (webActivity.smsRetrieverOn) {
                                    webActivity.smsRetrieverOn = false;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case CommonStatusCodes.ERROR:
                        try {
                            if (this.callback != null) {
                                this.callback.getClass();
                            }
                            if (webActivity != null) {
                                if (webActivity.smsRetrieverOn) {
                                    webActivity.smsRetrieverOn = false;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        } catch (Exception e) {
            // Outer catch for the null checks and casts on the extras. The failure is printed and
            // the broadcast is dropped.
            e.printStackTrace();
        }
    }

    /**
     * Declares no methods. The receiver only tests it for null and casts it to the activity type.
     */
    public interface SmsCallback {
    }
}
