/*
 * Empty RequestTask implementation with no state or behavior of its own.
 */
package unnamed;

public final class NoOpTask implements RequestTask {
    public NoOpTask() {
    }
}
