/*
 * Creates single-thread scheduled executors and, when purging is enabled, records them so one
 * shared background thread can periodically call purge() on each, dropping cancelled tasks from
 * their queues. Class initialisation reads two system properties to decide whether purging runs
 * and how many seconds apart, then installs that purge thread through a compare-and-set on the
 * shared scheduler reference. newScheduledExecutor adds executors to the registry, and PurgeTask
 * walks it on each tick, removing any executor that has been shut down. The registry is a
 * concurrent map used as a set, so registration and purging may run on different threads.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorPurger {
    /**
     * Holds the purge executor; it stays null while purging is disabled and, when enabled, is set
     * once by the loop in the static block.
     */
    public static final AtomicReference<ScheduledExecutorService> scheduler = new AtomicReference<>();

    /**
     * Only the keys matter; each value is the executor itself, so the map acts as a concurrent
     * set.
     */
    public static final Map<ScheduledThreadPoolExecutor, Object> purgeRegistry = new ConcurrentHashMap<>();

    public static final boolean purgeEnabled;

    public static final int purgePeriodSeconds;

    static {
        boolean shouldPurge;
        try {
            String property = System.getProperty("rx2.purge-enabled");
            if (property != null) {
                // Only the exact lowercase string "true" enables purging when the property is
                // present, so "TRUE" or "yes" turn it off.
                shouldPurge = "true".equals(property);
            } else {
                shouldPurge = true;
            }
        } catch (Throwable ignored) {
            // If reading the property throws, for example a SecurityException, purging falls back
            // to enabled.
            shouldPurge = true;
        }
        purgeEnabled = shouldPurge;
        int periodSeconds;
        if (shouldPurge) {
            try {
                String property = System.getProperty("rx2.purge-period-seconds");
                if (property != null) {
                    // A value that is not a number makes parseInt throw, which the catch below
                    // turns into the default of 1 second.
                    periodSeconds = Integer.parseInt(property);
                } else {
                    periodSeconds = 1;
                }
            } catch (Throwable ignored) {
                periodSeconds = 1;
            }
        } else {
            periodSeconds = 1;
        }
        purgePeriodSeconds = periodSeconds;
        // Starts the single shared purge thread, unless another one won the race.
        if (purgeEnabled) {
            while (true) {
                ScheduledExecutorService current = scheduler.get();
                if (current != null) {
                    break;
                }
                ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, new NamedThreadFactory5("RxSchedulerPurge"));
                // Succeeds only while the reference is still null; the purge task is scheduled
                // only on the executor that won.
                if (scheduler.compareAndSet(current, exec)) {
                    PurgeTask task = new PurgeTask();
                    long period = purgePeriodSeconds;
                    exec.scheduleAtFixedRate(task, period, period, TimeUnit.SECONDS);
                    break;
                }
                // Shuts down the executor that lost the race so its thread does not linger; the
                // next pass sees the winner and exits.
                exec.shutdownNow();
            }
        }
    }

    public static final class PurgeTask implements Runnable {
        @Override
        public final void run() {
            // Iterates over a snapshot of the keys, so removals during the loop are safe and
            // executors registered meanwhile are handled on the next tick.
            Iterator it = new ArrayList(ExecutorPurger.purgeRegistry.keySet()).iterator();
            while (it.hasNext()) {
                ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) it.next();
                if (executor.isShutdown()) {
                    ExecutorPurger.purgeRegistry.remove(executor);
                } else {
                    executor.purge();
                }
            }
        }
    }

    /**
     * Builds a one-thread pool from the given factory; it joins the purge registry only when
     * purging is enabled and the instance is a ScheduledThreadPoolExecutor, which purge()
     * requires.
     */
    public static ScheduledExecutorService newScheduledExecutor(ThreadFactory threadFactory) {
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, threadFactory);
        if (purgeEnabled && (exec instanceof ScheduledThreadPoolExecutor)) {
            purgeRegistry.put((ScheduledThreadPoolExecutor) exec, exec);
        }
        return exec;
    }
}
