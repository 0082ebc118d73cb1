/*
 * Runtime exception whose toString returns only the message, or empty text when there is none; the
 * message-only constructor may also submit that message for error reporting.
 */
package unnamed;

import java.util.Random;

public class AppException2 extends RuntimeException {
    public static final int DEFAULT_CODE = 0;
    public static final long serialVersionUID = 1;

    public AppException2() {
    }

    public AppException2(Throwable th) {
        super(th);
    }

    @Override // java.lang.Throwable
    public String toString() {
        String message = getMessage();
        return message == null ? "" : message;
    }

    public AppException2(String str) {
        super(str);
        Random random = new Random();
        // Reporting is skipped for a null message, before SdkSettings is initialized, or when the
        // draw is 0 to 50, which leaves 49 of the 100 draws that report.
        if (str == null || !SdkSettings.initialized.get() || random.nextInt(100) <= 50) {
            return;
        }
        FeatureGate featureGate = FeatureGate.INSTANCE;
        FeatureGate.Feature feature = FeatureGate.Feature.ErrorReport;
        FeatureGate.check(new KindSwitchDelegate(str, 6), feature);
    }

    public AppException2(String str, Throwable th) {
        super(str, th);
    }
}
