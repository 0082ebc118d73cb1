/*
 * Coroutine continuation with the same routing as the plain business id callback, running on
 * the main dispatcher. A failed result opens the master list. A String result replaces the shared holder's value
 * and opens a support ticket when it equals the model's business id, ignoring case. Other results
 * or a mismatch open nothing. Its debug line differs, so logs show which continuation ran.
 */
package com.bribebex.app.activities;

import com.bribebex.app.dbroom.itemmodels.SupportUrlModel;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.ErrorLogger;
import unnamed.SqlBuilder;

public final class BusinessIdCallbackWithPrevious implements Continuation<Object> {

    public final SplashActivity activity;
    public final SupportUrlModel model;
    public final String[] businessIdHolder;
    public final int actionId;

    public BusinessIdCallbackWithPrevious(SplashActivity activity, String[] businessIdHolder, SupportUrlModel supportUrlModel, int actionId) {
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
            if (obj instanceof Result.Failure) {
                // The "4.7" marker tells this path apart from the other callback's "4.6" in the
                // logs.
                System.out.println("SplashActivity SplashActivity onCreate4.7 ");
                this.activity.openMasterList(false);
                return;
            } else {
                if (obj instanceof String) {
                    String previousBusinessiId = this.businessIdHolder[0];
                    // The holder is overwritten before the comparison, so the shared array always
                    // ends with the latest lookup result.
                    this.businessIdHolder[0] = (String) obj;
                    // The comparison uses equalsIgnoreCase, so ids that differ only in letter case
                    // still open the ticket. A null model id throws and is logged by the catch.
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
