/*
 * Collects notification settings in public fields and in a platform Notification that some setters
 * write directly. build then turns them into a Notification through PlatformNotificationBuilder.
 * An optional NotificationStyle is linked back by setStyle and applied to the platform builder
 * before building. Afterwards it supplies content views and extras that override what the builder
 * set. Below API 24, extras and the compat content view are copied onto the result by hand.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationBuilder {
    public final boolean enabled;
    public int category;
    public final Context context;
    public String channelId;

    public CharSequence contentText;

    public PendingIntent contentIntent;
    public CharSequence contentTitle;
    public RemoteViews contentView;
    public IconCompat largeIcon;
    public Bundle extras;
    public int number;
    public NotificationStyle style;
    public int priority;
    public int color;
    @Deprecated
    public final ArrayList<String> peopleKeys;
    /**
     * Holds fields the setters write directly, such as when, sound and flags; build returns a
     * different object produced by the platform builder.
     */
    public final Notification notification;
    public final ArrayList<NotificationAction> actions = new ArrayList();
    public final ArrayList<NotificationPerson> people = new ArrayList();
    public final ArrayList<NotificationAction> invisibleActions = new ArrayList();
    public boolean showWhen = true;
    public boolean localOnly = false;

    public NotificationBuilder(Context context, String channelId) {
        notification = new Notification();
        category = 0;
        color = 0;
        this.context = context;
        this.channelId = channelId;
        // when defaults to construction time and audioStreamType to -1 until a setter changes
        // them.
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        priority = 0;
        peopleKeys = new ArrayList();
        enabled = true;
    }

    public static CharSequence truncateText(CharSequence charSequence) {
        // Caps text at 5120 characters: a 6000-character title keeps its first 5120, while null or
        // shorter text comes back unchanged.
        return (charSequence == null || charSequence.length() <= 5120) ? charSequence : charSequence.subSequence(0, 5120);
    }

    public final Notification build() {
        Notification notification;
        PlatformNotificationBuilder platform = new PlatformNotificationBuilder(this);
        NotificationBuilder notificationBuilder = platform.builder;
        NotificationStyle style = notificationBuilder.style;
        if (style != null) {
            // The style must write to the platform builder before it is built, so apply runs
            // first.
            style.apply(platform);
        }
        RemoteViews remoteViews = style != null ? style.makeContentView() : null;
        int sdkInt = Build.VERSION.SDK_INT;
        Notification.Builder builder = platform.platformBuilder;
        if (sdkInt >= 26) {
            notification = builder.build();
        } else if (sdkInt >= 24) {
            notification = builder.build();
        } else {
            // Older platforms get the extras and the compat content view set by hand after
            // building.
            builder.setExtras(platform.extras);
            notification = builder.build();
            RemoteViews compatContentView = platform.contentView;
            if (compatContentView != null) {
                notification.contentView = compatContentView;
            }
        }
        // A style's content view takes precedence over the builder's own contentView; with neither
        // set, whatever the platform produced is kept.
        if (remoteViews != null) {
            notification.contentView = remoteViews;
        } else {
            RemoteViews customContentView = notificationBuilder.contentView;
            if (customContentView != null) {
                notification.contentView = customContentView;
            }
        }
        if (style != null) {
            RemoteViews bigContentView = style.makeBigContentView();
            if (bigContentView != null) {
                notification.bigContentView = bigContentView;
            }
        }
        if (style != null) {
            notificationBuilder.style.prepareHeadsUpView();
        }
        if (style != null) {
            // Style extras go into the built notification's bundle and are skipped if it has none.
            Bundle bundle = notification.extras;
            if (bundle != null) {
                style.addExtras(bundle);
            }
        }
        return notification;
    }

    public final void setOngoing(boolean z) {
        if (z) {
            notification.flags |= 16;
        } else {
            // -17 is the bitwise complement of 16, so this clears only that bit and leaves the
            // other flags alone.
            notification.flags &= -17;
        }
    }

    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat icon;
        if (bitmap != null) {
            // From API 27 the bitmap is kept as given; on earlier versions one larger than the
            // resource limits is scaled down to fit.
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = context.getResources();
                int maxWidth = resources.getDimensionPixelSize(Dimens.compat_notification_large_icon_max_width);
                int maxHeight = resources.getDimensionPixelSize(Dimens.compat_notification_large_icon_max_height);
                if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
                    // The smaller ratio keeps the aspect ratio: a 400 by 200 bitmap with 200 by
                    // 200 limits gives min(0.5, 1.0) = 0.5 and becomes 200 by 100; Math.max(1,
                    // ...) guards against a zero dimension.
                    double min = Math.min(((double) maxWidth) / ((double) Math.max(1, bitmap.getWidth())), ((double) maxHeight) / ((double) Math.max(1, bitmap.getHeight())));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * min), (int) Math.ceil(bitmap.getHeight() * min), true);
                }
            }
            Bitmap iconBitmap = bitmap;
            PorterDuff.Mode mode = IconCompat.DEFAULT_TINT_MODE;
            iconBitmap.getClass();
            icon = new IconCompat(1);
            icon.mObj1 = iconBitmap;
        } else {
            // A null bitmap clears the large icon.
            icon = null;
        }
        this.largeIcon = icon;
    }

    public final void setSound(Uri uri) {
        Notification notification = this.notification;
        notification.sound = uri;
        // Resets the legacy stream type and replaces any earlier audio attributes with ones built
        // through the helper.
        notification.audioStreamType = -1;
        AudioAttributes build = AudioAttributesHelper.build(
            AudioAttributesHelper.setUsage(
                AudioAttributesHelper.setContentType(
                    AudioAttributesHelper.newBuilder(),
                    4),
                5)
        );
        notification.audioAttributes = build;
    }

    public final void setStyle(NotificationStyle style) {
        // The identity check skips relinking when the same style is set again; a non-null style is
        // passed this builder through setBuilder.
        if (this.style != style) {
            this.style = style;
            if (style != null) {
                style.setBuilder(this);
            }
        }
    }

    /**
     * Static wrappers around AudioAttributes.Builder so that setSound can build its attributes in
     * one nested expression.
     */
    public static final class AudioAttributesHelper {
        public static AudioAttributes.Builder newBuilder() {
            return new AudioAttributes.Builder();
        }

        public static AudioAttributes build(AudioAttributes.Builder builder) {
            return builder.build();
        }

        public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
            return builder.setUsage(usage);
        }

        public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
            return builder.setContentType(contentType);
        }

        public static AudioAttributes.Builder setLegacyStreamType(AudioAttributes.Builder builder, int streamType) {
            return builder.setLegacyStreamType(streamType);
        }
    }
}
