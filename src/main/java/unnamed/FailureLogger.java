/*
 * Shared failure listener for Play services tasks, its action chosen by kind: 1 logs through
 * SqlBuilder.appendAndLog with a fixed prefix, 2 prints the stack trace and logs
 * Log.getStackTraceString, and unknown kinds return silently.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureLogger implements OnFailureListener {
    public final int kind;

    public FailureLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (kind) {
            case 0:
                {
                    String tag = AppUtils.TAG;
                    return;
                }
            case 1:
                {
                    e.getMessage();
                    SqlBuilder.appendAndLog(e, new StringBuilder("getBusinessDataFromFirebase DocumentSnapshot  e.toString:  "));
                    return;
                }
            case 2:
                // e may be null here, so the stack-trace print is guarded; Log.getStackTraceString
                // accepts null and returns an empty string.
                if (e != null) {
                    e.printStackTrace();
                }
                if (e != null) {
                    e.getMessage();
                }
                SqlBuilder.logValue("Result getTwilioTokenAndIceServers connectionId: OnFailureListener getStackTraceString: ",
                        Log.getStackTraceString(e));
                return;
            default:
                return;
        }
    }
}
