/*
 * Runs a dedicated named thread with its own Looper and a Handler bound to it, so posted work runs
 * in order on that thread. The constructor blocks on a one-shot latch until that thread has set
 * looper and handler, so both can be used once construction returns.
 */
package com.ralviza.sdk.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public class DispatchQueue {
    private static final String TAG = "[DispatchQueue]";

    public static final int PRIORITY_HIGH     = 9;
    public static final int PRIORITY_NORMAL   = 6;
    public static final int PRIORITY_LOW      = 3;

    private Handler handler;
    private Looper looper;

    private boolean ready = false;
    private final CountDownLatch latch = new CountDownLatch(1);

    public DispatchQueue(String name) {
        this(name, DispatchQueue.PRIORITY_NORMAL);
    }

    public DispatchQueue(String name, int priority) {
        Thread queueThread = new Thread(() -> {
            Looper.prepare();
            // Make the looper reference available to the thread scope.
            looper = Looper.myLooper();

            // Make the handler reference available to the thread scope.
            // Handler constructor for typical use cases.
            handler = new Handler();
            ready = true;
            latch.countDown();
            Looper.loop();
            ready = false;
        }, name);
        // Thread priorities range from 1 to 10, and the three constants fall inside that range.
        queueThread.setPriority(priority);
        queueThread.start();

        try {
            latch.await();
        } catch (InterruptedException e) {
            // When interrupted, the constructor returns with ready false, and handler and looper
            // may still be null.
            ready = false;
        }
    }

    public void dispose() {
        this.ready = false;
        // quitSafely lets messages already due run and drops those due later; the thread's loop
        // then returns and resets ready.
        this.looper.quitSafely();
    }

    public Handler getHandler() {
        return this.handler;
    }

    public Looper getLooper() {
        return this.looper;
    }

    public void async(Runnable runnable) {
        if (this.isReady()) {
            // Work is dropped without notice while the queue is not ready.
            this.handler.post(runnable);
        }
    }

    public boolean isReady() {
        return this.ready;
    }
}
