/*
 * A shared, stateless Runnable whose run method does nothing.
 */
package unnamed;

public final class NoOpRunnable2 implements Runnable {
    public static final Runnable INSTANCE = new NoOpRunnable2();

    @Override
    public final void run() {}
}
