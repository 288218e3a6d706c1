/*
 * Runs a block on an Android Handler after delays that grow exponentially. Each scheduleNext call
 * posts the same runnable after initialDelayMs times two to the power attemptCount, then
 * increments the count. cancel removes any pending post.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.os.Handler;
import kotlin.Unit;

/**
 * Posts a block to a handler with a delay that doubles on every attempt.
 */
public final class BackoffTimer {

    public final long initialDelayMs;
    public final Handler handler;
    public final Function0<Unit> action;
    public int attemptCount;
    private final Runnable runnable;


    public BackoffTimer(long initialDelayMs, Handler handler, Function0<Unit> action, int i) {
        Intrinsics.checkNotNullParameter(handler, "dispatcher");
        Intrinsics.checkNotNullParameter(action, "block");
        // Bit 1 of i picks the 500 ms default over the passed delay.
        initialDelayMs = (i & 1) != 0 ? 500L : initialDelayMs;
        this.handler = handler;
        this.action = action;
        this.runnable = (Runnable) new InvokeRunnable3(action);

        // Delays below 100 ms are raised to 100, so a passed 0 gives 100, 200, 400 ms.
        this.initialDelayMs = Math.max(initialDelayMs, 100L);
    }

    public final void cancel() {
        // attemptCount is not reset here, so a later scheduleNext continues the doubled sequence.
        handler.removeCallbacks(runnable);
    }

    public final void scheduleNext() {
        // With 500 ms, attempts 0, 1 and 2 wait 500, 1000 and 2000 ms.
        double delayMs = Math.pow(2.0, attemptCount) * initialDelayMs;
        handler.postDelayed(runnable, (long) delayMs);
        attemptCount++;
    }

}
