/*
 * Reads the installed app's version code from the package manager and returns it as a decimal
 * string, or logs the failure and returns an empty string when the package lookup throws.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

public class CommonUtils extends GeneralUtils {
    public static final PrefixedLogger LOGGER = new PrefixedLogger("CommonUtils", "");

    public static String getAppVersion(@NonNull Context context) {
        // Starts empty so a failed lookup gives callers an empty string rather than null.
        String versionCode = "";
        try {
            versionCode = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException ex) {
            LOGGER.error("CommonUtils", "Exception thrown when trying to get app version " + ex);
        }
        return versionCode;
    }
}
