/*
 * Starts the background backup service for a given business id, flagged to run at app start and as
 * not temporary. On Android O and later it is started as a foreground service, and on older
 * versions as a plain service. A null activity makes the call do nothing, and any exception while
 * starting is printed and swallowed.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;

import com.bribebex.app.backup.serviceutils.BackgroundBackupService;
import com.bribebex.app.webform.MasterListWebAppActivity;

public final class BackupRunner2 {

  public static void startBackupService(final MasterListWebAppActivity activity,final String businessTxnId) {
    if (activity != null) {
      try {
        // Both branches put the same three extras on the intent and differ only in how the service
        // is launched.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          final Intent myService = new Intent(activity, BackgroundBackupService.class);
          myService.putExtra("businessId", businessTxnId);
          myService.putExtra("startBackupOnAppStart", true);
          myService.putExtra("IsTemporary", false);
          androidx.core.content.ContextCompat.startForegroundService(activity, myService);
        }else {
          final Intent myService = new Intent(activity, BackgroundBackupService.class);
          myService.putExtra("businessId", businessTxnId);
          myService.putExtra("startBackupOnAppStart", true);
          myService.putExtra("IsTemporary", false);
          activity.startService(myService);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
