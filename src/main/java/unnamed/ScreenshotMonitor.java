/*
 * Something that can be started, stopped and asked whether it is running.
 */
package unnamed;

public interface ScreenshotMonitor<V> {
    void stop();

    boolean isRunning();

    void start();
}
