/*
 * When notified with true, reloads deprecated-event data into ProviderRegistry from the app
 * settings' JSON. Each top-level key is an event name. An event flagged is_deprecated_event goes
 * into names. Any other event becomes a ProviderInfo whose dependencies come from its
 * deprecated_param array, and that entry is added to providers. The parse runs under the
 * ProviderRegistry class lock, and any exception ends it without a report.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeprecatedParamsLoader implements VisibilityListener {

    @Override
    public void onStateChanged(boolean visibility) {
        // A false notification leaves the registry untouched.
        if (!visibility) {
            return;
        }

        // This is set before the lock and before parsing, so it stays true even if loading then
        // fails.
        ProviderRegistry.initialized = true;

        // Holding the class lock keeps this rebuild from interleaving with other code that locks
        // ProviderRegistry.class.
        synchronized (ProviderRegistry.class) {
            try {
                HashSet behaviors = BillingClientHolder.loggingBehaviors;
                Logger2.checkInitialized();
                FeatureConfig config = FeatureManager.getAppSettings(BillingClientHolder.applicationId, false);
                if (config != null) {
                    String configJson = config.deviceId;
                    // An empty string skips parsing, which keeps the previous providers. A null
                    // value throws here and is swallowed by the outer catch.
                    if (!configJson.isEmpty()) {
                        JSONObject root = new JSONObject(configJson);
                        // Only providers is cleared here. Names are added to names without
                        // clearing it first.
                        ProviderRegistry.providers.clear();
                        Iterator<String> keys = root.keys();

                        while (keys.hasNext()) {
                            String eventName = keys.next();
                            // getJSONObject throws if the value is not an object. That exception
                            // ends the whole loop, so providers keeps only the events added before
                            // it.
                            JSONObject eventConfig = root.getJSONObject(eventName);
                            if (eventConfig != null) {
                                if (eventConfig.optBoolean("is_deprecated_event")) {
                                    ProviderRegistry.names.add(eventName);
                                } else {
                                    // optJSONArray yields null when the key is absent or its value
                                    // is not an array.
                                    JSONArray paramArray = eventConfig.optJSONArray("deprecated_param");
                                    ProviderRegistry.ProviderInfo event = new ProviderRegistry.ProviderInfo(eventName, new ArrayList<>());
                                    if (paramArray != null) {
                                        ArrayList<String> params;
                                        try {
                                            ArrayList<String> dependencies = new ArrayList<>();

                                            for (int i = 0; i < paramArray.length(); ++i) {
                                                dependencies.add(paramArray.getString(i));
                                            }

                                            params = dependencies;
                                        } catch (JSONException e) {
                                            params = new ArrayList<>();
                                        }

                                        // Without a deprecated_param array, the event keeps the
                                        // empty list from the constructor.
                                        event.dependencies = params;
                                    }

                                    ProviderRegistry.providers.add(event);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure, including invalid JSON, ends loading with no log or rethrow.
                return;
            }
        }
    }
}
