package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingLogGate {
   public static final BillingLogGate INSTANCE = new BillingLogGate();
   public static final AtomicBoolean ready = new AtomicBoolean(false);

   /**
    * Does nothing until ready is set. With billing library 2 or newer and IapLoggingLib2 enabled,
    * only the install-referrer tracker runs; otherwise subscriptions refresh.
    */
   public static final void scheduleIapLogging() {
      if (!ExceptionGuard.isDisabled(BillingLogGate.class)) {
         try {
            if (ready.get()) {
               BillingLogGate gate = INSTANCE;
               if (gate.isBillingClientV2()) {
                  FeatureManager featureManager = FeatureManager.INSTANCE;
                  if (FeatureManager.isEnabled(FeatureManager.FeatureFlag.IapLoggingLib2)) {
                     InstallReferrerTracker tracker = InstallReferrerTracker.INSTANCE;
                     InstallReferrerTracker.track(ApiVersions.getContext());
                     return;
                  }
               }

               SubscriptionStore.refresh();
            }

         } catch (Throwable e) {
            // Errors go to ExceptionGuard instead of reaching the caller.
            ExceptionGuard.handle(e, BillingLogGate.class);
         }
      }
   }

   public final boolean isBillingClientV2() {
      if (ExceptionGuard.isDisabled(this)) {
         return false;
      }
      try {
         Context context = ApiVersions.getContext();
         // Flag 128 is PackageManager.GET_META_DATA; without it metaData is null.
         ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
         String version = applicationInfo.metaData.getString("com.google.android.play.billingclient.version");
         if (version == null) {
            return false;
         }
         // The text before the first dot is the major version: "2.1.0" yields 2, so true.
         return Integer.parseInt((String) StringExtensions.split(version, new String[]{"."}, 3, 2).get(0)) >= 2;
      } catch (Exception e) {
         // missing or malformed metadata counts as an older billing library
      } catch (Throwable e) {
         ExceptionGuard.handle(e, this);
      }
      return false;
   }
}
