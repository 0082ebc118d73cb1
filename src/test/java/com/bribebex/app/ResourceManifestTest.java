package com.bribebex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest starts the splash screen, registers what the code starts and shares files. */
@RunWith(RobolectricTestRunner.class)
public class ResourceManifestTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherIsTheSplashScreen() {
        assertEquals("com.bribebex.app.activities.SplashActivity", context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
    }

    @Test
    public void componentsThatTheCodeStartsAreDeclared() throws Exception {
        PackageManager pm = context.getPackageManager();
        String[] activities = {"webform.MasterListWebAppActivity", "activities.DeveloperTrialActivity",
                "activities.SupportTrialActivity", "activities.SupportTicketActivity",
                "activities.ScannerActivity", "contactpicker.ContactPickerActivity",
                "rtcservice.RTCScreenLockActivity", "printutils.CustomPrintSettings"};
        for (String activity : activities) {
            assertNotNull(pm.getActivityInfo(new ComponentName(context, "com.bribebex.app." + activity), 0));
        }
        String[] services = {"com.bribebex.app.rtcservice.RTCForegroundService",
                "com.bribebex.app.backup.serviceutils.BackgroundBackupService",
                "com.bribebex.app.gcm.MessagingService", "unnamed.BackgroundService"};
        for (String service : services) {
            assertNotNull(pm.getServiceInfo(new ComponentName(context, service), 0));
        }
        for (String receiver : new String[] {"com.bribebex.app.smsreceiver.SMSReceiver", "unnamed.AlarmReceiver"}) {
            assertNotNull(pm.getReceiverInfo(new ComponentName(context, receiver), 0));
        }
    }

    @Test
    public void fileProviderSharesAppFiles() {
        File file = new File(context.getCacheDir(), "invoice.pdf");
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        assertEquals("content://com.bribebex.app.fileprovider/cache/invoice.pdf", uri.toString());
    }
}
