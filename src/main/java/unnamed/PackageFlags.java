package unnamed;

import android.window.OnBackInvokedCallback;
import android.content.pm.PackageManager;
import android.window.OnBackInvokedDispatcher;

public final class PackageFlags {
    /**
     * 0 asks for no extra package details.
     */
    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    /**
     * Both flag types and OnBackInvokedDispatcher need API level 33 or higher.
     */
    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static void registerBackCallback (OnBackInvokedDispatcher dispatcher,
                                     OnBackInvokedCallback callback) {
        // PRIORITY_OVERLAY lets this callback receive back events before default-priority
        // callbacks.
        dispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
