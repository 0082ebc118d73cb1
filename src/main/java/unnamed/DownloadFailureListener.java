/*
 * Failure callback for a Google Play services Task started from the support-ticket screen: it
 * records an error message for one file key in the uploader's statusMap, reached through the
 * ticket fragment's JS bridge, and then posts status "0" for that key.
 */
package unnamed;

import android.util.Log;

public final class DownloadFailureListener implements com.google.android.gms.tasks.OnFailureListener {
  public final int mode;
  public final com.bribebex.app.activities.SupportTicketActivity activity;
  public final String key;
  public DownloadFailureListener(com.bribebex.app.activities.SupportTicketActivity supportTicketActivity, String key, int mode) {
    this.mode = mode;
    this.activity = supportTicketActivity;
    this.key = key;
  }

  @Override // com.google.android.gms.tasks.OnFailureListener
  public final void onFailure(Exception exception) {
    int i = this.mode;
    String str = this.key;
    com.bribebex.app.activities.SupportTicketActivity supportTicketActivity = this.activity;
    // mode 0 stores "failed to restore: " plus the full stack trace; any other mode stores a fixed
    // message that carries none of the exception's details.
    switch (i) {
      case 0:
        supportTicketActivity.ticketFragment.jsBridge.uploader.statusMap.put(str, "failed to restore: " + Log.getStackTraceString(exception));
        supportTicketActivity.ticketFragment.jsBridge.uploader.postStatus(str, "0");
        return;
      default:
        supportTicketActivity.ticketFragment.jsBridge.uploader.statusMap.put(str, "issue while downloading metadata of file ");
        supportTicketActivity.ticketFragment.jsBridge.uploader.postStatus(str, "0");
        return;
    }
  }
}
