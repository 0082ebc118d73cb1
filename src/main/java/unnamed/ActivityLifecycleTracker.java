/*
 * Tracks the app's activity lifecycle once tracking has been started, and keeps all of its state
 * in static fields. startTracking registers a single set of Application lifecycle callbacks.
 * Resume and pause update the live-activity counter, cancel any pending session timeout, start or
 * stop shake detection and indexing, and hand timestamped ResumeTask and PauseTask work to one
 * single-threaded executor. Create queues a LifecycleTask, stop schedules a StopTask on another
 * executor, and start and stop move activityCount up and down. cancelSessionTimeout and the
 * session fields are shared between the callbacks and the queued tasks.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityLifecycleTracker {
    public static final String TAG;
    /**
     * A single worker thread, so the ResumeTask, PauseTask and LifecycleTask instances run one at
     * a time in the order the callbacks submit them.
     */
    public static final ScheduledExecutorService executor;
    /**
     * Volatile so that getCurrentSessionId on any thread sees the latest session assigned; null
     * while no session exists.
     */
    public static volatile AppSession currentSession;
    /**
     * Monitor that guards every read and write of sessionTimeoutFuture in cancelSessionTimeout.
     */
    public static final Object lock = new Object();
    public static volatile ScheduledFuture<?> sessionTimeoutFuture;
    /**
     * Resumes minus pauses; onActivityPaused sets it back to 0 if a pause arrives without a
     * matching resume.
     */
    public static final AtomicInteger resumedActivityCount = new AtomicInteger(0);
    /**
     * Flips from false to true once, so startTracking registers its callbacks only on the first
     * call.
     */
    public static final AtomicBoolean tracking = new AtomicBoolean(false);
    public static String appId;
    /**
     * Wall-clock milliseconds of the most recent onActivityResumed.
     */
    public static long lastActivityTime;
    /**
     * Started minus stopped activities: onActivityStarted adds one and onActivityStopped takes one
     * away.
     */
    public static int activityCount;
    /**
     * Weak so the resumed activity can still be garbage-collected after it is gone; get() may
     * return null.
     */
    public static WeakReference<Activity> currentActivity;
    public static final ActivityLifecycleTracker INSTANCE;

    /**
     * Cancels the scheduled timeout under lock with cancel(false), which does not interrupt a task
     * already running, and then clears the field; if no timeout is pending it only sets the field
     * to null.
     */
    public static void cancelSessionTimeout() {
        synchronized (lock) {
            if (sessionTimeoutFuture != null) {
                Future future = sessionTimeoutFuture;
                if (future != null) {
                    future.cancel(false);
                }
            }
            sessionTimeoutFuture = null;
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Returns the current session's sessionId, or null when no session exists.
     */
    public static final UUID getCurrentSessionId() {
        AppSession appSession = currentSession;
        UUID uuid = null;
        if (appSession != null) {
            AppSession appSession2 = currentSession;
            if (appSession2 != null) {
                uuid = appSession2.sessionId;
            }
        }
        return uuid;
    }

    /**
     * Only the first call stores the app id and registers the lifecycle callbacks; any later call
     * returns at once because tracking is already true.
     */
    public static final void startTracking(Application application, String str) {
        if (tracking.compareAndSet(false, true)) {
            FeatureManager featureManager = FeatureManager.INSTANCE;
            final Application application2 = application;
            final String str2 = str;
            // Asks FeatureManager about the CodelessEvents flag, with the result going to the
            // given callback.
            FeatureManager.checkFeature(new DefaultFlingCallback(9), FeatureManager.FeatureFlag.CodelessEvents);
            appId = str2;
            // The callbacks are registered on the Application, so they fire for every activity in
            // the process from now on.
            application2.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public final void onActivityResumed(Activity activity) {
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    RequestLogger.Companion logger = RequestLogger.logger;
                    ((RequestLogger.Companion) null).logWithTag(LoggingBehavior.APP_EVENTS, ActivityLifecycleTracker.TAG, "onActivityResumed");
                    int i = SdkCounters.value;
                    currentActivity = new WeakReference<>(activity);
                    ActivityLifecycleTracker.resumedActivityCount.incrementAndGet();
                    ActivityLifecycleTracker.INSTANCE.getClass();
                    // A resume cancels any timeout left scheduled by an earlier pause, so that
                    // timeout cannot fire while an activity is in the foreground.
                    ActivityLifecycleTracker.cancelSessionTimeout();
                    // This one timestamp is both stored in lastActivityTime and passed to
                    // ResumeTask, so both see the same resume time.
                    long currentTimeMillis = System.currentTimeMillis();
                    ActivityLifecycleTracker.lastActivityTime = currentTimeMillis;
                    final String activityName = DialogIntents.getActivityName(activity);
                    StateHolder sensorListener = ShakeDetector.sensorListener;
                    // CrashShieldHandler guard: the block is skipped while ShakeDetector is
                    // flagged as crashing, and any throwable goes to handleThrowable instead of
                    // escaping the lifecycle callback.
                    if (!CrashShieldHandler.isObjectCrashing(ShakeDetector.class)) {
                        try {
                            if (ShakeDetector.enabled.get()) {
                                ActivityStateManager.Companion.getInstance().add(activity);
                                Context applicationContext = activity.getApplicationContext();
                                final String b = ApiVersions.getApplicationId();
                                AppSettings appSettings = AppSettingsManager.getAppSettings(b);
                                // Missing settings (null) compare unequal to TRUE, so shake
                                // detection is set up only when the settings exist and
                                // codelessEnabled is true.
                                if (Intrinsics.areEqual(appSettings == null ? null : Boolean.valueOf(appSettings.codelessEnabled), Boolean.TRUE)) {
                                    // "sensor" is the Context.SENSOR_SERVICE name; a null manager
                                    // skips all sensor setup.
                                    SensorManager systemService = (SensorManager) applicationContext.getSystemService("sensor");
                                    if (systemService != null) {
                                        ShakeDetector.sensorManager = systemService;
                                        // Type 1 is Sensor.TYPE_ACCELEROMETER.
                                        Sensor defaultSensor = systemService.getDefaultSensor(1);
                                        // Kept in a static field so that onActivityPaused can
                                        // later stop this same IndexingService's timer.
                                        IndexingService indexingService = ShakeDetector.indexingService = new IndexingService(activity);
                                        SensorConfig sensorConfig = new SensorConfig(1, appSettings, b);
                                        sensorListener.getClass();
                                        if (!CrashShieldHandler.isObjectCrashing(sensorListener)) {
                                            try {
                                                sensorListener.config = sensorConfig;
                                            } catch (Throwable th) {
                                                CrashShieldHandler.handleThrowable(th, sensorListener);
                                            }
                                        }
                                        // Rate 2 is SensorManager.SENSOR_DELAY_UI;
                                        // onActivityPaused unregisters the same sensorListener.
                                        systemService.registerListener(sensorListener, defaultSensor, 2);
                                        // Checks codelessEnabled again, which the enclosing branch
                                        // already requires, so start() runs whenever this point is
                                        // reached.
                                        if (appSettings != null && appSettings.codelessEnabled) {
                                            indexingService.start();
                                        }
                                        ShakeDetector.INSTANCE.getClass();
                                        CrashShieldHandler.isObjectCrashing(ShakeDetector.INSTANCE);
                                    }
                                } else {
                                    ShakeDetector.INSTANCE.getClass();
                                    CrashShieldHandler.isObjectCrashing(ShakeDetector.INSTANCE);
                                    ShakeDetector.INSTANCE.getClass();
                                    CrashShieldHandler.isObjectCrashing(ShakeDetector.INSTANCE);
                                }
                            }
                        } catch (Throwable th2) {
                            CrashShieldHandler.handleThrowable(th2, ShakeDetector.class);
                        }
                    }
                    AttributionManager instance3 = AttributionManager.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(AttributionManager.class)) {
                        try {
                            // Suggested-event tracking runs only when attribution is enabled and
                            // the cache holds at least one entry; an Exception here is swallowed,
                            // and any other Throwable goes to CrashShieldHandler.
                            if (AttributionManager.enabled) {
                                CopyOnWriteArraySet entries = AttributionCache.entries;
                                // Copies the entries into a HashSet and checks that copy for
                                // emptiness.
                                if (!new HashSet(AttributionCache.getEntries()).isEmpty()) {
                                    HashMap hashMap = SuggestedEventsDetector.registry;
                                    SuggestedEventsDetector.Companion.track(activity);
                                }
                            }
                        } catch (Exception unused) {
                        } catch (Throwable th3) {
                            CrashShieldHandler.handleThrowable(th3, AttributionManager.class);
                        }
                    }
                    ActivityHooks.onResumed(activity);
                    ResumeInitializer.initialize();
                    // ResumeTask receives the application context, not the activity, together with
                    // the activity name and the resume timestamp.
                    final Context applicationContext3 = activity.getApplicationContext();
                    ResumeTask resumeTask = new ResumeTask(applicationContext3, activityName, currentTimeMillis);
                    // Queued on the single-threaded executor, so it runs after any earlier
                    // PauseTask has finished.
                    ActivityLifecycleTracker.executor.execute(resumeTask);
                }

                @Override
                public final void onActivityPaused(Activity activity) {
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    RequestLogger.Companion logger = RequestLogger.logger;
                    ((RequestLogger.Companion) null).logWithTag(LoggingBehavior.APP_EVENTS, ActivityLifecycleTracker.TAG, "onActivityPaused");
                    int i = SdkCounters.value;
                    ActivityLifecycleTracker.INSTANCE.getClass();
                    // Clamps at zero: an unmatched pause takes the count from 0 to -1, and it is
                    // reset to 0.
                    if (ActivityLifecycleTracker.resumedActivityCount.decrementAndGet() < 0) {
                        ActivityLifecycleTracker.resumedActivityCount.set(0);
                    }
                    // Cancels any pending timeout before the PauseTask below is queued.
                    ActivityLifecycleTracker.cancelSessionTimeout();
                    final long currentTimeMillis = System.currentTimeMillis();
                    final String activityName = DialogIntents.getActivityName(activity);
                    ShakeDetector instance = ShakeDetector.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(ShakeDetector.class)) {
                        try {
                            if (ShakeDetector.enabled.get()) {
                                ActivityStateManager.Companion.getInstance().remove(activity);
                                IndexingService indexingService = ShakeDetector.indexingService;
                                // The timer is cancelled only while the service's activity
                                // reference is still live; an Exception during the cancel is
                                // swallowed.
                                if (indexingService != null && !CrashShieldHandler.isObjectCrashing(indexingService)) {
                                    try {
                                        if (((Activity) indexingService.activityReference.get()) != null) {
                                            try {
                                                Timer timer = indexingService.timer;
                                                if (timer != null) {
                                                    timer.cancel();
                                                }
                                                // Clearing the timer means a later pause finds
                                                // nothing to cancel.
                                                indexingService.timer = null;
                                            } catch (Exception unused) {
                                            }
                                        }
                                    } catch (Throwable th) {
                                        CrashShieldHandler.handleThrowable(th, indexingService);
                                    }
                                }
                                SensorManager sensorManager = ShakeDetector.sensorManager;
                                // A sensor manager is stored only by a resume that set up shake
                                // detection; if none was stored, nothing is unregistered.
                                if (sensorManager != null) {
                                    sensorManager.unregisterListener(ShakeDetector.sensorListener);
                                }
                            }
                        } catch (Throwable th2) {
                            CrashShieldHandler.handleThrowable(th2, ShakeDetector.class);
                        }
                    }
                    // The timestamp is taken before the shake-detector cleanup, so PauseTask
                    // records the moment the pause began.
                    PauseTask pauseTask = new PauseTask(0, activityName, currentTimeMillis);
                    ActivityLifecycleTracker.executor.execute(pauseTask);
                }

                @Override
                public final void onActivityStarted(Activity activity) {
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    // A plain int updated without synchronization inside the lifecycle callbacks.
                    ActivityLifecycleTracker.activityCount++;
                    RequestLogger.Companion logger = RequestLogger.logger;
                    ((RequestLogger.Companion) null).logWithTag(LoggingBehavior.APP_EVENTS, ActivityLifecycleTracker.TAG, "onActivityStarted");
                }

                @Override
                public final void onActivityCreated(Activity activity, Bundle bundle) {
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    RequestLogger.Companion logger = RequestLogger.logger;
                    ((RequestLogger.Companion) null).logWithTag(LoggingBehavior.APP_EVENTS, ActivityLifecycleTracker.TAG, "onActivityCreated");
                    int i = SdkCounters.value;
                    // Queues the creation work on the same executor as the resume and pause tasks,
                    // so it keeps its order with them.
                    LifecycleTask lifecycleTask = new LifecycleTask(3);
                    ActivityLifecycleTracker.executor.execute(lifecycleTask);
                }

                @Override
                public final void onActivityStopped(Activity activity) {
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    RequestLogger.Companion logger = RequestLogger.logger;
                    ((RequestLogger.Companion) null).logWithTag(LoggingBehavior.APP_EVENTS, ActivityLifecycleTracker.TAG, "onActivityStopped");
                    ScheduledThreadPoolExecutor backgroundExecutor = EventLogger.backgroundExecutor;
                    String timerTag = AppEventsTimerHolder.TAG;
                    if (!CrashShieldHandler.isObjectCrashing(AppEventsTimerHolder.class)) {
                        try {
                            // The stop work runs on AppEventsTimerHolder's own executor, not on
                            // the tracker's executor.
                            AppEventsTimerHolder.executor.execute(new StopTask(4));
                        } catch (Throwable th) {
                            CrashShieldHandler.handleThrowable(th, AppEventsTimerHolder.class);
                        }
                    }
                    // Taken off after the StopTask has been queued.
                    ActivityLifecycleTracker.activityCount--;
                }

                @Override
                public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    Intrinsics.checkNotNullParameter(bundle, "outState");
                    RequestLogger.Companion logger = RequestLogger.logger;
                    ((RequestLogger.Companion) null).logWithTag(LoggingBehavior.APP_EVENTS, ActivityLifecycleTracker.TAG, "onActivitySaveInstanceState");
                }

                @Override
                public final void onActivityDestroyed(Activity activity) {
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    RequestLogger.Companion logger = RequestLogger.logger;
                    ((RequestLogger.Companion) null).logWithTag(LoggingBehavior.APP_EVENTS, ActivityLifecycleTracker.TAG, "onActivityDestroyed");
                    ActivityLifecycleTracker.INSTANCE.getClass();
                    ShakeDetector instance = ShakeDetector.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(ShakeDetector.class)) {
                        try {
                            ActivityStateManager instance2 = ActivityStateManager.Companion.getInstance();
                            if (!CrashShieldHandler.isObjectCrashing(instance2)) {
                                try {
                                    // Activities are tracked by hashCode, so this removes the
                                    // entry that the resume path added for this activity.
                                    instance2.activityHashCodes.remove(Integer.valueOf(activity.hashCode()));
                                } catch (Throwable th) {
                                    CrashShieldHandler.handleThrowable(th, instance2);
                                }
                            }
                        } catch (Throwable th2) {
                            CrashShieldHandler.handleThrowable(th2, ShakeDetector.class);
                        }
                    }
                }
            });
        }
    }

    static {
        // TAG falls back to a fixed name if getCanonicalName returns null.
        String canonicalName = ActivityLifecycleTracker.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "com.facebook.appevents.internal.ActivityLifecycleTracker";
        }
        TAG = canonicalName;
        // Created once here; the callbacks share this executor.
        executor = Executors.newSingleThreadScheduledExecutor();
        INSTANCE = new ActivityLifecycleTracker();
    }
}
