package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.util.Log;

import io.branch.referral.Branch;

/**
 * Static helpers the code calls as ViewExtensions.x(...); each part adds the ones its files use.
 */
public final class ViewExtensions {
    /** Last path segment of the link that the sidekick OAuth flow returns to, carrying ?code=. */
    public static final String SIDEKICK_AUTH_PATH = "sidekick_auth";

    private ViewExtensions() {
    }

    /**
     * Binds the process's deep link router to the application: debuggable builds log Branch's
     * traffic.
     */
    public static void install(DeepLinkRouter router, Application application) {
        if (router != null && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Branch.enableLogging();
        }
    }

    /** True for the link that carries a sidekick account link code back to the app. */
    public static boolean isSidekickAuthUri(Uri uri) {
        return SIDEKICK_AUTH_PATH.equals(uri.getLastPathSegment()) || SIDEKICK_AUTH_PATH.equals(uri.getHost());
    }

    /** Reports a fault that the caller survives: logged as an error under tag. */
    public static void reportError(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }
}
