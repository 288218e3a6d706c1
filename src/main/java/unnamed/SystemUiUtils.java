/*
 * Sets or clears full-screen mode on an activity's window, and ignores a null activity.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Turns the window's full-screen mode (status bar hidden) on and off.
 */
public final class SystemUiUtils {
    public static void setFullscreen(boolean fullscreen, Activity activity) {
        if (activity == null) {
            return;
        }
        // Each branch adds one flag and clears the opposite one, so after a call the window never
        // carries both FLAG_FULLSCREEN and FLAG_FORCE_NOT_FULLSCREEN.
        if (fullscreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
