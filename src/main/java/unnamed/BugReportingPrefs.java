/*
 * Lazily created singleton wrapping the private SharedPreferences file "instabug_bug_reporting"
 * and one Editor for it. getInstance builds it from Instabug's application context on the first
 * call, while holding the class lock, so concurrent callers get the same instance.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.instabug.library.Instabug;

public class BugReportingPrefs {

  @Nullable
  public static BugReportingPrefs instance;
  public SharedPreferences preferences;
  public SharedPreferences.Editor editor;

  public BugReportingPrefs(Context context) {
    preferences = context.getSharedPreferences("instabug_bug_reporting", Context.MODE_PRIVATE);
    editor = preferences.edit();
  }

  @SuppressLint("ERADICATE_RETURN_NOT_NULLABLE")
  public static BugReportingPrefs getInstance() {
    synchronized (BugReportingPrefs.class) {
 
      if (instance == null) {
        Context context = Instabug.getApplicationContext();
        synchronized (BugReportingPrefs.class) {
          instance = new BugReportingPrefs(context);

        }

      }
      return instance;
    }
  }

}
