/*
 * Runnable whose run does nothing; INSTANCE is a shared ready-made instance.
 */
package unnamed;

public final class NoOpRunnable3 implements Runnable {
    public static final NoOpRunnable3 INSTANCE = new NoOpRunnable3();

    public NoOpRunnable3() {
    }

    @Override
    public final void run() {
    }
}
