/*
 * Event listener with an empty body, exposed as one shared instance.
 */
package unnamed;

public final class NoopEventListener implements EventListener {

    public static final EventListener INSTANCE = new NoopEventListener();
}
