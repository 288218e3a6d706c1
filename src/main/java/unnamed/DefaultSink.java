/*
 * Stateless Sink with one shared instance, INSTANCE, and no members of its own.
 */
package unnamed;

public final class DefaultSink implements Sink {

    public static final Sink INSTANCE = new DefaultSink();
}
