package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public final class AnrReporter {
  /**
   * Shared flag, starts false.
   */
  public static final AtomicBoolean running;

  static {
    new AnrReporter();
    running = new AtomicBoolean(false);
  }

  public static final void sendAnrReports() {
    // Stops at once if CrashShield has flagged this class; any throwable below is handed to
    // CrashShield.
    if (CrashShieldHandler.isObjectCrashing(AnrReporter.class)) {
      return;
    }

    try {
      if (DialogIntents.isRestricted()) {
        return;
      }
      File reportsDir = MiscUtilities.getReportsDirectory();
      File[] reportFiles;
      // A missing directory or a failed listing both yield an empty list, so sendReports is still
      // called, with an empty array.
      if (reportsDir == null) {
        reportFiles = new File[0];
      } else {
        reportFiles = reportsDir.listFiles(new ReportFileFilter(1));
        if (reportFiles == null) {
          reportFiles = new File[0];
        }
      }
      List<AnrReport> anrReports = new ArrayList<>(reportFiles.length);

      for (File file : reportFiles) {
        anrReports.add(AnrReport.Companion.load(file));
      }

      List<AnrReport> validReports = new ArrayList<>();
      for (AnrReport report : anrReports) {
        if (report.isValid()) {
          validReports.add(report);
        }
      }

      // send at most the first five reports in sorted order
      List<AnrReport> sorted = CollectionJoiner.sortedWith(validReports, new ItemDateComparator(3));
      JSONArray orderedReports = new JSONArray();
      // At most five reports are sent. For example, with eight valid reports only sorted indices 0
      // to 4 go out.
      IntRangeIterator it = AnalyticsLogger.until(0, Math.min(sorted.size(), 5)).iterator();
      while (it.hasNext) {
        orderedReports.put(sorted.get(it.nextInt()));
      }
      MiscUtilities.sendReports("anr_reports", orderedReports, new ReportsSentCallback(sorted, 1));
    } catch (Throwable throwable) {
      CrashShieldHandler.handleThrowable(throwable, AnrReporter.class);
    }
  }

    // Members that the report code calls.
}
