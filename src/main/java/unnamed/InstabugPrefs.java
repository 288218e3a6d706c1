/*
 * Lazily created singleton wrapping the private "instabug" SharedPreferences and an editor on
 * them.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.instabug.library.Instabug;

public class InstabugPrefs {
    public static InstabugPrefs instance;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public InstabugPrefs(Context appContext) {
        preferences = appContext.getSharedPreferences("instabug", Context.MODE_PRIVATE);

        editor = preferences.edit();

        // Every construction removes the stored ib_app_token key, written back asynchronously by
        // apply.
        preferences.edit().remove("ib_app_token").apply();
    }

    @Nullable
    public static synchronized InstabugPrefs getInstance() {
        Context context = Instabug.getApplicationContext();

        // Returns null while Instabug has no application context, and creation is tried again on a
        // later call; synchronized keeps two threads from making two instances.
        if (instance == null && context != null) {
            instance = new InstabugPrefs(context);
        }

        return instance;
    }
}
