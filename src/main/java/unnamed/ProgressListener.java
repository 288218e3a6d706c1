/*
 * Callback contract: toggle an enabled state and set an integer level.
 */
package unnamed;

public interface ProgressListener {
    void setEnabled(boolean enabled);

    void setLevel(int level);
}
