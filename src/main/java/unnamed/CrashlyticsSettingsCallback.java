/*
 * Task continuation that, when task.o() is false, logs task.j() as an error under the
 * FirebaseCrashlytics tag if the logger allows level 6 (Android's error level).
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

public class CrashlyticsSettingsCallback implements Continuation2<Void, Object> {
    public CrashlyticsSettingsCallback(SettingsFetcher fetcher) {}

    @Override
    public Object then(@NonNull final Task<Void> task) throws Exception {
        if (!task.o()) {
            final CrashlyticsLogger logger = CrashlyticsLogger.LOGGER;
            final Exception exception = task.j();
            if (logger.canLog(6)) {
                Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
            }
        }
        // Returns null in every case, so this continuation adds no value to the task chain.
        return null;
    }
}
