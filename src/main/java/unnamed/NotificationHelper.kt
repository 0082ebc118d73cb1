/*
 * Builds Android notifications: two methods return foreground-service notifications with a custom
 * RemoteViews layout, and four post tappable notifications that launch an activity. Each path
 * follows the same order. On API 26 and later it registers a channel through NotificationChannels,
 * then fills an Intent with extras and wraps it in a PendingIntent whose flags depend on the SDK
 * level. It then builds with NotificationCompat and either returns the result or passes it to
 * NotificationManager.notify under a random id below 3000. Context and the current activity come
 * from Application.instance, and makeBold styles titles; errors are mostly printed rather than
 * rethrown.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat

import com.bribebex.app.Application
import com.bribebex.app.activities.SplashActivity
import com.bribebex.app.activities.SupportTicketActivity
import com.bribebex.app.activities.SupportTrialActivity
import com.bribebex.app.dbroom.itemmodels.SupportUrlModel
import com.bribebex.app.webform.MasterListWebAppActivity
import com.google.gson.Gson

import java.util.Random

object NotificationHelper {
    /**
     * Wraps any text in a builder whose whole content carries a bold StyleSpan, for use as a
     * notification title. The string template turns null into the text "null", so makeBold(null)
     * yields a bold "null" and makeBold("Sale") a bold "Sale" of length 4. Errors are printed, not
     * thrown; the result is null only if creating the builder itself fails.
     */
    @JvmStatic
    fun makeBold(inputText: CharSequence?): SpannableStringBuilder? {
        var sb: SpannableStringBuilder? = null
        try {
            sb = SpannableStringBuilder()
            var first: SpannableString? = null
            try {
                first = SpannableString("$inputText")
                // SPAN_EXCLUSIVE_EXCLUSIVE over 0..length styles exactly the current characters;
                // text later inserted at either edge would not become bold.
                first.setSpan(StyleSpan(Typeface.BOLD), 0, first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
            // If the SpannableString could not be created, the plain text "null" is appended
            // instead; if only setSpan failed, the text is appended without bold.
            sb.append(first ?: "null")
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        return sb
    }

    /**
     * Builds, but does not post, the notification for the backup foreground service. When any step
     * throws, the error is printed and logged through SqlBuilder, and null is returned.
     */
    @JvmStatic
    fun createBackupNotification(): Notification? {
        try {
            // Channels exist only from API 26, and there a notification whose channel id is not
            // registered is not shown, so the channel is created before building. Registering an
            // id that already exists does not create a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannels.prepare()
                val channel = NotificationChannels.createBackupServiceChannel()
                val manager: NotificationManager =
                    Application.instance.appContext.getSystemService(NotificationManager::class.java)!!
                manager.createNotificationChannel(channel)
            }
            val customView =
                RemoteViews(Application.instance.appContext.packageName, LayoutRes.backup_notification)
            val intent = Intent(Application.instance.appContext, MasterListWebAppActivity::class.java)
            val pendingIntent: PendingIntent
            // From API 31 every PendingIntent must state FLAG_MUTABLE or FLAG_IMMUTABLE or
            // getActivity throws; FLAG_UPDATE_CURRENT replaces the extras of an existing match for
            // request code 0. Older versions pass flags 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(
                    Application.instance.appContext,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                pendingIntent = PendingIntent.getActivity(Application.instance.appContext, 0, intent, 0)
            }
            customView.setTextViewText(ViewIds.tv_backup_track_title, "Acme Suite Data Backup")
            customView.setTextViewText(
                ViewIds.tv_backup_track_author,
                "Data backup to your Drive is in progress"
            )
            // On API 26 and later the notification appears only if this channel id equals the id
            // of the channel registered above; the priority only takes effect below API 26, where
            // channels do not exist.
            val backupNotification = NotificationCompat.Builder(Application.instance.appContext, "BackupForegroundService").apply {
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setSmallIcon(MipmapIds.notification)
                setContentTitle("Acme Suite Data Backup")
                // DecoratedCustomViewStyle keeps the system header and icon around the custom
                // RemoteViews content.
                setStyle(NotificationCompat.DecoratedCustomViewStyle())
                setCustomContentView(customView)
                setContentIntent(pendingIntent)
            }.build()
            return backupNotification
        } catch (e: Exception) {
            e.printStackTrace()
            SqlBuilder.logError("RTCForegroundService createNotificationChannel Error: ", e.message)
            return null
        }
    }

    /**
     * Same construction as the backup notification, for the server foreground service, but the tap
     * intent carries an action and SINGLE_TOP, and sound and vibration are cleared. On failure the
     * null set at the start is returned.
     */
    @JvmStatic
    fun createServiceNotification(): Notification? {
        var serviceNotification: Notification? = null
        try {
            val notificationIntent: Intent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannels.prepare()
                val channel = NotificationChannels.createWebRtcServiceChannel()
                val manager: NotificationManager =
                    Application.instance.appContext.getSystemService(NotificationManager::class.java)!!
                manager.createNotificationChannel(channel)
            }
            val customView =
                RemoteViews(Application.instance.appContext.packageName, LayoutRes.service_notification_view)
            notificationIntent = Intent(Application.instance.appContext, MasterListWebAppActivity::class.java)
            // SINGLE_TOP makes a tap reuse MasterListWebAppActivity when it is already on top,
            // delivering the intent to that instance instead of creating a second one; the action
            // string lets the activity tell this tap apart from other launches.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            notificationIntent.action = "ForegroundServiceNotificationClick"
            val pendingIntent: PendingIntent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(
                    Application.instance.appContext,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                pendingIntent = PendingIntent.getActivity(Application.instance.appContext, 0, notificationIntent, 0)
            }
            customView.setTextViewText(ViewIds.tv_notification_track_title, "Acme Suite Service")
            customView.setTextViewText(
                ViewIds.tv_notification_track_author,
                "Mobile Server is currently On"
            )
            serviceNotification = NotificationCompat.Builder(Application.instance.appContext, "WebRTCForegroundService").apply {
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setSmallIcon(MipmapIds.notification)
                setContentTitle("Acme Suite Service")
                setStyle(NotificationCompat.DecoratedCustomViewStyle())
                setCustomContentView(customView)
                // Clearing sound and vibration keeps this notification silent before API 26; from
                // API 26 the channel's own settings decide.
                setSound(null)
                setVibrate(null)
                setContentIntent(pendingIntent)
            }.build()
        } catch (e: Exception) {
            e.printStackTrace()
            SqlBuilder.logError("RTCForegroundService createNotificationChannel Error: ", e.message)
        }
        return serviceNotification
    }


    /**
     * Posts a tappable notification carrying title, body and URL as one JSON extra. Only
     * Resources.NotFoundException is caught, so other exceptions, such as the cast failing for a
     * null context, reach the caller.
     */
    @JvmStatic
    @SuppressLint("WrongConstant")
    fun showWebNotification(
        context: Context?,
        title: String,
        body: String,
        webViewUrl: String?
    ) {
        try {
            // While Application tracks a current activity, the tap opens MasterListWebAppActivity
            // directly; otherwise it opens SplashActivity.
            val intent = if (Application.instance.currentActivity != null) {
                Intent(context, MasterListWebAppActivity::class.java)
            } else {
                Intent(context, SplashActivity::class.java)
            }
            val mNotificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // m lies in 0..2999 and serves as both the notification id and the request code; two
            // posts that draw the same m replace each other's notification and PendingIntent
            // extras.
            val m = Random().nextInt(3000)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannels(mNotificationManager)
            }
            // CLEAR_TOP: if the target activity is already in the task, the activities above it
            // are finished and it receives this intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val notificationData = NotificationData(title, body, webViewUrl)
            val gson = Gson()
            // Gson turns the title, body and URL into one JSON string under the key webExtra, so
            // the reader has to parse it back with the same field names.
            intent.putExtra("webExtra", gson.toJson(notificationData))
            val pendingIntent: PendingIntent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The notification id is used as the request code, so each web notification keeps
                // its own PendingIntent and extras.
                pendingIntent = PendingIntent.getActivity(
                    Application.instance.appContext,
                    m,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                // Below API 31, FLAG_ONE_SHOT lets the PendingIntent fire once; without
                // FLAG_UPDATE_CURRENT, a matching PendingIntent that still exists keeps its old
                // extras.
                pendingIntent = PendingIntent.getActivity(context, m, intent, PendingIntent.FLAG_ONE_SHOT)
            }
            // decodeResource returns null when the resource cannot be decoded as a bitmap;
            // setLargeIcon(null) then leaves out the large icon.
            val icon: Bitmap? = BitmapFactory.decodeResource(context!!.resources, MipmapIds.notification)
            val title1 = makeBold("$title")
            val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(context, "WebChannel").apply {
                setSmallIcon(MipmapIds.notification)
                setLargeIcon(icon)
                setContentTitle(title1)
                setContentText(body)
                setAutoCancel(true)
                setSound(defaultSoundUri)
                setContentIntent(pendingIntent)
            }
            // getColor with a theme exists from API 23, so the older overload is used below it. A
            // missing colour resource throws Resources.NotFoundException, which skips notify, so
            // nothing is posted.
            val color: Int?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                color = context.resources?.getColor(ColorIds.action_bar, context.theme)
            } else {
                color = context.resources?.getColor(ColorIds.action_bar)
            }
            color?.let { notificationBuilder.setColor(it) }
            mNotificationManager.notify(m, notificationBuilder.build())
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Registers the channel that the three show methods prepare on API 26 and later before
     * posting. Every NotificationChannels setting is applied before createNotificationChannel,
     * because lights and vibration cannot be changed once a channel exists. Failures are printed
     * and swallowed, so the caller still goes on to post.
     */
    @JvmStatic
    fun createChannels(mNotificationManager: NotificationManager) {
        try {
            NotificationChannels.prepare()
            val channel = NotificationChannels.createWebChannel()
            NotificationChannels.setDeviceToDeviceDescription(channel)
            NotificationChannels.enableLights(channel)
            NotificationChannels.setAppUpdateDescription(channel)
            NotificationChannels.enableVibration(channel)
            mNotificationManager.createNotificationChannel(channel)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    @SuppressLint("WrongConstant")
    fun showUpdateNotification(
        context: Context?,
        title: String?,
        body: String?,
        updateExtra: Int?
    ) {

        try {
            var intent: Intent? = null
            intent = Intent(context, SplashActivity::class.java)
            val mNotificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val m = Random().nextInt(3000)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannels(mNotificationManager)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The values 1 and 2 add nothing; null or any other value, for example 0 or 3, adds
            // updateExtra with the text "please update".
            if (updateExtra != null && updateExtra == 1 ||
                updateExtra != null && updateExtra == 2
            ) {
            } else {
                intent.putExtra("updateExtra", "please update")
            }
            val pendingIntent: PendingIntent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The request code is fixed at 0, so on API 31 and later each post overwrites the
                // extras of the previous update notification's PendingIntent through
                // FLAG_UPDATE_CURRENT.
                pendingIntent = PendingIntent.getActivity(
                    Application.instance.appContext,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT)
            }
            val icon: Bitmap? = BitmapFactory.decodeResource(context!!.resources, MipmapIds.notification)
            val title1 = makeBold("$title")
            val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(context, "admin_channel").apply {
                setSmallIcon(MipmapIds.notification)
                setLargeIcon(icon)
                setContentTitle(title1)
                setContentText(body)
                setAutoCancel(true)
                setSound(defaultSoundUri)
                setContentIntent(pendingIntent)
            }
            val color: Int?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                color = context.resources?.getColor(ColorIds.action_bar, context.theme)
            } else {
                color = context.resources?.getColor(ColorIds.action_bar)
            }
            color?.let { notificationBuilder.setColor(it) }
            mNotificationManager.notify(m, notificationBuilder.build())
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }



    /**
     * Copies the routing fields of a SupportUrlModel into launch extras for the opened activity.
     * Every exception is printed and swallowed, so a failure posts nothing.
     */
    @SuppressLint("WrongConstant")
    fun showModelNotification(
        context: Context?,
        updateExtra: Int?,
        model: SupportUrlModel
    ) {
        val title = model.title
        val body = model.body
        val businessid = model.businessid
        val pagenamevalue = model.pagenamevalue
        val actionpath = model.actionpath
        val timestamp = model.timestamp
        val notificationtype: Int? = model.notificationtype
        val notificationid = model.notificationid
        try {
            val intent: Intent
            if (Application.instance.currentActivity != null) {
                intent = Intent(context, MasterListWebAppActivity::class.java)
            }else {
                intent = Intent(context, SplashActivity::class.java)
            }
            intent.putExtra("pagenamevalue", pagenamevalue)
            intent.putExtra("actionpath", actionpath)
            intent.putExtra("businessid", businessid)
            intent.putExtra("timestamp", timestamp)
            intent.putExtra("notificationid", notificationid)
            // notificationtype travels as a String: 3 becomes "3", and null stays a null extra.
            intent.putExtra("notificationtype", notificationtype?.toString())
            // context!! throws for a null context; the broad catch swallows it, and no
            // notification appears.
            val mNotificationManager = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val m = Random().nextInt(3000)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannels(mNotificationManager)
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The extra is added for null, 0 and any value other than 1 or 2. For example, 5 adds
            // "update app " and 2 adds nothing.
            if (updateExtra != null && updateExtra == 0 ||
                !(updateExtra != null && updateExtra == 1 ||
                    updateExtra != null && updateExtra == 2)
            ) {
                intent.putExtra("updateExtra", "update app ")
            }
            val pendingIntent: PendingIntent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The request code is the current time in milliseconds truncated to Int, so it may
                // be negative. Posts made at different milliseconds get different codes, so each
                // keeps its own PendingIntent and extras instead of overwriting a shared match.
                pendingIntent = PendingIntent.getActivity(
                    context,
                    System.currentTimeMillis().toInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                pendingIntent = PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_ONE_SHOT)
            }
            val icon: Bitmap? = BitmapFactory.decodeResource(context.resources, MipmapIds.notification)
            val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(context, "admin_channel").apply {
                setSmallIcon(MipmapIds.notification)
                setLargeIcon(icon)
                setContentTitle(title)
                setContentText(body)
                setAutoCancel(true)
                setSound(defaultSoundUri)
                setContentIntent(pendingIntent)
            }
            val color: Int? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                context.resources?.getColor(ColorIds.action_bar, context.theme)
            }else{
                context.resources?.getColor(ColorIds.action_bar)
            }
            color?.let { notificationBuilder.setColor(it) }
            mNotificationManager.notify(m, notificationBuilder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Opens the support ticket screen with a web address built from the model. It follows the same
     * channel, random id and update-extra rules as showModelNotification.
     */
    @SuppressLint("WrongConstant")
    fun showSupportNotification(
        context: Context?,
        updateExtra: Int?,
        model: SupportUrlModel
    ) {
        val title = model.title
        val body = model.body
        val businessid2 = model.businessid
        val actionpath = model.actionpath
        val BASEURL = "https://helpdesk.vendor.example"
        // Example: actionpath "/ticket/7" and businessid 12 give the base followed by
        // "/ticket/7?businessid=12&notificationType=1". A null actionpath or businessid is
        // inserted as the text "null".
        val WebUrl = "$BASEURL$actionpath?businessid=${businessid2}&notificationType=1"

        try {
            val intent: Intent
            // the build mode is fixed to "prod" here
            if ("prod".equals("dev", ignoreCase = true)){
                intent = Intent(context, SupportTrialActivity::class.java)
            }else{
                intent = Intent(context, SupportTicketActivity::class.java)
            }
            intent.putExtra("webUrl", WebUrl)
            // A null context makes this cast throw; the catch below handles it, so no notification
            // appears.
            val mNotificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val m = Random().nextInt(3000)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannels(mNotificationManager)
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (updateExtra != null && updateExtra == 0 ||
                !(updateExtra != null && updateExtra == 1 ||
                    updateExtra != null && updateExtra == 2)
            ) {
                intent.putExtra("updateExtra", "update app ")
            }
            val pendingIntent: PendingIntent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Each post gets its own request code from the clock, so the webUrl extra of an
                // earlier support notification is not replaced.
                pendingIntent =
                    PendingIntent.getActivity(context, System.currentTimeMillis().toInt(),
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
            } else {
                pendingIntent =
                    PendingIntent.getActivity(context, System.currentTimeMillis().toInt(),
                        intent,
                        PendingIntent.FLAG_ONE_SHOT
                    )
            }
            val icon: Bitmap? = BitmapFactory.decodeResource(context!!.resources, MipmapIds.notification)
            val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(context, "admin_channel").apply {
                setSmallIcon(MipmapIds.notification)
                setLargeIcon(icon)
                setContentTitle(title)
                setContentText(body)
                setAutoCancel(true)
                setSound(defaultSoundUri)
                setContentIntent(pendingIntent)
            }
            val color: Int? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                context.resources?.getColor(ColorIds.action_bar, context.theme)
            }else{
                context.resources?.getColor(ColorIds.action_bar)
            }
            color?.let { notificationBuilder.setColor(it) }
            // Because m is random, support notifications stack instead of updating one entry,
            // unless two draws collide.
            mNotificationManager.notify(m, notificationBuilder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
