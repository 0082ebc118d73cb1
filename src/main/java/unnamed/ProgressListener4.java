/*
 * Progress listener that dispatches on kind. Kind 0 treats the target as a SupportTicketActivity
 * and the event as a download snapshot, and pushes the percentage to the ticket uploader's status.
 * Any other kind forwards the raw event to the target's ResultFunction.
 */
package unnamed;

import com.bribebex.app.activities.SupportTicketActivity;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.OnProgressListener;

public final class ProgressListener4 implements OnProgressListener {
    public final int kind;
    public final Object target;

    public ProgressListener4(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final void onProgress(Object obj) {
        int i2 = this.kind;
        Object obj2 = this.target;
        switch (i2) {
            case 0:
                SupportTicketActivity activity = (SupportTicketActivity) obj2;
                FileDownloadTask.TaskSnapshot taskSnapshot = (FileDownloadTask.TaskSnapshot) obj;
                // Download progress as a percentage.
                double percent = (double) (taskSnapshot.getBytesTransferred() * 100L) / taskSnapshot.getTotalByteCount();
                // 512 of 2048 bytes gives 25.0; the multiply is done in long, and a total of zero
                // yields NaN or infinity.
                activity.ticketFragment.jsBridge.uploader.setStatus(percent);
                return;
            default:
                ((ResultFunction) obj2).invoke(obj);
                return;
        }
    }
}
