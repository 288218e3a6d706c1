/*
 * Makes threads that all carry the single name given at construction, so a pool using it has
 * same-named threads.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String str) {
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, this.name);
    }
}
