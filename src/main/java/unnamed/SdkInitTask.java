/*
 * Callable whose work is chosen by kind, with argument as its input. Kind 0 restores SDK state at
 * startup: it reloads a cached session token and user profile from SharedPreferences, and fetches
 * a profile when a token is active but none is loaded. It then starts automatic event logging when
 * enabled, reports the auto app link setting from the manifest, and finally flushes pending app
 * events. Kind 1 returns what FirebaseInstallations.e gives for the FirebaseInstallations passed
 * in, and every other kind returns the RemoteConfigComponent's default.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkInitTask implements Callable {
    /**
     * 0, 1 or any other value picks one of call's three branches; argument must be of the type
     * that branch casts it to, or the cast throws.
     */
    public final int kind;
    public final Object argument;

    public SdkInitTask(Object obj, int i) {
        kind = i;
        argument = obj;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                ArgumentChecks.checkArgument(argument);
                // Restore the cached access token, if one was saved.
                TokenStore tokenStore = TokenStore.companion.getInstance();
                SharedPreferences preferences = tokenStore.cache.preferences;
                SessionToken cachedToken = null;
                // The JSON is parsed only when the key exists with a non-null value; malformed
                // JSON is swallowed and leaves cachedToken null, so no token is restored.
                if (preferences.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
                    String string = preferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
                    if (string != null) {
                        try {
                            JSONObject json = new JSONObject(string);
                            Date expiration = SessionToken.defaultExpiration;
                            cachedToken = ((SessionToken.Companion) null).fromJson(json);
                        } catch (JSONException unused2) {
                        }
                    }
                }
                if (cachedToken != null) {
                    tokenStore.setCurrentToken(cachedToken, false);
                }
                // Restore the cached profile, if one was saved.
                ProfileStore.Companion profiles = ProfileStore.companion;
                ProfileStore profileStore = profiles.getInstance();
                // The profile follows the same pattern: a missing key or unparsable JSON leaves no
                // profile set.
                String string2 = profileStore.cache.preferences.getString("com.facebook.ProfileManager.CachedProfile", null);
                UserProfile cachedProfile = null;
                if (string2 != null) {
                    try {
                        JSONObject json2 = new JSONObject(string2);
                        cachedProfile = new UserProfile(json2);
                    } catch (JSONException unused3) {
                    }
                }
                if (cachedProfile != null) {
                    profileStore.setCurrentProfile(cachedProfile, false);
                }
                Date defaultExpiration = SessionToken.defaultExpiration;
                // A profile is fetched only when a token is active and the cache did not supply
                // one.
                if (((SessionToken.Companion) null).isCurrentTokenActive() && profiles.getInstance().currentProfile == null) {
                    UserProfile.companion.fetchForCurrentToken();
                }
                Context applicationContext = ApiVersions.getContext();
                String str = ApiVersions.applicationId;
                ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = EventLogger.backgroundExecutor;
                // The logging work runs on EventLogger's executor; a null executor throws instead
                // of skipping the log.
                if (UserSettings.isAutoLogEnabled()) {
                    EventLogger appEventsLogger = new EventLogger(applicationContext, str);
                    ScheduledThreadPoolExecutor scheduledThreadPoolExecutor2 = EventLogger.getExecutor();
                    if (scheduledThreadPoolExecutor2 == null) {
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                    scheduledThreadPoolExecutor2.execute(new PermissionRequestTask(13, applicationContext, appEventsLogger));
                }
                // Report the auto app link setup when the manifest meta-data enables it.
                if (!CrashShieldHandler.isObjectCrashing(UserSettings.class)) {
                    try {
                        Context context2 = ApiVersions.getContext();
                        // 128 is PackageManager.GET_META_DATA, which is needed for
                        // applicationInfo.metaData to be filled in.
                        ApplicationInfo applicationInfo = context2.getPackageManager().getApplicationInfo(context2.getPackageName(), 128);
                        Intrinsics.checkNotNullExpressionValue(applicationInfo, "ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)");
                        Bundle metaData = applicationInfo.metaData;
                        // Only an explicit true in the manifest meta-data enables the report;
                        // missing meta-data or a missing key counts as off.
                        if (metaData != null && metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                            EventLogger appEventsLogger2 = new EventLogger(context2, null);
                            Bundle bundle = new Bundle();
                            // When the app link scheme is not declared, a warning is added to the
                            // event's parameters.
                            if (!DialogIntents.hasAutoAppLinkScheme()) {
                                bundle.putString("SchemeWarning", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                            }
                            if (UserSettings.isAutoLogEnabled()) {
                                appEventsLogger2.logEvent("fb_auto_applink", bundle);
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused4) {
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, UserSettings.class);
                    }
                }
                Context applicationContext2 = ApiVersions.getContext().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext().applicationContext");
                EventLogger appEventsLogger3 = new EventLogger(applicationContext2, null);
                // If the crash shield has flagged this logger, the flush is skipped.
                if (CrashShieldHandler.isObjectCrashing(appEventsLogger3)) {
                    return null;
                }
                try {
                    String tag = AppEventsTimerHolder.tag;
                    // Every path of kind 0 that completes ends here or at the shield check and
                    // returns null; a flush error goes to the crash shield instead of the caller.
                    AppEventsTimerHolder.flush(FlushReason.EXPLICIT);
                    return null;
                } catch (Throwable th2) {
                    CrashShieldHandler.handleThrowable(th2, appEventsLogger3);
                    return null;
                }
            case 1:
                FirebaseInstallations firebaseInstallations = (FirebaseInstallations) argument;
                return FirebaseInstallations.e(firebaseInstallations);
            default:
                RemoteConfigComponent remoteConfigComponent = (RemoteConfigComponent) argument;
                // Any kind other than 0 or 1 lands here.
                return remoteConfigComponent.getDefault();
        }
    }
}
