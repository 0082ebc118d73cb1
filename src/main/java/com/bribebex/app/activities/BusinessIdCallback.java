/*
 * Coroutine continuation that receives the result of a business id lookup for a notification, and
 * runs on the main dispatcher. A failed result sends the user to the master list. A String result is stored in
 * the shared holder, and a support ticket opens if it matches the model's business id, ignoring
 * case. Any other result, or a mismatch, leaves the current screen as it is.
 */
package com.bribebex.app.activities;

import com.bribebex.app.dbroom.itemmodels.SupportUrlModel;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.ErrorLogger;
import unnamed.SqlBuilder;

public final class BusinessIdCallback implements Continuation<Object> {

    public final SplashActivity activity;
    public final SupportUrlModel model;
    public final String[] businessIdHolder;
    public final int actionId;

    public BusinessIdCallback(SplashActivity activity, String[] businessIdHolder, SupportUrlModel supportUrlModel, int actionId) {
        this.activity = activity;
        this.businessIdHolder = businessIdHolder;
        this.model = supportUrlModel;
        this.actionId = actionId;
    }

    @Override
    public final CoroutineContext getContext() {
        return Dispatchers.getMain();
    }

    @Override
    public final void resumeWith(Object obj) {
        ErrorLogger.log("Result handleFcmNotification getBusinessIdTask object: ", obj);


        try {
            // A failed result opens the master list with no update prompt.
            if (obj instanceof Result.Failure) {
                System.out.println("SplashActivity SplashActivity onCreate4.6 ");
                this.activity.openMasterList(false);
                return;
            } else {
                if (obj instanceof String) {
                    // The id is stored before the comparison, so the caller's holder has it even
                    // when no ticket opens.
                    this.businessIdHolder[0] = (String) obj;

                    // A null business id on the model would throw here, and the catch below would
                    // log it.
                    if (this.model.getBusinessid().equalsIgnoreCase(businessIdHolder[0])) {
                        this.activity.openSupportTicket(this.model, this.actionId);
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            SqlBuilder.logError(ex, SqlBuilder.buildMessage(ex, "Result handleFcmNotification getBusinessIdTask error: "));
        }

        return;
    }
}
