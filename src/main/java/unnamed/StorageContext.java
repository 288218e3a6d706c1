package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where the app keeps its on-device settings: the shared preferences file that AppPreferences and
 * PermissionType2 read and write.
 */
public final class StorageContext {
    public static final String PREFERENCES_NAME = "houseparty_preferences";

    public final Context context;
    public final SharedPreferences sharedPreferences;

    public StorageContext(Context context) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
