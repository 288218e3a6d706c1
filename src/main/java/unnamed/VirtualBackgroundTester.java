package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Runs the virtual-background device test on its own thread, one run at a time.
 */
public final class VirtualBackgroundTester {
    private static VirtualBackgroundTester instance;

    public final HandlerThread thread;
    public final Handler handler;
    /** The run in progress, or null. */
    public VirtualBackgroundTestRun current;

    private VirtualBackgroundTester() {
        thread = new HandlerThread("VirtualBackgroundTester");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static synchronized VirtualBackgroundTester getInstance() {
        if (instance == null) {
            instance = new VirtualBackgroundTester();
        }
        return instance;
    }
}
