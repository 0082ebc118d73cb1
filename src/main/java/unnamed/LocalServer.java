/*
 * Either starts RTCForegroundService with business and user extras, or binds to it from the given
 * activity. The ServiceConnection keeps the connected service in a field and applies the two
 * flags, startMobileServer and mobileBound. It then unbinds at once, so every bind serves as a
 * brief check-in. The context saved by startService is the one used later to unbind.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bribebex.app.Application;
import com.bribebex.app.rtcservice.RTCForegroundService;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.Objects;

public final class LocalServer {
    /**
     * Set when a bind connects and cleared on disconnect; unbinding does not clear it.
     */
    public RTCForegroundService service = null;
    public final ServiceConnection connection = new ServiceConnection() {
        // Any failure, including a binder of an unexpected type, is caught and printed.
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                RTCForegroundService connectedService = ((RTCForegroundService.LocalBinder) iBinder).getService();
                LocalServer.this.service = connectedService;

                // When neither flag is set, the connected service has closeService called on it.
                if(!startMobileServer && !mobileBound)
                    connectedService.closeService();
                if(mobileBound)
                    Application.instance.mobileServerBound = true;


                Context context = LocalServer.this.context;
                try {
                    Objects.toString(LocalServer.this.service);
                    // Unbinds right after the checks above.
                    if (LocalServer.this.service != null) {
                        context.unbindService(LocalServer.this.connection);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        // Clears the stored service so that later code does not use a dead reference.
        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            Objects.toString(LocalServer.this.service);
            LocalServer.this.service = null;
        }
    };
    public boolean mobileBound;
    public boolean startMobileServer;
    public Context context;
    /**
     * Stores the context and the flag first, because the connection callback reads both.
     */
    public final void startService(MasterListWebAppActivity context, String businessID, String userID, boolean startMobileServer) {
        try {
            this.context = context;

            this.startMobileServer = startMobileServer;

            // Only the start path carries the startMobileServer, businessid and userID extras.
            Intent intent = new Intent(context, RTCForegroundService.class);
            if (startMobileServer) {
                intent.putExtra("startMobileServer", true);
                intent.putExtra("businessid", businessID);
                intent.putExtra("userID", userID);
                context.startService(intent);
            } else {
                // Flags of 0 omit BIND_AUTO_CREATE, so this binding does not create the service by
                // itself.
                context.bindService(intent, this.connection, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("startForegroundService failed to get business infoError: " + e.getMessage());
        }
    }
}
