/*
 * Runs one of two jobs picked by the action code given at construction. Action 0 syncs app locales
 * with the framework on API 33 and above: while the AppLocalesMetadataHolderService component is
 * not enabled, it reads the locales the framework holds, pushes the locales read by LocalesStorage
 * when that list is empty, then enables the component so later runs skip the work. It marks the
 * check done in every case. Any other action starts a one-thread executor and hands it a
 * refreshTask built from the context and 5.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleSyncRunnable implements Runnable {
    public final int action;
    public final Context context;

    public LocaleSyncRunnable(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        Context context = this.context;
        switch (i) {
            case 0:
                int i2 = Build.VERSION.SDK_INT;
                if (i2 >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is COMPONENT_ENABLED_STATE_ENABLED; any other state, the default included,
                    // means the sync has not run yet.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        LocaleListCompat localeList = null;
                        if (i2 >= 33) {
                            // Only the first delegate that still has a context is asked for the locales
                            Iterator it = AppCompatDelegate.sActivityDelegates.iterator();
                            while (it.hasNext()) {
                                AppCompatDelegate delegate = (AppCompatDelegate) ((WeakReference) it.next()).get();
                                if (delegate != null) {
                                    Context delegateContext = delegate.getContextForDelegate();
                                    if (delegateContext != null) {
                                        Object systemService = delegateContext.getSystemService("locale");
                                        if (systemService != null) {
                                            // Wraps the framework's application locales; if this
                                            // context has no locale service the list stays null
                                            // and falls back to the empty list below.
                                            localeList = new LocaleListCompat(new LocaleListWrapper(AppCompatDelegate.Api33Impl.localeManagerGetApplicationLocales(systemService)));
                                        }
                                        // The loop stops at the first delegate with a context even
                                        // when no service was found.
                                        break;
                                    }
                                }
                            }
                            if (localeList == null) {
                                localeList = LocaleListCompat.sEmptyLocaleList;
                            }
                        } else {
                            localeList = AppCompatDelegate.sRequestedAppLocales;
                            if (localeList == null) {
                                localeList = LocaleListCompat.sEmptyLocaleList;
                            }
                        }
                        // Only an empty framework list is filled, so locales the framework already
                        // holds win over the stored ones.
                        if (localeList.mImpl.isEmpty()) {
                            String storedLocales = LocalesStorage.readLocales(context);
                            Object systemService2 = context.getSystemService("locale");
                            if (systemService2 != null) {
                                AppCompatDelegate.Api33Impl.localeManagerSetApplicationLocales(systemService2, AppCompatDelegate.Api24Impl.localeListForLanguageTags(storedLocales));
                            }
                        }
                        // Flag 1 is DONT_KILL_APP; once enabled, the check above skips this whole
                        // block on later runs.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Reached on every path of action 0, including below API 33 and when the component
                // was already enabled.
                AppCompatDelegate.sIsFrameworkSyncChecked = true;
                return;
            default:
                // Core size 0, at most 1 thread and zero keep-alive: one worker runs the queued
                // task and exits once the queue is empty.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                threadPoolExecutor.execute(new refreshTask(context, 5));
                return;
        }
    }
}
