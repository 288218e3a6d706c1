/*
 * Supplies a time in milliseconds through a single method.
 */
package unnamed;

public interface TimeSource {
    public long getTimeMillis();
}
