/*
 * AutoValue type that pairs an upload time in milliseconds with one of the four statuses in the
 * nested enum.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class UploadResult {
   public abstract long getTimestampMillis();

   public abstract UploadStatus getStatus();

   public enum UploadStatus {
      OK,
      TRANSIENT_ERROR,
      FATAL_ERROR,
      INVALID_PAYLOAD;
   }
}
