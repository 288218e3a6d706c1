/*
 * Holds a context, a ConnectivityManager network callback and a broadcast receiver as fields; the
 * callback overrides nothing and the receiver ignores every intent it receives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.annotation.RequiresApi;

public final class NetworkMonitor {
    public Context context;

    public ConnectivityCallback callback;

    public ConnectivityReceiver receiver;

    @RequiresApi(api = 21)
    public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    }

    public class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
