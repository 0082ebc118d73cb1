/*
 * Only logs a fixed message when the business-database task it is attached to is canceled.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;

public final class BusinessDatabaseCanceledListener implements OnCanceledListener {
    @Override
    public final void onCanceled() {
        AppUtils.log(" getBusinessDataFromFirebase  getBusinessDatabaseInfo onCanceled: ");
    }
}
