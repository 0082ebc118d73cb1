/*
 * Publishes whether the device is online as a Boolean LiveData. The constructor posts a first
 * value from isNetworkConnected and then keeps it current: on Android N and later through the
 * default-network callback, on older versions through the connectivity-change broadcast, which
 * re-runs isNetworkConnected on each change. Values are posted rather than set, so observers get
 * them on the main thread, and several quick posts may deliver only the last.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

public final class ConnectivityObserver {
    /**
     * Stays null if getSystemService fails; isNetworkConnected then catches the resulting
     * exception and reports false.
     */
    public ConnectivityManager connectivityManager = null;
    public final MutableLiveData<Boolean> networkState;

    public ConnectivityObserver(final Context context) {
        this.networkState = new MutableLiveData<>();
        try {
            this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final ConnectivityManager connectivityManager = this.connectivityManager;
            this.networkState.postValue(isNetworkConnected());
            // The early return means only one source is registered: the callback on newer
            // versions, the broadcast receiver on older ones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                    @Override
                    public final void onAvailable(Network network) {
                        super.onAvailable(network);
                        // onAvailable and onLost post true or false directly, without the
                        // transport check that isNetworkConnected applies.
                        ConnectivityObserver.this.networkState.postValue(Boolean.TRUE);
                    }

                    @Override
                    public final void onLost(Network network) {
                        super.onLost(network);
                        ConnectivityObserver.this.networkState.postValue(Boolean.FALSE);
                    }
                });
                return;
            }
            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public final void onReceive(Context context, Intent intent) {
                    if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                        ConnectivityObserver.this.networkState.postValue(ConnectivityObserver.this.isNetworkConnected());
                    }
                }
            }, intentFilter);
        } catch (Exception e) {
            // A setup failure is only printed; networkState keeps whatever was posted before it,
            // possibly nothing.
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when there is an active network whose capabilities include at least one of
     * the three transport types tested; no active network, null capabilities or any exception give
     * false.
     */
    public final boolean isNetworkConnected() {
        boolean connected = false;
        try {
            ConnectivityManager connectivityManager = this.connectivityManager;
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return false;
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if ((networkCapabilities == null || (!networkCapabilities.hasTransport(1) && !networkCapabilities.hasTransport(0) && !networkCapabilities.hasTransport(3))) ? false : true) {
                return true;
            }
            return connected;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
