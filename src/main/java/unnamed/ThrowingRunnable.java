/*
 * A no-argument action, like Runnable, that may throw checked exceptions.
 */
package unnamed;

public interface ThrowingRunnable {
    void run() throws Exception;
}
