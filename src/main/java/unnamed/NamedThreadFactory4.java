/*
 * Thread factory that wraps each task in a PriorityRunnable with 0, lets the platform default
 * factory build the thread, then gives every thread the same configured name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory4 implements ThreadFactory {
    public final ThreadFactory threadFactory = Executors.defaultThreadFactory();
    public final String name;

    @Override
    public Thread newThread(Runnable r) {
        final Thread newThread = this.threadFactory.newThread(new PriorityRunnable(r, 0));
        newThread.setName(this.name);
        return newThread;
    }

    public NamedThreadFactory4(final String name) {
        Checks.checkNotNull(name, "Name must not be null");
        this.name = name;
    }
}
