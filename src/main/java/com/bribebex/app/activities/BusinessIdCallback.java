/*
 * Coroutine continuation that receives the result of a business id lookup for a notification, and
 * runs on w60.a. A kq2.a result sends the user to the master list. A String result is stored in
 * the shared holder, and a support ticket opens if it matches the model's business id, ignoring
 * case. Any other result, or a mismatch, leaves the current screen as it is.
 */
package com.bribebex.app.activities;

import com.bribebex.app.dbroom.itemmodels.SupportUrlModel;

import unnamed.ErrorLogger;
import unnamed.SqlBuilder;
import unnamed.hw;
import unnamed.kq2;
import unnamed.w60;
import unnamed.zv;

public final class BusinessIdCallback implements zv<Object> {

    public final SplashActivity activity;
    public final SupportUrlModel model;
    public final String[] businessIdHolder;
    public final int actionId;

    public BusinessIdCallback(SplashActivity activity, String[] strArr, SupportUrlModel supportUrlModel, int i) {
        this.activity = activity;
        this.businessIdHolder = strArr;
        this.model = supportUrlModel;
        this.actionId = i;
    }

    @Override
    public final hw getContext() {
        return w60.a;
    }

    @Override
    public final void resumeWith(Object obj) {
        ErrorLogger.print("Result handleFcmNotification getBusinessIdTask object: ", obj);


        try {
            // A kq2.a result opens the master list with no update prompt.
            if (obj instanceof kq2.a) {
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
            SqlBuilder.logError(ex, SqlBuilder.messageFor(ex, "Result handleFcmNotification getBusinessIdTask error: "));
        }

        return;
    }
}
