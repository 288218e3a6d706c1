/*
 * Read-only status checks returning booleans: ready, connected, allowed and visible.
 */
package unnamed;

public interface ContactStore {
    boolean isReady();

    boolean isConnected();

    boolean isAllowed();

    boolean isVisible();
}
