package unnamed;

import android.os.Looper;

/**
 * Utility methods relating to Java threads and runnables.
 */
public final class ThreadUtils2 {

    /**
     * Queries whether the current execution thread is the Main thread.
     *
     * @return true if the current execution thread is the Main thread.
     */
    public static boolean isMainThread() {
        // Compares loopers, so a background thread without a looper (myLooper() is null) is never
        // treated as the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
