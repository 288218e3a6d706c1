/*
 * Lazily builds one shared holder for the private preferences file named
 * instabug_feature_requests, keeping a single editor that is opened at construction for later
 * writes.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.Instabug;

public class FeatureRequestsPrefs {

    public static FeatureRequestsPrefs instance;

    public SharedPreferences mPrefs;
    public SharedPreferences.Editor mEditor;

    @SuppressLint("CommitPrefEdits")
    public FeatureRequestsPrefs(Context context) {
        mPrefs = context.getSharedPreferences("instabug_feature_requests", Context.MODE_PRIVATE);
        mEditor = mPrefs.edit();
    }


    public static FeatureRequestsPrefs getInstance() {
        // Returns null while no application context is available; once built, the same instance is
        // returned on every later call.
        if (instance == null && Instabug.getApplicationContext() != null) {
            instance = new FeatureRequestsPrefs(Instabug.getApplicationContext());
        }
        return instance;
    }

}
