/*
 * Creates the executor whose threads are named firebase-iid-executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class IidExecutors {
    public static final int DEFAULT_FLAGS;

    /**
     * With no core threads, one maximum thread and an unbounded queue, tasks run one at a time in
     * submission order, and the idle thread ends after 30 seconds.
     */
    public static ExecutorService newIidExecutor() {
        return new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory3("firebase-iid-executor"));
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
