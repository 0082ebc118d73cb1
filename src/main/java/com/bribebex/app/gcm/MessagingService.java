/*
 * Receives Firebase Cloud Messaging callbacks: new registration tokens are handed to a
 * FirebaseMessageController, and data messages are routed by their keys. A message with
 * "startService" or "startBackup" at high priority goes to the controller's connection or backup
 * handler, while one carrying neither key goes through handleMessage. handleMessage reads the data
 * map into a SupportUrlModel, uses it to decide whether the message applies to the current user or
 * business, and then passes the raw RemoteMessage to one controller handler chosen by
 * "notificationtype". Each entry point catches every exception and reports it through ErrorLogger,
 * so a bad payload never escapes a platform callback.
 */
package com.bribebex.app.gcm;

import com.bribebex.app.Application;
import com.bribebex.app.dbroom.itemmodels.SupportUrlModel;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Objects;

import unnamed.AppUtils;
import unnamed.ErrorLogger;
import unnamed.FirebaseMessageController;
import unnamed.MainAppUtils;
import unnamed.NotificationHelper;
import unnamed.SqlBuilder;

public class MessagingService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);
        try {
            // A new controller is built for each token, and MainAppUtils.INSTANCE is passed along
            // with it; a failure is only logged, and the service keeps running.
            new FirebaseMessageController().onNewToken(refreshedToken, MainAppUtils.INSTANCE);
        } catch (Exception e) {
            ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "MessagingService onNewToken error "));
        }
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            String from = Objects.toString(remoteMessage.getData());
            int receivedPri = remoteMessage.getPriority();
            int origPri = remoteMessage.getOriginalPriority();

            AppUtils.log("Notification Message Data: " + remoteMessage.getData());
            FirebaseMessageController pushNotificationGenerator = new FirebaseMessageController();
            NotificationHelper notificationHelper = NotificationHelper.INSTANCE;
            // The checks run in this order, so a payload that holds both control keys at high
            // priority is treated only as a connection request.
            if (remoteMessage.getData().containsKey("startService") && remoteMessage.getPriority() == RemoteMessage.PRIORITY_HIGH) {
                pushNotificationGenerator.handleConnectionRequest(this, remoteMessage);
            } else if (remoteMessage.getData().containsKey("startBackup") && remoteMessage.getPriority() == RemoteMessage.PRIORITY_HIGH) {
                pushNotificationGenerator.handleBackupStart(this, remoteMessage);
            } else if (!remoteMessage.getData().containsKey("startService") && !remoteMessage.getData().containsKey("startBackup")) {
                handleMessage(remoteMessage, pushNotificationGenerator, notificationHelper);
            }

        } catch (Exception e) {
            ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "MessagingService onMessageReceived error "));
        }
    }

    /**
     * Fills a SupportUrlModel from the data map, then dispatches on "notificationtype". A missing
     * type counts as 0 and lands in the generic branch. A non-numeric type or actionid throws
     * NumberFormatException, which the catch below reports, and nothing is shown.
     */
    public final void handleMessage(RemoteMessage remoteMessage, FirebaseMessageController pushNotificationGenerator, NotificationHelper notificationHelper) {
        try {
            int notificationtype = 0;
            int actionid = 0;
            if (remoteMessage.getData().containsKey("notificationtype")) {
                // A key that is present but maps to null makes requireNonNull throw
                // NullPointerException, which the catch below reports like a parse error.
                notificationtype = Integer.parseInt(Objects.requireNonNull(remoteMessage.getData().get("notificationtype")));
            }
            if (remoteMessage.getData().containsKey("actionid")) {
                actionid = Integer.parseInt(Objects.requireNonNull(remoteMessage.getData().get("actionid")));
            }
            // The model is read only inside this method, for the silent and audience checks; every
            // handler below receives the raw RemoteMessage instead.
            final SupportUrlModel supportUrlModel = new SupportUrlModel();
            if (remoteMessage.getData().containsKey("tousertype")) {
                supportUrlModel.setToSupport(remoteMessage.getData().get("tousertype"));
            }
            if (remoteMessage.getData().containsKey("notificationid")) {
                supportUrlModel.setNotificationid(remoteMessage.getData().get("notificationid"));
            }
            supportUrlModel.setActionpath(remoteMessage.getData().get("actionpath"));
            supportUrlModel.setBody(remoteMessage.getData().get("body"));
            supportUrlModel.setBusinessid(remoteMessage.getData().get("businessid"));
            supportUrlModel.setNotificationtype(notificationtype);
            supportUrlModel.setTicketnumber(remoteMessage.getData().get("ticketnumber"));
            supportUrlModel.setTitle(remoteMessage.getData().get("title"));
            if (remoteMessage.getData().containsKey("timestamp")) {
                supportUrlModel.setTimestamp(remoteMessage.getData().get("timestamp"));
            }
            if (remoteMessage.getData().containsKey("pagenamevalue")) {
                supportUrlModel.setPagenamevalue(remoteMessage.getData().get("pagenamevalue"));
            }
            if (remoteMessage.getData().containsKey("isSilent")) {
                // Boolean.valueOf is true only for "true" in any letter case, so values such as
                // "1" or "yes" count as not silent.
                supportUrlModel.setSilent(Boolean.valueOf(remoteMessage.getData().get("isSilent")));
            } else {
                supportUrlModel.setSilent(false);
            }

            if (3 == notificationtype) {
                AppUtils.log("call device deactivated from MessagingService KEY_TYPE_DEACTIVATE 3");
                // Type 3 is passed on without the silent or audience checks that types 1 and 2 go
                // through.
                pushNotificationGenerator.handleDeactivation(remoteMessage, notificationHelper);
            } else if (4 == notificationtype) {
                // Type 4 only sets the IS_USER_UPDATED flag in the "pref_data" preferences;
                // apply() writes it in the background, and no notification is shown.
                getSharedPreferences("pref_data", MODE_PRIVATE)
                        .edit()
                        .putBoolean("IS_USER_UPDATED", true)
                        .apply();
                MasterListWebAppActivity activity = Application.instance.currentActivity;
            } else if (1 == notificationtype || 2 == notificationtype) {
                // Silent type 1 and type 2 messages are dropped here without a notification.
                if (Boolean.FALSE.equals(supportUrlModel.getSilent())) {
                    if (supportUrlModel.getToSupport() != null) {
                        // A "tousertype" of "1" in any case is shown only when the stored user
                        // name equals "IsSupportUser" ignoring case; a null name also drops the
                        // message.
                        if (supportUrlModel.getToSupport().equalsIgnoreCase("1")) {//Support
                            String userName = AppUtils.getUserName(getApplicationContext());
                            if (userName == null) {
                                return;
                            }
                            if (!userName.equalsIgnoreCase("IsSupportUser")) {
                                return;
                            }
                        } else {
                            // Any other "tousertype" value needs a business match: for example,
                            // businessid "B12" with active business "b12" passes, but a missing id
                            // on either side returns early.
                            if (supportUrlModel.getBusinessid() == null) {
                                return;
                            }
                            String bizId = AppUtils.getActiveBusinessId();
                            if (bizId == null) {
                                return;
                            }
                            if (!supportUrlModel.getBusinessid().equalsIgnoreCase(bizId)) {
                                return;
                            }
                        }
                    } else {
                        // With no "tousertype" the same business match applies as in the
                        // non-support branch above.
                        if (supportUrlModel.getBusinessid() == null) {
                            return;
                        }
                        String bizId = AppUtils.getActiveBusinessId();
                        if (bizId == null) {
                            return;
                        }
                        if (!supportUrlModel.getBusinessid().equalsIgnoreCase(bizId)) {
                            return;
                        }
                    }
                    pushNotificationGenerator.handleSupportNotification(this, remoteMessage, notificationHelper);
                }
            } else {
                if (5 == notificationtype) {
                    // Type 5 returns right after the update handler, so it never reaches the model
                    // handler below.
                    pushNotificationGenerator.handleUpdateNotification(this, remoteMessage, notificationHelper);
                    return;
                }
                // Types 0, a missing type, and every other value reach handleModelNotification
                // whether the message is silent or not.
                if (Boolean.FALSE.equals(supportUrlModel.getSilent())) {
                    pushNotificationGenerator.handleModelNotification(this, remoteMessage, notificationHelper);
                } else {
                    pushNotificationGenerator.handleModelNotification(this, remoteMessage, notificationHelper);
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(e, SqlBuilder.buildMessage(e, "MessagingService handleMessage error "));
        }
    }
}
