package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.animation.ValueAnimator
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.view.View
import androidx.transition.Transition
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputLayout
import com.google.api.client.googleapis.media.MediaHttpUploader
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.util.Listener
import com.google.firebase.firestore.util.Util
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.output.ThresholdingOutputStream
import org.json.JSONException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * One class serves many single-method callbacks; the constructor kind selects which branch each
 * method takes, and methods with no branch ignore it.
 */
public class ScanResultHandler(private val kind: Int) : ShapeModel.CornerTransform, Transition.e,
    ResultCallback<Any?>, MediaHttpUploaderProgressListener, FeatureGate.Listener,
    EventStore.Operation<Any?, Any?>, ReportTransport.Mapper<Any?, Any?>, ViewAnimatorListener.Updater,
    TextInputLayout.e, LibraryVersionComponent.VersionExtractor<Any?>, ValueCallback,
    ImmutableSortedMap.Builder.KeyTranslator<Any?, Any?>, Continuation<Any?, Any?>, Listener<Any?>,
    SuccessContinuation<Any?, Any?>, IOFunction<Any?, Any?> {

    public override fun transform(input: RectMeasurer): RectMeasurer {
        var measurer = input
        // Only a fixed measurer is rewrapped with its value; any other measurer passes through
        // unchanged.
        if (measurer is FixedMeasurer) {
            measurer = WrappedMeasurer(measurer.value)
        }
        return measurer
    }

    public override fun apply(input: Any?): Any? {
        when (this.kind) {
            12 -> {
                val cursor = input as Cursor
                // An empty cursor yields 0 rather than failing.
                return if (cursor.moveToNext()) cursor.getLong(0) else 0L
            }
            13 -> {
                val database = input as SQLiteDatabase
                // The join keeps only contexts that have at least one event, and distinct
                // collapses the repeats; kind 14 turns the rows into keys.
                return EventStore.withCursor(
                    database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    ),
                    ScanResultHandler(14)
                )
            }
            14 -> {
                val cursor = input as Cursor
                val list = ArrayList<Any?>()

                while (cursor.moveToNext()) {
                    // Column indices follow the SELECT order: 1 is backend_name, 2 priority, 3
                    // extras; the id in column 0 is not read.
                    val builder = TransportKey.builder()
                    builder.setBackendName(cursor.getString(1))
                    builder.setPriority(PriorityCodes.fromValue(cursor.getInt(2)))
                    val string = cursor.getString(3)
                    // Extras are stored as Base64 text and decoded with default flags; a null
                    // column gives null extras.
                    builder.extras = if (string == null) null else Base64.decode(string, 0)
                    list.add(builder.build())
                }

                return list
            }
            20 -> return DataTransportCrashlyticsReportSender.a(input as CrashlyticsReport)
            else -> return ThresholdingOutputStream.b(input as ThresholdingOutputStream)
        }
    }

    public override fun onResult(result: Any?) {
        when (this.kind) {
            3 -> {
                DebugLog.log("registerStorageRationContract: " + result)
            }
            else -> {
            }
        }
    }

    public override fun onChecked(enabled: Boolean) {
        when (this.kind) {
            // The three report checks are registered only when the flag is on and user settings
            // are enabled.
            5 -> if (enabled && UserSettings.isEnabled()) {
                FeatureGate.check(FeatureHandlers(9), FeatureGate.Feature.CrashReport)
                FeatureGate.check(FeatureCallbacks(10), FeatureGate.Feature.ErrorReport)
                FeatureGate.check(ScanResultHandler(10), FeatureGate.Feature.AnrReport)
            }
            6 -> {
                if (enabled) {
                    ApiVersions.featureFlag = true
                }
            }
            8 -> {
                if (enabled && !CrashShieldHandler.isObjectCrashing(Classes::class.java)) {
                    try {
                        DialogIntents.runAsync(BackgroundJob(1))
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, Classes::class.java)
                    }
                }
            }
            9 -> {
                if (enabled) {
                    val tag: String? = CloudBridgeSettings.tag

                    try {
                        val callback = RequestCallbacks(0)
                        val request = ApiRequest(null, "/cloudbridge_settings" + ApiVersions.getAppId(), null, RequestMethod.GET, callback)
                        Logging.log(LogCategory.APP_EVENTS, tag as String, " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                        request.execute()
                    } catch (e: JSONException) {
                        Logging.log(LogCategory.APP_EVENTS, tag as String, " \n\nGraph Request Exception: \n=============\n%s\n\n ", PlaceholderUtil.describe(e))
                    }
                }
            }
            else -> {
                if (enabled) {
                    val reporterClass = AnrReporter::class.java

                    // Locking on the reporter class serialises concurrent callers; the running
                    // flag then lets only the first one through.
                    synchronized(reporterClass) {
                        if (!CrashShieldHandler.isObjectCrashing(reporterClass)) {
                            try {
                                if (AnrReporter.running.getAndSet(true)) {
                                    return@synchronized
                                }

                                if (UserSettings.isEnabled()) {
                                    AnrReporter.sendReports()
                                }

                                // Reports may already have been sent when the periodic check is
                                // shielded; only the scheduling is skipped.
                                if (CrashShieldHandler.isObjectCrashing(PeriodicCheck::class.java)) {
                                    return@synchronized
                                }

                                try {
                                    // The check task runs at once and then every 500 ms.
                                    PeriodicCheck.scheduler.scheduleAtFixedRate(PeriodicCheck.checkTask, 0L, 500L, TimeUnit.MILLISECONDS)
                                } catch (e: Throwable) {
                                    CrashShieldHandler.handleThrowable(e, PeriodicCheck::class.java)
                                }
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, reporterClass)
                            }
                        }
                    }
                }
            }
        }
    }

    public override fun update(animator: ValueAnimator, view: View) {
        // The animated value must be a Float, or the cast throws.
        view.translationX = animator.animatedValue as Float
    }

    public override fun e(notifier: Transition.d, transition: Transition) {
        when (this.kind) {
            // Kind 1 forwards the transition; every other kind calls g instead.
            1 -> notifier.e(transition)
            else -> notifier.g()
        }
    }

    public override fun extract(source: Any?): String {
        val context = source as Context

        return when (this.kind) {
            // Kind 18 selects b; any other kind selects a.
            18 -> FirebaseCommonRegistrar.b(context)
            else -> FirebaseCommonRegistrar.a(context)
        }
    }

    public override fun onValue(value: Any?) {
        FirestoreClient.n(value as String)
    }

    public override fun progressChanged(mediaHttpUploader: MediaHttpUploader) {
    }

    public override fun then(response: Any?): Task<Any?> {
        return FirebaseRemoteConfig.a(response as ConfigFetchHandler.FetchResponse)
    }

    public override fun translate(key: Any?): Any? {
        return ImmutableSortedMap.Builder.a(key)
    }

    public override fun then(task: Task<Any?>): Any? {
        when (this.kind) {
            // Kinds 22 and 23 pick their own handlers; any other kind uses Util.e.
            22 -> return FirebaseAppCheckTokenProvider.a(task)
            23 -> return FirestoreClient.a(task)
            else -> return Util.e(task)
        }
    }
}
