/*
 * Five boolean queries about readiness, enablement, visibility, initialization and closure.
 */
package unnamed;

public interface StateFlags {
    boolean isReady();
    boolean isEnabled();
    boolean isVisible();
    boolean isInitialized();
    boolean isClosed();
}
