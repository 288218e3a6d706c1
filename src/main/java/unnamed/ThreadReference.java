/*
 * ThreadBase implementation whose getThread returns the thread given at construction.
 */
package unnamed;

public final class ThreadReference extends ThreadBase {
    public final Thread thread;

    public ThreadReference(final Thread thread) {
        this.thread = thread;
    }

    @Override
    public Thread getThread() {
        return this.thread;
    }
}
