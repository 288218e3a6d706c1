/*
 * ThreadFactory that builds threads with the platform default factory and names them after the
 * given prefix plus a running number, such as "worker[0]" then "worker[1]". Each task is wrapped
 * in a PriorityRunnable with 0 before the thread is made.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory2 implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicInteger threadCount = new AtomicInteger();
    public final String threadName;

    public NamedThreadFactory2(String threadName) {
        ParcelUtils.checkNotNull(threadName, "Name must not be null");
        this.threadName = threadName;
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable r) {
        Thread thread = this.defaultFactory.newThread(new PriorityRunnable(r, 0));
        String str = this.threadName;
        // AtomicInteger gives distinct numbers from 0 upward even when threads are created
        // concurrently.
        int andIncrement = this.threadCount.getAndIncrement();
        // The extra 13 chars cover the two brackets and up to eleven characters of an int.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 13);
        sb.append(str);
        sb.append("[");
        sb.append(andIncrement);
        sb.append("]");
        thread.setName(sb.toString());
        return thread;
    }
}
