package unnamed;

import android.app.Notification;
import android.os.Bundle;

public final class BigTextNotificationStyle extends NotificationStyle {
  public CharSequence bigText;

  @Override
  public final void addExtras(Bundle paramBundle) {
    super.addExtras(paramBundle);
  }

  /**
   * The platform BigTextStyle constructor attaches the style to the wrapped builder, so the object
   * needs no reference kept. The title stays null.
   */
  @Override
  public final void apply(NotificationBuilderWrapper paramBuilder) {
      new Notification.BigTextStyle(paramBuilder.builder)
            .setBigContentTitle(null)
            .bigText(this.bigText);
  }

  @Override
  public final String getClassName() { return "androidx.core.app.NotificationCompat$BigTextStyle"; }
}
