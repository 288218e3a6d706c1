/*
 * Holds a single shared Listener2 instance; the class adds no members.
 */
package unnamed;

public final class NoOpTaskRunner implements Listener2 {
    public static final Listener2 INSTANCE = new NoOpTaskRunner();
}
