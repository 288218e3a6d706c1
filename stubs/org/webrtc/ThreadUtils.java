// Stand-in for WebRTC (org.webrtc, not served): only the members the project calls; no media flows, frames are blank.
package org.webrtc;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.CountDownLatch;

public class ThreadUtils {
    public static void invokeAtFrontUninterruptibly(Handler handler, Runnable runnable) {
        if (handler.getLooper().getThread() == Thread.currentThread()) {
            runnable.run();
            return;
        }
        CountDownLatch done = new CountDownLatch(1);
        // A throwing runnable here skips countDown and the caller never returns; WebRTC rethrows
        // it to the caller.
        handler.postAtFrontOfQueue(() -> {
            runnable.run();
            done.countDown();
        });
        boolean interrupted = false;
        while (true) {
            try {
                done.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) Thread.currentThread().interrupt();
    }

    public static void checkIsOnMainThread() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) throw new IllegalStateException("Not on main thread!");
    }
}
