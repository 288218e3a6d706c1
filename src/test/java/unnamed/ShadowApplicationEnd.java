package unnamed;

import android.app.Application;
import android.os.HandlerThread;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.ralviza.houseparty.core.sync.realm.ThreadIdentifier;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

import java.util.EnumSet;

/**
 * The end of a test's run of the app, as its process ends: Robolectric ends each test's Application with onTerminate.
 * The run's windows close, and the feature, network and database threads of each of its HousePartyClients stop, so
 * that nothing of the run posts to the main looper or lays out a window after the test (the next test's set-up runs
 * the main looper before its Application exists).
 */
@Implements(Application.class)
public class ShadowApplicationEnd extends ShadowApplication {
    @Implementation
    protected void onTerminate() throws InterruptedException {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (View window : windows.getWindowViews()) {
            windows.removeView(window, true);
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            for (ThreadIdentifier worker : EnumSet.of(ThreadIdentifier.FEATURE, ThreadIdentifier.NETWORK, ThreadIdentifier.DATABASE)) {
                if (thread instanceof HandlerThread && thread.getName().equals(worker.getThreadName())) {
                    ((HandlerThread) thread).quit();
                    thread.join();
                }
            }
        }
    }
}
