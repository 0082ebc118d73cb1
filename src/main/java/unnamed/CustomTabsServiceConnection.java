/*
 * Keeps one process-wide custom tabs session built from the connection that the service binding
 * delivers. onClientConnected stores the client, calls warmup and creates the session;
 * mayLaunchUrl reuses that session to pass a URI ahead of launch; disconnection clears both.
 * Session creation and disconnection run under the shared static lock.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.concurrent.locks.ReentrantLock;

public final class CustomTabsServiceConnection extends BoundServiceConnection {
    /**
     * ensureSession needs this to build a session and does nothing while it is null.
     */
    public static ComponentEntry client = null;
    /**
     * Null until newSession succeeds; a rejected or failed attempt leaves it null, so the next
     * ensureSession call tries again.
     */
    public static AccountRef session = null;
    public static final ReentrantLock lock = new ReentrantLock();

    public static final class CustomTabsHelper {
        /**
         * Creates the session first if needed, then hands the URI to the service with a Bundle.
         * With no client there is no session and nothing is sent; a RemoteException is ignored.
         */
        public static void mayLaunchUrl(Uri uri) {
            ensureSession();
            CustomTabsServiceConnection.lock.lock();
            AccountRef session = CustomTabsServiceConnection.session;
            if (session != null) {
                Bundle bundle = new Bundle();
                PendingIntent pendingIntent = (PendingIntent) session.sessionId;
                // The session-id extra is added only when sessionId is set, and ensureSession
                // leaves it null.
                if (pendingIntent != null) {
                    bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", pendingIntent);
                }
                TabsService service = (TabsService) session.service;
                TabsCallback callback = (TabsCallback) session.callback;
                try {
                    service.mayLaunchUrl(callback, uri, bundle);
                } catch (RemoteException unused) {
                }
            }
            CustomTabsServiceConnection.lock.unlock();
        }

        public static void ensureSession() {
            CustomTabsServiceConnection.lock.lock();
            if (CustomTabsServiceConnection.session == null) {
                ComponentEntry component = CustomTabsServiceConnection.client;
                if (component != null) {
                    DefaultSerializer defaultSerializer = new DefaultSerializer();
                    // The callback binder registers itself as the local implementation of the
                    // callback descriptor before being passed to newSession.
                    defaultSerializer.attachInterface(defaultSerializer, "android.support.customtabs.ICustomTabsCallback");
                    AccountRef newSession = null;
                    new Handler(Looper.getMainLooper());
                    TabsService service = component.connection;
                    ComponentName componentName = component.component;
                    try {
                        if (service.newSession(defaultSerializer)) {
                            newSession = new AccountRef();
                            newSession.sessionLock = new Object();
                            newSession.service = service;
                            newSession.callback = defaultSerializer;
                            newSession.componentName = componentName;
                            newSession.sessionId = null;
                        }
                    } catch (RemoteException unused) {
                    }
                    // Assigned even when null, so a failed attempt leaves the field unset for a
                    // later retry.
                    CustomTabsServiceConnection.session = newSession;
                }
            }
            CustomTabsServiceConnection.lock.unlock();
        }
    }

    @Override
    public final void onClientConnected(ComponentName componentName, ServiceBinderWrapper serviceBinderWrapper) {
        Intrinsics.checkNotNullParameter(componentName, "name");
        try {
            // A RemoteException from warmup is ignored, so the client is still stored and session
            // creation is still attempted.
            serviceBinderWrapper.connection.warmup();
        } catch (RemoteException unused) {
        }
        client = serviceBinderWrapper;
        CustomTabsHelper.ensureSession();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Disconnection clears client and session so a later connection creates a new session.
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        lock.lock();
        try {
            client = null;
            session = null;
        } finally {
            lock.unlock();
        }
    }
}
