/*
 * Runs tasks in order on one shared, lazily created single-thread executor whose thread is named
 * EventThread. runOnEventThread runs a task inline when called from that thread and queues it
 * otherwise. A static count of pending tasks, changed only under the class lock, lets the last
 * finishing task shut the executor down and clear the static references. The next enqueue then
 * builds a fresh executor and thread.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EventThread extends Thread {
    public static final Logger LOGGER = Logger.getLogger(EventThread.class.getName());
    public static EventThread eventThread;
    public static ExecutorService executor;
    public static int pendingTasks = 0;
    public static final ThreadFactory threadFactory = new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            // The factory records the new thread in eventThread so runOnEventThread can recognize
            // it; the thread takes the daemon status of the thread calling the factory.
            EventThread.eventThread = new EventThread(runnable);
            EventThread.eventThread.setName("EventThread");
            EventThread.eventThread.setDaemon(Thread.currentThread().isDaemon());
            return EventThread.eventThread;
        }
    };

    private EventThread(Runnable runnable) {
        super(runnable);
    }

    public static void runOnEventThread(Runnable runnable) {
        if (Thread.currentThread() == eventThread) {
            runnable.run();
        } else {
            enqueue(runnable);
        }
    }

    public static void enqueue(final Runnable runnable) {
        ExecutorService executor;
        synchronized (EventThread.class) {
            // The count rises under the same lock as the executor lookup and before submission, so
            // a finishing task cannot shut down the executor this task is about to use.
            pendingTasks++;
            if (EventThread.executor == null) {
                EventThread.executor = Executors.newSingleThreadExecutor(threadFactory);
            }
            executor = EventThread.executor;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (Throwable th) {
                    // A throwing task is logged and rethrown, and the finally block still
                    // decrements the count.
                    EventThread.LOGGER.log(Level.SEVERE, "Task threw exception", th);
                    throw th;
                } finally {
                    // The executor is shut down once the last pending task has finished.
                    synchronized (EventThread.class) {
                        if (--EventThread.pendingTasks == 0) {
                            EventThread.executor.shutdown();
                            EventThread.executor = null;
                            EventThread.eventThread = null;
                        }
                    }
                }
            }
        });
    }
}
