/*
 * Stores survey timing in a private SharedPreferences file named instabug_survey. Access goes
 * through a shared instance that is created lazily from the Instabug application context.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.Instabug;

public class InstabugSurveyStore {
    public static
    @Nullable
    InstabugSurveyStore instance;
    public
    @NonNull
    SharedPreferences prefs;
    public
    @NonNull
    SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public InstabugSurveyStore(@NonNull Context context) {
        prefs = context.getSharedPreferences("instabug_survey", Context.MODE_PRIVATE);
        // One editor is created up front and reused by every write.
        editor = prefs.edit();
    }

    @Nullable
    public static InstabugSurveyStore getInstance() {
        // The instance is created only once Instabug reports a context; until then getInstance
        // returns null and a later call tries again.
        if (instance == null) {
            Context context = Instabug.getApplicationContext();
            if (context == null) {
                return null;
            }
            instance = new InstabugSurveyStore(context);
        }
        return instance;
    }

    public void setLastSurveyTime(long lastSurveyTime) {
        editor.putLong("last_survey_time", lastSurveyTime);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

}
