/*
 * Runs a block on a Handler after a fixed delay. Each schedule call cancels the posted run and
 * restarts the delay, so a burst of calls collapses into one run. Flags track whether a run is
 * posted and whether the block is executing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.Handler;

public final class DebouncedRunner {
    public boolean running;
    public boolean pending;
    public boolean rescheduleRequested;
    public final long delayMillis;
    public final Handler handler;
    public final String tag;
    public Runnable task;

    public DebouncedRunner(long delayMillis, Handler handler, Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(block, "block");
        this.delayMillis = delayMillis;
        this.handler = handler;
        this.tag = DebouncedRunner.class.getSimpleName();
        this.task = new Runnable() {
            @Override
            public final void run() {
                DebouncedRunner runner = DebouncedRunner.this;
                runner.running = true;
                runner.pending = false;
                // The block runs on the Handler's thread, and running is true only while it
                // executes.
                block.invoke();
                runner.running = false;
                // a request made while the block ran is scheduled now
                if (runner.rescheduleRequested) {
                    runner.schedule();
                }
            }
        };
    }

    public final void schedule() {
        this.pending = true;
        this.rescheduleRequested = false;
        // Removing the callbacks before posting keeps at most one copy of the task queued.
        this.handler.removeCallbacks(this.task);
        this.handler.postDelayed(this.task, this.delayMillis);
    }
}
