/*
 * Binder interface for a Custom Tabs service, with a client-side Proxy that forwards each call
 * through the remote IBinder. Every Proxy method obtains a request and a reply Parcel, writes the
 * interface token and arguments, transacts with its own fixed code, lets readException rethrow a
 * failure sent back by the service, reads an int as the boolean result, and recycles both parcels
 * in finally. Stub holds only the Proxy and a zero flag constant.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {

    abstract class Stub extends Binder implements ICustomTabsService {

        /**
         * Zero passed as the transact flags makes each call a normal blocking two-way call; the
         * same constant is reused as the writeToParcel flags.
         */
        public static final int NO_TRANSACTION_CODE = 0;
        public static final class Proxy implements ICustomTabsService {
            /**
             * Must be set before any call, since every method dereferences it without a null
             * check.
             */
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final boolean newSession(DefaultSerializer defaultSerializer) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    obtain.writeStrongBinder(defaultSerializer);
                    if (!remote.transact(3, obtain, obtain2, NO_TRANSACTION_CODE)) {
                    }
                    // readException comes before readInt, so the result is only read from a reply
                    // that carried no exception.
                    obtain2.readException();
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final boolean mayLaunchUrl(SessionCallback sessionToken, Uri url, Bundle extraArgs) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A null session token is sent as a null binder.
                    obtain.writeStrongBinder(sessionToken != null ? sessionToken.asBinder() : null);
                    // The 1 marks a present parcelable before url and again before extraArgs, so
                    // neither may be null or writeToParcel throws.
                    obtain.writeInt(1);
                    url.writeToParcel(obtain, NO_TRANSACTION_CODE);
                    obtain.writeInt(1);
                    extraArgs.writeToParcel(obtain, NO_TRANSACTION_CODE);
                    obtain.writeTypedList(null);
                    if (!remote.transact(4, obtain, obtain2, NO_TRANSACTION_CODE)) {
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final boolean warmup() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    obtain.writeLong(0);
                    if (!remote.transact(2, obtain, obtain2, 0)) {
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    boolean mayLaunchUrl(SessionCallback sessionToken, Uri url, Bundle extraArgs) throws RemoteException;

    boolean newSession(DefaultSerializer callback) throws RemoteException;

    boolean warmup() throws RemoteException;
}
