/*
 * Predicate that reports whether the device has an active network that is connected or connecting;
 * it ignores its argument.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.instabug.library.util.InstabugSDKLogger;

import java.util.Objects;

public class NetworkConnectivityPredicate implements ThrowingPredicate {

    public final ContextProvider context;

    public NetworkConnectivityPredicate(final ContextProvider context) {
        this.context = context;
    }

    @Override
    public boolean test(Object object) {
        ContextProvider provider = this.context;
        // A null provider fails here with NullPointerException, before the try block can catch
        // anything.
        Objects.requireNonNull(provider);
        try {
            // A missing ACCESS_NETWORK_STATE permission shows up as a SecurityException and is
            // logged as a warning. Any other exception is logged as an error, and both cases
            // return false.
            ConnectivityManager connectivityManager = (ConnectivityManager) provider.appContext.getSystemService("connectivity");
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                    return true;
                }
            }
        } catch (SecurityException e) {
            InstabugSDKLogger.w("NetworkUtils",
                    GeneralUtils.newStringBuilder("Could not read network state. To enable please add the following line in your AndroidManifest.xml <uses-permission android:name=\"android.permission.ACCESS_NETWORK_STATE\"/>\n")
                    .append(e.getMessage()).toString());
        } catch (Exception e) {
            InstabugSDKLogger.e("NetworkUtils", "Something went wrong while checking network state", e);
        }
        return false;
    }
}
