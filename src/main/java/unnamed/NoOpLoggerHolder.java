/*
 * Provides one shared Listener2 instance that declares no members of its own.
 */
package unnamed;

public final class NoOpLoggerHolder implements Listener2
{
    public static final Listener2 INSTANCE = new NoOpLoggerHolder();
}
