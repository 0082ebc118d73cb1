/*
 * Pairs an IBinder with a descriptor string and sends already-built parcels through the binder
 * without waiting for a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy
        implements IInterface {
    public final IBinder binder;

    public final String descriptor;

    public RemoteProxy(IBinder iBinder, String paramString) {
        this.binder = iBinder;
        this.descriptor = paramString;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    // one-way call; the parcel is always recycled
    public final void transact(int paramInt, Parcel paramParcel) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, hence the null reply parcel.
            this.binder.transact(paramInt, paramParcel, null, 1);
        } finally {
            // The caller must not touch the parcel after this returns or throws.
            paramParcel.recycle();
        }
    }
}
