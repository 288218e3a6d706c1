/*
 * Process-wide singleton that wraps Context.bindService and refuses to bind when the target
 * package is in the stopped state. getInstance creates the object lazily. bindService delegates to
 * doBindService, which looks up the application info for the package of the intent's explicit
 * component. If that package is stopped, it logs a warning and returns false instead of binding.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Collections;
import java.util.List;

public class ConnectionTracker {
    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a partly
     * built object.
     */
    public static volatile ConnectionTracker instance;
    public static final Object LOCK = new Object();
    public final List<String> serviceNames = Collections.emptyList();
    public final List<String> stoppedServices = Collections.emptyList();
    public final List<String> ignoredServices = Collections.emptyList();
    public final List<String> blockedServices = Collections.emptyList();

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        return instance;
    }

    public boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        context.getClass().getName();
        return doBindService(context, intent, serviceConnection, i);
    }

    /**
     * An intent with no explicit component, or one whose package cannot be found, counts as not
     * stopped and goes straight to the platform bind.
     */
    public final boolean doBindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        boolean stopped;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // 2097152 is ApplicationInfo.FLAG_STOPPED
                stopped = (AppContextHolder.of(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0;
            } catch (PackageManager.NameNotFoundException e) {
                stopped = false;
            }
        } else {
            stopped = false;
        }
        if (stopped) {
            Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
            return false;
        }
        return context.bindService(intent, serviceConnection, i);
    }
}
