/*
 * Checks the local database for stored bug reports and, only when at least one exists and the
 * device is online, enqueues background work for the bug uploader service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.InstabugBackgroundService;

import com.instabug.bug.network.InstabugBugsUploaderService;
import com.instabug.library.network.NetworkManager;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.List;

import org.json.JSONException;

public final class BugUploadRunnable implements Runnable {
    public final Context context;

    public BugUploadRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            List<BugReport> bugReports = UserInteractionsDbHelper.getBugsFromDb(context);
            // If there are no reports or the device is offline, nothing is enqueued, and the
            // reports stay in the database for a later run.
            if (!bugReports.isEmpty() && NetworkManager.isOnline(context)) {
                /// Requesting work
                Intent serviceIntent = new Intent(context, InstabugBugsUploaderService.class);
                InstabugBackgroundService.enqueueInstabugWork(context,InstabugBugsUploaderService.class, 2580, serviceIntent);
            }
        } catch (JSONException e) {
            // A JSON error while reading reports is logged and swallowed, so run always returns
            // normally.
            InstabugSDKLogger.e("Bug/CoreEventsHandler", "Error occurred during Bugs retrieval from DB: " + e.getMessage());
        }
    }
}
