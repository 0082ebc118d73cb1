/*
 * Completion listener for a Firestore query. It logs only the finished task through AppUtils.log,
 * whether the task succeeded or failed, and reads no results.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

public final class BusinessDataLogListener implements OnCompleteListener<QuerySnapshot> {
    @Override
    public final void onComplete(Task<QuerySnapshot> task) {
        AppUtils.log(" getBusinessDataFromFirebase  getBusinessDatabaseInfo onComplete: " + task);
    }
}
