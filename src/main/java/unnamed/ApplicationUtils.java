package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public final class ApplicationUtils {
    private ApplicationUtils() {
    }

    /**
     * True when this process is not the app's main process (whose name is the package name), e.g. a
     * service declared with its own android:process.
     */
    public static boolean isSecondaryProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return !context.getPackageName().equals(info.processName);
                }
            }
        }
        return false;
    }
}
