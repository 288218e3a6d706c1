/*
 * Static helpers that run a Runnable on the main looper, on a DispatchQueue's handler or on a new
 * thread, either at once or after a delay. Only syncOnMain blocks its caller, until a flag in a
 * BooleanHolder turns true.
 */
package com.ralviza.sdk.utils;

import android.os.Handler;
import android.os.Looper;

import unnamed.SignalingRunnable;

public class Dispatch {
    public static void afterDelayOnMain(long delayMs, final Runnable runnable) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(runnable, delayMs);
    }

    public static void afterDelayOnQueue(final long delayMs, final Runnable runnable, final DispatchQueue queue) {
        queue.getHandler().postDelayed(runnable, delayMs);
    }

    public static void asyncOnBackground(Runnable runnable) {
        // Runs the runnable on a new background thread, so the calling thread needs no Looper.
        new Thread(runnable).start();
    }

    public static void asyncOnMain(final Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void asyncOnQueue(final Runnable runnable, final DispatchQueue queue) {
        queue.getHandler().post(runnable);
    }

    public static void syncOnMain(final Runnable runnable) {
        BooleanHolder isRunning = new BooleanHolder();
        isRunning.value = false;
        new Handler(Looper.getMainLooper()).post(new SignalingRunnable(runnable, isRunning));

        // Nothing here sets isRunning.value, so the loop ends only when another thread sets it and
        // notifies on runnable; called on the main thread, this would block the very looper that
        // must run the post.
        synchronized (runnable) {
            while (!isRunning.value) {
                try {
                    runnable.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // An interrupt is printed and ignored, and the wait goes on.
                    continue;
                }
            }
        }
    }

    public static class BooleanHolder {
        public boolean value;

        private BooleanHolder() {}
    }
}
