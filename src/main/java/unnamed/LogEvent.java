/*
 * An AutoValue type for a batch of ProcessedItem log events. It carries an SDK version, a QosTier,
 * start and end times, a session id and PlatformInfo, and the events list is encoded under the
 * name "logEvent".
 */
package unnamed;

import com.google.auto.value.AutoValue;
import com.google.android.datatransport.cct.internal.QosTier;
import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

@AutoValue
public abstract class LogEvent {

  public abstract Integer getSdkVersion();

  @Encodable.Field(name = "logEvent")
  public abstract List<ProcessedItem> getLogEvents();

  public abstract QosTier getDevice();

  public abstract long getStartTime();

  public abstract long getEndTime();

  public abstract String getSessionId();

  public abstract PlatformInfo config();
}
