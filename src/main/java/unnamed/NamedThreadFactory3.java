/*
 * Creates each thread with the owner's underlying factory, then records it as a key with a null
 * value in the owner's threads map, holding that map's lock.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final ThreadTracker owner;

    public NamedThreadFactory3(ThreadTracker owner) {
        this.owner = owner;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        ThreadTracker owner = this.owner;
        Thread thread = owner.threadFactory.newThread(runnable);
        synchronized(owner.threads) {
            owner.threads.put(thread, null);
            return thread;
        }
    }
}
