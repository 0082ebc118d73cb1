/*
 * Uncaught-exception handler that builds a text crash report and logs it through AppUtils. The
 * report holds the current activity's class name, the stack trace, and device and firmware fields
 * from Build. It then passes the same thread and throwable to each handler in its list, newest
 * first. The no-argument constructor installs it as the process default and seeds the list with
 * the handler that was the default before, so that handler still runs.
 */
package unnamed;

import android.os.Build;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

public final class CrashReporter implements Thread.UncaughtExceptionHandler
{
    /**
     * Handlers that each crash is forwarded to, called from the last added to the first.
     */
    public final ArrayList<Thread.UncaughtExceptionHandler> handlers;
    public Thread.UncaughtExceptionHandler defaultHandler;

    // Creates a reporter without installing it as the default handler.
    public CrashReporter(int i) {
        this.handlers = new ArrayList<>();
    }

    public CrashReporter() {
        this.handlers = new ArrayList<>();
        // The previous default is read before this reporter replaces it. In the reverse order the
        // list would hold this reporter, and forwarding would call back into it.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.handlers.add(this.defaultHandler);
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable ex) {
        try {
            final StringWriter stackTrace = new StringWriter();
            ex.printStackTrace(new PrintWriter(stackTrace));
            final StringBuilder errorReport = new StringBuilder();
            errorReport.append("************ LOCATION OF ERROR ************\n\n");
            final MasterListWebAppActivity activity = Application.instance.currentActivity;
            // When no current activity is set, the location section has no class name.
            if (activity != null) {
                errorReport.append(activity.getClass().getSimpleName());
            }
            errorReport.append("13");

            errorReport.append("\n************ CAUSE OF ERROR ************\n\n");
            errorReport.append(stackTrace).append("13");
            errorReport.append("\n************ DEVICE INFORMATION ***********\n");
            errorReport.append("Brand: ");
            errorReport.append(Build.BRAND).append("13");
            errorReport.append("Device: ");
            errorReport.append(Build.DEVICE).append("13");
            errorReport.append("Model: ");
            errorReport.append(Build.MODEL).append("13");
            errorReport.append("Id: ");
            errorReport.append(Build.ID).append("13");
            errorReport.append("Product: ");
            errorReport.append(Build.PRODUCT).append("13");
            errorReport.append("\n************ FIRMWARE ************\n");
            errorReport.append("SDK: ");
            errorReport.append(Build.VERSION.SDK).append("13");
            errorReport.append("Release: ");
            errorReport.append(Build.VERSION.RELEASE).append("13");
            errorReport.append("Incremental: ");
            errorReport.append(Build.VERSION.INCREMENTAL).append(13);
            AppUtils.log("uncaughtException error ex.getMessage " + ex.getMessage());
            AppUtils.log("Exception Captured: " + errorReport);
        }
        catch (Exception exception2) {
            // If building or logging the report throws, the trace is printed and the method
            // returns, so no handler in the list is called for this crash.
            exception2.printStackTrace();
            return;
        }
        try {
            // Each handler call is wrapped on its own, so a handler that throws does not stop the
            // ones after it.
            for (int i = this.handlers.size() - 1; i >= 0; --i) {
                try {
                    (this.handlers.get(i)).uncaughtException(thread, ex);
                }
                catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
