package unnamed;

import android.util.Log;

/**
 * Static helpers the code calls as ViewExtensions.x(...); each part adds the ones its files use.
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Reports a fault that the caller survives: logged as an error under tag. */
    public static void reportError(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }
}
