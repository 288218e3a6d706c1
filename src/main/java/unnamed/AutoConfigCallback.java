/*
 * Continuation that takes the SettingsRequest produced by the previous task and runs the
 * controller's auto-configuration with the stored app id, settings provider and executor, passing
 * true as the last argument. On failure it logs at level 6 (Android's ERROR level) when the logger
 * allows it, then rethrows so the resulting task fails.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public class AutoConfigCallback implements TaskContinuation2 {
    public final String appId;
    public final ResourceConfig controller;
    public final Executor executor;
    public final LoadSource settingsProvider;

    public AutoConfigCallback(ResourceConfig controller, String appId, LoadSource settingsProvider, Executor executor) {
        this.controller = controller;
        this.appId = appId;
        this.settingsProvider = settingsProvider;
        this.executor = executor;
    }

    @Override
    @NonNull
    public Task then(@Nullable Object obj) throws Exception {
        // The previous result must be a SettingsRequest; any other type throws ClassCastException
        // here, outside the try block, so it is not logged.
        SettingsRequest settingsRequest = (SettingsRequest) obj;

        try {
            ResourceConfig.performAutoConfiguration(this.controller, settingsRequest, this.appId, this.settingsProvider, this.executor, true);
            return null;
        } catch (Exception e) {
            if (CrashlyticsLogger.LOGGER.isLoggable(6)) {
                Log.e("FirebaseCrashlytics", "Error performing auto configuration.", e);
            }
            throw e;
        }
    }
}
