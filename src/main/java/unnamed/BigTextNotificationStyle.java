package unnamed;

import android.app.Notification;
import android.os.Bundle;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

public final class BigTextNotificationStyle extends NotificationCompat.Style {
  public CharSequence bigText;

  @Override
  public final void addCompatExtras(Bundle paramBundle) {
    super.addCompatExtras(paramBundle);
  }

  /**
   * The platform BigTextStyle constructor attaches the style to the wrapped builder, so the object
   * needs no reference kept. The title stays null.
   */
  @Override
  public final void apply(NotificationBuilderWithBuilderAccessor paramBuilder) {
      new Notification.BigTextStyle(paramBuilder.getBuilder())
            .setBigContentTitle(null)
            .bigText(this.bigText);
  }

  @Override
  public final String getClassName() { return "androidx.core.app.NotificationCompat$BigTextStyle"; }
}
