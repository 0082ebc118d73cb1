/*
 * Runs one remote call as soon as the service binds, then unbinds itself, so each binding serves
 * one execute call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class ServiceUnbinder extends BoundServiceConnection {

    public final Context context;

    public ServiceUnbinder(Context context) {
        this.context = context;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, ServiceBinderWrapper serviceBinderWrapper) {
        try {
            // A RemoteException here is ignored so that unbinding below still happens.
            serviceBinderWrapper.service.execute();
        } catch (RemoteException unused) {
        }
        this.context.unbindService(this);
    }

}
