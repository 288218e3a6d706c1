/*
 * Keeps a string-to-string history in memory and mirrors it to SharedPreferences as one JSON
 * string, loading the stored history on first use.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SuggestedEventsStore {
    public static SharedPreferences preferences;
    public static final Map<String, String> eventHistory = new HashMap<>();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static void saveEvent(String str, String str2) {
        AtomicBoolean atomicBoolean = initialized;
        // The first call checks SDK initialization, opens the preferences file in private mode and
        // merges the saved JSON map into the in-memory history before marking it loaded.
        if (!atomicBoolean.get() && !atomicBoolean.get()) {
            HashSet<LoggingBehavior> hashSet = BillingClientHolder.loggingBehaviors;
            Logger2.checkInitialized();
            SharedPreferences sharedPreferences = BillingClientHolder.applicationContext.getSharedPreferences("com.facebook.internal.SUGGESTED_EVENTS_HISTORY", 0);
            preferences = sharedPreferences;
            eventHistory.putAll(DeviceAuthResponseParser.jsonToMap(sharedPreferences.getString("SUGGESTED_EVENTS_HISTORY", "")));
            initialized.set(true);
        }
        Map<String, String> map = eventHistory;
        // A repeated key overwrites the earlier value, then the whole map is rewritten; apply
        // writes to disk asynchronously.
        map.put(str, str2);
        preferences.edit().putString("SUGGESTED_EVENTS_HISTORY", DeviceAuthResponseParser.mapToJson(map)).apply();
    }
}
