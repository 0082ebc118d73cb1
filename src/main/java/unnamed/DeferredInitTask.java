/*
 * Runs one deferred job, chosen by the opcode given at construction, when an executor or handler
 * calls run(). The jobs are: a no-internet toast, a startup reset, running pending tasks, a timed
 * event flush, persisting queued events, loading attribution settings, logging purchases, enabling
 * install-referrer tracking, and, for any other opcode, turning on the integrity sampler. All
 * state it touches is static on other classes, so the instance holds only the opcode. Most
 * branches first ask CrashShieldHandler whether a class is flagged as crashing and skip if so.
 * They route any Throwable to handleThrowable, so a failure is recorded and does not leave run().
 */
package unnamed;

import com.facebook.appevents.integrity.IntegrityManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.content.Context;
import android.widget.Toast;

import com.bribebex.app.Application;
import com.bribebex.app.webform.MasterWebFragment;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeferredInitTask implements Runnable {
    /**
     * Opcodes 0 to 7 have their own branch; any other value takes the default integrity-sampler
     * branch.
     */
    public final int opcode;

    public DeferredInitTask(final int n) {
        this.opcode = n;
    }

    @Override
    public final void run() {
        final int opcode = this.opcode;
        // Stays null if the subscription query is skipped or throws, and that null is still passed
        // to logPurchases below.
        ArrayList<String> subscriptions = null;
        switch (opcode) {
            default: {
                final IntegrityManager integrityChecker = IntegrityManager.INSTANCE;
                // A class already flagged by the crash shield is skipped entirely, so one failure
                // stops later attempts.
                if (CrashShieldHandler.isObjectCrashing(IntegrityManager.class)) {
                    break;
                }
                try {
                    final IntegritySampler integritySampler = IntegritySampler.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(IntegritySampler.class)) {
                        try {
                            // Set before the feature load, so if loadFeature throws, enabled stays
                            // true while sample keeps its earlier value.
                            IntegritySampler.enabled = true;
                            final FeatureLoader featureLoader = FeatureLoader.INSTANCE;
                            // The trailing false is the default passed to loadFeature for this
                            // flag.
                            IntegritySampler.sample = FeatureLoader.loadFeature("FBSDKFeatureIntegritySample", SdkEnvironment.getApplicationId(), false);
                        } catch (Throwable t0) {
                            CrashShieldHandler.handleThrowable(t0, IntegritySampler.class);
                        }
                    }
                } catch (Throwable t1) {
                    CrashShieldHandler.handleThrowable(t1, IntegrityManager.class);
                }
                break;
            }
            case 7: {
                final InstallReferrerTracker tracker = InstallReferrerTracker.instance;
                if (CrashShieldHandler.isObjectCrashing(InstallReferrerTracker.class)) {
                    break;
                }
                try {
                    InstallReferrerTracker.instance.enable();
                } catch (Throwable t2) {
                    CrashShieldHandler.handleThrowable(t2, InstallReferrerTracker.class);
                }
                break;
            }
            case 6: {
                final Context applicationContext = SdkEnvironment.getApplicationContext();
                final SubscriptionTracker subscriptionTracker = SubscriptionTracker.instance;
                // This in-app query runs outside any crash-shield guard, so an exception here
                // leaves run() before either logPurchases call.
                final ArrayList<String> inAppPurchases = SubscriptionTracker.queryInAppPurchases(applicationContext, SubscriptionStore.billingClient);
                // In-app purchases are logged with false and subscriptions with true, so the two
                // batches go through the same call and are told apart only by that flag.
                SubscriptionStore.logPurchases(SubscriptionStore.instance, applicationContext, inAppPurchases, false);
                final Object billingClient = SubscriptionStore.billingClient;
                // Only the subscription query is shield-guarded; if it throws, subscriptions keeps
                // its null value.
                if (!CrashShieldHandler.isObjectCrashing(SubscriptionTracker.class)) {
                    try {
                        final SubscriptionTracker tracker = SubscriptionTracker.instance;
                        subscriptions = tracker.parsePurchases(tracker.queryPurchases(applicationContext, billingClient, "subs"));
                    } catch (Throwable t3) {
                        CrashShieldHandler.handleThrowable(t3, SubscriptionTracker.class);
                    }
                }
                SubscriptionStore.logPurchases(SubscriptionStore.instance, applicationContext, subscriptions, true);
                break;
            }
            case 5: {
                final AttributionManager attributionManager = AttributionManager.instance;
                if (CrashShieldHandler.isObjectCrashing(AttributionManager.class)) {
                    break;
                }
                try {
                    // the fetcher is always null here, so this throws and is handled below
                    final AppSettings appSettings = ((AppSettings.Fetcher) null).fetch(SdkEnvironment.getApplicationContext());
                    // Cached settings are loaded only when the fetch yields nothing or a disabled
                    // result.
                    if (appSettings == null || !appSettings.enabled) {
                        final AttributionManager instance = AttributionManager.instance;
                        instance.getClass();
                        if (!CrashShieldHandler.isObjectCrashing(instance)) {
                            try {
                                final SettingsCache instance2 = SettingsCache.INSTANCE;
                                // The false argument is passed through to loadSettings, and a null
                                // record or null json skips the parse.
                                final SettingsRecord loadSettings = SettingsCache.loadSettings(SdkEnvironment.getApplicationId(), false);
                                if (loadSettings != null) {
                                    final String json = loadSettings.json;
                                    if (json != null) {
                                        try {
                                            // The cache is cleared before parsing, so a
                                            // JSONException leaves it empty rather than holding a
                                            // mix of old and new entries.
                                            AttributionCache.getInstance().clear();
                                            ((AttributionCache.Parser) null).parse(new JSONObject(json));
                                        } catch (JSONException ex) {}
                                    }
                                }
                            } catch (Throwable t4) {
                                // Failures here are attributed to the instance, not the class, so
                                // only the inner block's shield state changes.
                                CrashShieldHandler.handleThrowable(t4, instance);
                            }
                        }
                        // Set even when the inner load failed, because that failure is caught
                        // above and does not reach here.
                        AttributionManager.initialized = true;
                    }
                } catch (Throwable t5) {
                    CrashShieldHandler.handleThrowable(t5, AttributionManager.class);
                }
                break;
            }
            case 4: {
                final String tag = EventQueue.TAG;
                if (CrashShieldHandler.isObjectCrashing(EventQueue.class)) {
                    break;
                }
                try {
                    final int version = EventStore.version;
                    // The current batch is persisted before being replaced, so events added later
                    // land in the new collection and not the saved one.
                    EventStore.persist(EventQueue.pendingEvents);
                    EventQueue.pendingEvents = new EventCollection(3);
                } catch (Throwable t6) {
                    CrashShieldHandler.handleThrowable(t6, EventQueue.class);
                }
                break;
            }
            case 3: {
                final String tag = EventQueue.TAG;
                if (CrashShieldHandler.isObjectCrashing(EventQueue.class)) {
                    break;
                }
                try {
                    // The scheduled-flush reference is cleared first, since this run is that
                    // scheduled flush.
                    EventQueue.scheduledFlush = null;
                    final ScheduledThreadPoolExecutor executor = EventLoggerState.executor;
                    // Under EXPLICIT_ONLY the timer only clears the reference; flushing is left to
                    // explicit calls.
                    if (EventLoggerState.config.getFlushBehavior() != FlushMode.EXPLICIT_ONLY) {
                        EventQueue.flush(FlushTrigger.TIMER);
                    }
                } catch (Throwable t7) {
                    CrashShieldHandler.handleThrowable(t7, EventQueue.class);
                }
                break;
            }
            case 2:
                PendingTaskRunner.INSTANCE.getClass();
                // Runs whatever tasks are pending on the shared runner.
                PendingTaskRunner.runPending();
                break;
            case 1:
                // Passes null to reset.
                StartupHelper.reset(null);
                break;
            case 0: {
                final int state = MasterWebFragment.state;
                // A short toast on the application context, shown with no crash-shield guard.
                Toast.makeText(Application.instance.getApplicationContext(), StringIds.no_internet, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
