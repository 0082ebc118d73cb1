package com.bribebex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bribebex.app.rtcservice.RTCForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The README's start command (build/start.sh): starts the program under Robolectric as a device
 * would, from the manifest's launcher with the manifest's Application, follows each activity and
 * service it starts, then prints the screen shown and saves a screenshot. It is not a test
 * (build/start.sh runs it by name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    private static final long QUIET_MS = 3000;
    private static final long LIMIT_MS = 60000;
    /** One running instance per service, as on a device: a second start reaches the same one. */
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("start: application " + app.getClass().getName());
        // The manifest's Firebase provider, which a device runs before the first activity.
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class, app.getPackageName() + ".firebaseinitprovider");
        // The device is online, as a phone usually is (Robolectric's has no network unless told).
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // The splash binds to the RTC service; a device's system hands it the service's binder,
        // Robolectric only when told.
        ServiceController<RTCForegroundService> rtc = Robolectric.buildService(RTCForegroundService.class).create();
        services.put(RTCForegroundService.class, rtc);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RTCForegroundService.class),
                rtc.get().onBind(new Intent(app, RTCForegroundService.class)));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            System.out.println("start: the manifest names no launcher activity");
            return;
        }
        Activity current = open(launch);
        long quietSince = System.currentTimeMillis();
        long end = quietSince + LIMIT_MS;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < QUIET_MS) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                startService(service);
                quietSince = System.currentTimeMillis();
            }
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                current = open(next);
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(50);
        }
        describe(current);
        String path = System.getProperty("start.screenshot", "target/start-screen.png");
        screenshot(current, new File(path));
    }

    private Activity open(Intent intent) throws Exception {
        System.out.println("start: activity " + intent.getComponent().getClassName() + extras(intent));
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void startService(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            System.out.println("start: service intent without a component " + intent);
            return;
        }
        System.out.println("start: service " + intent.getComponent().getClassName() + extras(intent));
        Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        try {
            ServiceController<? extends Service> running = services.get(type);
            if (running == null) {
                services.put(type, Robolectric.buildService(type, intent).create().startCommand(0, 1));
            } else {
                running.withIntent(intent).startCommand(0, services.size() + 1);
            }
        } catch (RuntimeException e) {
            System.out.println("start: service " + type.getName() + " failed: " + e);
        }
    }

    private static String extras(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null || extras.isEmpty()) {
            return "";
        }
        StringBuilder text = new StringBuilder(" {");
        for (String key : extras.keySet()) {
            text.append(' ').append(key).append('=').append(extras.get(key));
        }
        return text.append(" }").toString();
    }

    private void describe(Activity activity) {
        System.out.println("start: screen shown " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        describe(activity.getWindow().getDecorView(), "  ");
    }

    private void describe(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            WebView web = (WebView) view;
            System.out.println(indent + "web page " + shadowOf(web).getLastLoadedUrl()
                    + " bridge AndroidRoutingTest=" + className(shadowOf(web).getJavascriptInterface("AndroidRoutingTest")));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent);
            }
        }
    }

    private static String className(Object object) {
        return object == null ? "none" : object.getClass().getName();
    }

    private void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File folder = file.getAbsoluteFile().getParentFile();
        if (folder != null) {
            folder.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: screenshot " + file.getAbsolutePath());
    }
}
