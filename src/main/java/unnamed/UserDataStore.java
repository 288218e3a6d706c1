/*
 * Loads stored user data once into two concurrent maps from the default shared preferences, where
 * each is kept as a JSON string under its own key. loadUserData is synchronized and checks
 * isInitialized first, so repeated or concurrent calls load only once.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.RestrictTo;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.atomic.AtomicBoolean;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class UserDataStore {
    public static final String TAG = "Ha";
    private static final String USER_DATA_KEY = "com.facebook.appevents.UserDataStore.userData";
    private static final String INTERNAL_USER_DATA_KEY = "com.facebook.appevents.UserDataStore.internalUserData";

    public static SharedPreferences prefs;
    public static AtomicBoolean isInitialized = new AtomicBoolean(false);

    public static final ConcurrentHashMap<String, String> userDataMap = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, String> internalUserDataMap = new ConcurrentHashMap<>();

    public static synchronized void loadUserData() {
        if (isInitialized.get()) {
            return;
        }

        // The SDK's initialization check runs before its application context is requested.
        com.facebook.internal.Validate.sdkInitialized();

        prefs = PreferenceManager.getDefaultSharedPreferences(com.facebook.FacebookSdk.getApplicationContext());

        String rawUserData = prefs.getString(USER_DATA_KEY, "");
        String rawInternalUserData = prefs.getString(INTERNAL_USER_DATA_KEY, "");

        userDataMap.putAll(com.facebook.internal.Utility.jsonStrToMap(rawUserData));
        internalUserDataMap.putAll(com.facebook.internal.Utility.jsonStrToMap(rawInternalUserData));

        // Set only after both maps are filled, so a load that throws leaves the flag false and the
        // next call tries again.
        isInitialized.set(true);
    }
}
