/*
 * Static helpers for three tasks. One keeps network-service registration listeners by service name
 * and unregisters them through the platform NsdManager. One builds a small JSON object with the
 * device and model names. One reports whether the feature config for
 * BillingClientHolder.settingsKey includes FeatureFlag2.Enabled.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.os.Build;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NsdRegistry {
    public static HashMap<String, NsdManager.RegistrationListener> registrations = new HashMap<>();

    public static void unregister(String serviceName) {
        NsdManager.RegistrationListener listener = registrations.get(serviceName);
        if (listener != null) {
            GetTokenClient.ensureInitialized();
            NsdManager nsdManager = (NsdManager) BillingClientHolder.context.getSystemService("servicediscovery");

            try {
                // NsdManager throws IllegalArgumentException for a listener it does not know;
                // catching it means the map entry below is still removed.
                nsdManager.unregisterService(listener);
            } catch (IllegalArgumentException e) {
            }

            registrations.remove(serviceName);
        }
    }

    public static String deviceInfoJson() {
        JSONObject info = new JSONObject();

        try {
            info.put("device", Build.DEVICE);
            info.put("model", Build.MODEL);
        } catch (JSONException ignored) {
        }

        return info.toString();
    }

    public static boolean isEnabled() {
        GetTokenClient.ensureInitialized();
        FeatureConfig config = FeatureManager.getConfig(BillingClientHolder.settingsKey);
        // A missing config counts as disabled.
        return config != null && config.features.contains(FeatureFlag2.Enabled);
    }
}
