/*
 * Receives binder calls for an integrity service callback and turns each transaction code into a
 * call on the matching callback method, passing a Bundle read from the parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IntegrityCallbackStub extends InterfaceBinder implements IntegrityCallbackInterface {
    public IntegrityCallbackStub() {
        super("com.google.android.play.core.integrity.protocol.IExpressIntegrityServiceCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i1) throws RemoteException {
        // Codes 2 to 5 map to success, failure, progress and completion. Each reads one Bundle,
        // and checkNoMoreData runs before the callback fires. Unknown codes return false, meaning
        // the transaction was not handled here.
        switch (i) {
            case 2:
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkNoMoreData(parcel);
                onSuccess(bundle);
                return true;
            case 3:
                Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkNoMoreData(parcel);
                onFailure(bundle2);
                return true;
            case 4:
                Bundle bundle3 = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkNoMoreData(parcel);
                onProgress(bundle3);
                return true;
            case 5:
                Bundle bundle4 = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                ParcelHelper.checkNoMoreData(parcel);
                onComplete(bundle4);
                return true;
            default:
                return false;
        }
    }
}
