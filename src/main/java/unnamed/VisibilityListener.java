/*
 * Callback that receives the new visible state as a boolean.
 */
package unnamed;

public interface VisibilityListener {
    void onStateChanged(boolean isVisible);
}
