/*
 * Runs the Facebook SDK's on-device integrity model on a text and reports whether the predicted
 * label differs from "none". isTampered gives the model a single dense row of 30 zeros together
 * with the text, takes the first prediction, and counts a null array or a null label as "none".
 * Throwables are handed to CrashShieldHandler, which also gates entry: when it reports this object
 * as crashing, the method returns false without predicting.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.appevents.ml.ModelManager;

public final class IntegrityChecker {
    public static final IntegrityChecker INSTANCE = new IntegrityChecker();
    public static boolean verified;
    public static boolean bypassed;

    /** 무결성 점검: true when the model result is anything other than "none" */
    public final boolean isTampered(String uri) {
        // When CrashShieldHandler already reports this object as crashing, the check answers false
        // and runs no prediction.
        if (CrashShieldHandler.isObjectCrashing(this)) return false;

        boolean guarded;
        Throwable error;
        try {
            guarded = CrashShieldHandler.isObjectCrashing(this);
        } catch (Throwable ex) {
            error = ex;
            CrashShieldHandler.handleThrowable(error, this);
            return false;
        }

        String result = null;
        if (!guarded) {
            try {
                // The dense row is constant, so the uri text is the only model input that varies
                // between calls.
                float[] vector = new float[30];
                for (int i = 0; i < vector.length; ++i) {
                    vector[i] = 0.0F;
                }
                ModelManager holder = ModelManager.INSTANCE;
                String[] predictions = ModelManager.predict(ModelManager.Task.MTML_INTEGRITY_DETECT,
                        new float[][]{vector}, new String[]{uri});
                // A null prediction array and a null first label both count as "none", which makes
                // the method return false.
                if (predictions != null) {
                    result = predictions[0];
                    if (result == null) {
                        result = "none";
                    }
                } else {
                    result = "none";
                }
            } catch (Throwable ex) {
                try {
                    CrashShieldHandler.handleThrowable(ex, this);
                } catch (Throwable ex2) {
                    error = ex2;
                    CrashShieldHandler.handleThrowable(error, this);
                    return false;
                }
            }
        }

        try {
            // Example: a label of "none" returns false; any other non-null label returns true.
            return !Intrinsics.areEqual("none", result);
        } catch (Throwable ex) {
            error = ex;
        }
        CrashShieldHandler.handleThrowable(error, this);
        return false;
    }
}
