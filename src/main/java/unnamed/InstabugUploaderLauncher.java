/*
 * Runnable that queues Instabug's analytics upload work when stored events exist, the device is
 * online and Instabug has an application context; a JSONException while reading the events is
 * logged instead of thrown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.InstabugBackgroundService;

import com.instabug.library.Instabug;
import com.instabug.library.analytics.network.InstabugAnalyticsUploaderService;
import com.instabug.library.network.NetworkManager;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;

public final class InstabugUploaderLauncher implements Runnable {

    public final Context context;

    public InstabugUploaderLauncher(Context context) {
        this.context = context;
    }

    public void run() {
        try {
            // The conditions short-circuit in this order, so the online check and the context
            // lookup run only when events are waiting; if any condition fails, nothing is queued.
            if (!AnalyticsEventStore.getEvents().isEmpty() && NetworkManager.isOnline(this.context) && Instabug.getApplicationContext() != null) {
                // 2592 is the job id of the analytics upload work
                InstabugBackgroundService.enqueueInstabugWork(Instabug.getApplicationContext(), InstabugAnalyticsUploaderService.class, 2592, new Intent(Instabug.getApplicationContext(), InstabugAnalyticsUploaderService.class));
            }
        } catch (JSONException e) {
            // Only JSONException is caught here; any other exception leaves run.
            InstabugSDKLogger.e("UploaderServiceLauncher", GeneralUtils.newStringBuilderWithString("Error occurred during Analytics retrieval from DB: ").append(e.getMessage()).toString());
        }
    }
}
