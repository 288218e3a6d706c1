/*
 * Wraps a Context to query package metadata through its PackageManager and to decide whether the
 * current binder caller is an instant app. The two query methods pass the flags straight through
 * and let NameNotFoundException propagate to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public class PackageHelper {
    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    public ApplicationInfo queryApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public PackageInfo queryPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public boolean isCallerInstantApp() {
        // A call from this same process is judged by the local context. Otherwise the caller's uid
        // is mapped to a package name and checked, but only when PlatformChecks.isAtLeastO passes;
        // every other case returns false.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppChecker.isInstantApp(context);
        } else if (PlatformChecks.isAtLeastO()) {
            String instantAppPackage = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            return instantAppPackage != null && context.getPackageManager().isInstantApp(instantAppPackage);
        }
        return false;
    }
}
