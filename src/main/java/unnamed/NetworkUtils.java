/*
 * Asks the platform ConnectivityManager whether the device is online and what kind of link it
 * uses. Both methods return the offline answer, false or NO_CONNECTION, when the service is
 * missing, when no active network is reported, or when a NullPointerException is thrown while
 * reading it. The verbose flag only adds a debug log line.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

public class NetworkUtils {
    public static final String TAG = "xB0";

    public static boolean isConnected(Context context, boolean verbose) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            Logger3.error(TAG, "Unable to retrieve ConnectivityManager");
            return false;
        }

        try {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (verbose) {
                Logger3.debug(TAG, "NetworkInfo: " + activeNetworkInfo);
            }
            // Connected means an active network exists and reports itself as connected; a null
            // result counts as offline.
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (NullPointerException e) {
            Logger3.log(Log.ERROR, "ActiveNetworkInfo became null as we accessed it. Treating as null.", e);
            return false;
        }
    }

    public static ConnectivityObserver.ConnectionType getNetworkType(Context context, boolean verbose) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            Logger3.error(TAG, "Unable to retrieve ConnectivityManager");
            return ConnectivityObserver.ConnectionType.NO_CONNECTION;
        }

        try {
            // getActiveNetwork and getNetworkCapabilities exist only from API 23 on, so older
            // devices take the NetworkInfo type path further down.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                NetworkInfo activeNetworkInfo = connectivityManager.getNetworkInfo(activeNetwork);
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (verbose) {
                    Logger3.debug(TAG, "NetworkInfo: " + activeNetwork);
                }

                // Any missing piece of the network, its info or its capabilities counts as no
                // connection, and so does a network that is not connected.
                if (activeNetwork == null || activeNetworkInfo == null || capabilities == null
                        || !activeNetworkInfo.isConnected()) {
                    return ConnectivityObserver.ConnectionType.NO_CONNECTION;
                }

                // WIFI is tested first, so a network with both VPN and cellular transports reports
                // WIFI. Cellular or Bluetooth gives CELLULAR. Any other transport gives UNKNOWN.
                return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                        ? ConnectivityObserver.ConnectionType.WIFI
                        : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                                ? ConnectivityObserver.ConnectionType.CELLULAR
                                : ConnectivityObserver.ConnectionType.UNKNOWN;
            }

            // On older APIs only the legacy type is known: TYPE_WIFI gives WIFI, TYPE_MOBILE gives
            // CELLULAR, and any other connected type, such as Ethernet, gives UNKNOWN.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (verbose) {
                Logger3.debug(TAG, "NetworkInfo: " + activeNetworkInfo);
            }

            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return ConnectivityObserver.ConnectionType.WIFI;
                }
                return activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE
                        ? ConnectivityObserver.ConnectionType.CELLULAR
                        : ConnectivityObserver.ConnectionType.UNKNOWN;
            }
            return ConnectivityObserver.ConnectionType.NO_CONNECTION;
        } catch (NullPointerException e) {
            Logger3.log(Log.ERROR, "ActiveNetworkInfo became null as we accessed it. Treating as null.", e);
            return ConnectivityObserver.ConnectionType.NO_CONNECTION;
        }
    }
}
