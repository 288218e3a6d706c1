/*
 * Buffers timer and counter metrics in memory and periodically sends them to the server. Records
 * pass a sampling check unless forced, and they go into two lists capped at 50 entries, each
 * guarded by its own lock. Once auth info exists, a countdown timer ticking every minute posts a
 * FlushTask to a background handler thread with a one-second delay and clears both lists at once.
 * The task keeps its own copies, submits them through dataManager and then clears flushScheduled
 * so the next tick can schedule again.
 */
package unnamed;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.google.protobuf.Timestamp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.api.Counter;
import party.stella.proto.api.Timer;

public class MetricsTracker {
    public static final String TAG;
    public static final CompanionObject Companion = new CompanionObject(null);
    public final DataManager dataManager;
    /**
     * Set on the tick thread when a flush is posted and cleared by FlushTask on the flush thread;
     * while it is true, further ticks add no task.
     */
    public boolean flushScheduled;
    public Handler flushHandler;
    public HandlerThread flushThread;
    public final RealmAuthenticationLoader authenticationState;
    public final ArrayList<Timer> timers;
    public final ArrayList<Counter> counters;

    static {
        TAG = "xQ0";
    }

    public MetricsTracker(DataManager dataManager, RealmAuthenticationLoader authenticationState) {
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(authenticationState, "authenticationState");
        this.dataManager = dataManager;
        this.authenticationState = authenticationState;
        timers = new ArrayList<>();
        counters = new ArrayList<>();

        // Ticks every 60 seconds with no practical end. A tick without auth info does nothing, so
        // metrics keep accumulating until a tick where auth info exists.
        new CountDownTimer(Long.MAX_VALUE, 60000L) {
            @Override
            public void onTick(long timeLeft) {
                if (!MetricsTracker.this.authenticationState.hasAuthInfo()) {
                    String tag = TAG;
                    return;
                }

                Logger3.debug(TAG, "Flushing metrics async");

                if (!flushScheduled) {
                    flushScheduled = true;
                    // Both locks are held, timers first, so the copies FlushTask takes and the
                    // following clear see the same contents with no record slipping in between.
                    synchronized (timers) {
                        synchronized (counters) {
                            getFlushHandler().postAtTime(new FlushTask(timers, counters), MetricsTracker.this, SystemClock.uptimeMillis() + 1000L);
                            clearMetrics();
                        }
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Splits epoch milliseconds into seconds and nanos; 1500 ms gives 1 second and 500,000,000
     * nanos.
     */
    public final Timestamp toTimestamp(long j) {
        Timestamp build = Timestamp.newBuilder().setSeconds(j / 1000).setNanos(((int) (j % 1000)) * 1000000).build();
        Intrinsics.checkNotNullExpressionValue(build, "Timestamp.newBuilder()\n \u2026000)\n            .build()");
        return build;
    }

    public final void clearMetrics() {
        synchronized (this.timers) {
            this.timers.clear();
        }
        synchronized (this.counters) {
            this.counters.clear();
        }
    }

    public final void postMetrics(List<Timer> timers, List<Counter> counters) {
        // Checked again here because sign-out can happen between scheduling and the task running;
        // the batch is then dropped, as the tracker's lists were already cleared.
        if (!this.authenticationState.hasAuthInfo()) {
            Logger3.warn(TAG, "Logged out when attempting to post metrics to server");
            return;
        }
        this.dataManager.submit(new ClientMetricsRequest(party.stella.proto.api.ClientMetricsRequest.newBuilder().addAllTimers(timers).addAllCounters(counters).build()), null);
    }

    /**
     * Synchronized so concurrent callers share one thread. A missing or dead thread is replaced,
     * and the handler is rebuilt whenever its looper differs from the current thread's looper, so
     * a handler bound to a replaced thread is not reused.
     */
    public final synchronized Handler getFlushHandler() {
        HandlerThread handlerThread;
        handlerThread = this.flushThread;
        if (handlerThread == null || !handlerThread.isAlive()) {
            handlerThread = new HandlerThread("Tracker-Flush");
            handlerThread.start();
            this.flushThread = handlerThread;
        } else {
            handlerThread = this.flushThread;
            Intrinsics.checkNotNull(handlerThread);
        }
        Handler currentHandler = this.flushHandler;
        if (!Intrinsics.areEqual(currentHandler != null ? currentHandler.getLooper() : null, handlerThread.getLooper())) {
            Handler handler = new Handler(handlerThread.getLooper());
            this.flushHandler = handler;
            return handler;
        }
        Handler handler2 = this.flushHandler;
        Intrinsics.checkNotNull(handler2);
        return handler2;
    }

    public final boolean shouldSample() {
        ClientConfigurationModel config = HPClientConfigurationRealmSync.getConfiguration();
        // Draws a whole number from 1 to 100 and samples when clientMetricsSampling is at least
        // that draw. A value of 25 samples about a quarter of calls, 0 samples none and 100
        // samples all; with no configuration nothing is sampled.
        return config != null && config.clientMetricsSampling >= ((int) Math.floor(Math.random() * ((double) 100))) + 1;
    }

    /**
     * Records with tags, subject to sampling and never forced.
     */
    public final void recordTimer(String name, long j, Map<String, String> tags) {
        Intrinsics.checkNotNullParameter(name, "name");
        addTimer(name, j, tags, false);
    }

    public final void addCounter(String counterName, long incrementAmount, Map<String, String> tags, boolean force) {
        if (shouldSample() || force) {
            Counter.Builder counterBuilder = Counter.newBuilder()
                    .setCreatedAt(toTimestamp(System.currentTimeMillis()))
                    .setName(counterName)
                    .setIncrement(incrementAmount);
            if (tags != null) {
                counterBuilder.putAllTags(tags);
            }
            synchronized (counters) {
                counters.add(counterBuilder.build());
                // Keeps at most 50 counters by dropping the oldest once the 51st is added.
                if (counters.size() > 50) {
                    counters.remove(0);
                }
            }
        }
    }

    public final class FlushTask implements Runnable {
        public final List<Timer> timers;
        public final List<Counter> counters;

        public FlushTask(List<Timer> timers, List<Counter> counters) {
            Intrinsics.checkNotNullParameter(timers, "timers");
            Intrinsics.checkNotNullParameter(counters, "counters");
            // Copies are taken so that clearing the tracker's lists right after posting leaves
            // this batch intact.
            this.timers = new ArrayList<>(timers);
            this.counters = new ArrayList<>(counters);
        }

        @Override
        public void run() {
            postMetrics(this.timers, this.counters);
            flushScheduled = false;
        }
    }

    public final void addTimer(String name, long duration, Map<String, String> tags, boolean force) {
        // Durations over 60000 are dropped and logged before sampling, so even forced timers above
        // that limit are never recorded.
        if (duration > 60000) {
            String message = String.format("Ignoring time metric [%s] because it was greater than a sane threshold", Arrays.copyOf(new Object[]{name}, 1));
            Intrinsics.checkNotNullExpressionValue(message, "java.lang.String.format(format, *args)");
            Logger3.debug(TAG, message);
            return;
        }
        if (shouldSample() || force) {
            Timer.Builder timerBuilder = Timer.newBuilder()
                    .setCreatedAt(toTimestamp(System.currentTimeMillis()))
                    .setName(name)
                    .setDuration(duration);
            if (tags != null) {
                timerBuilder.putAllTags(tags);
            }
            synchronized (timers) {
                timers.add(timerBuilder.build());
                if (timers.size() > 50) {
                    timers.remove(0);
                }
            }
        }
    }

    /**
     * Passes no tags; force bypasses sampling but not the duration limit.
     */
    public void recordTimerConditional(String name, long j, boolean force) {
        Intrinsics.checkNotNullParameter(name, "name");
        addTimer(name, j, null, force);
    }

    public static final class CompanionObject {
        public CompanionObject(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
