/*
 * Two boolean checks: whether the object is ready and whether it is enabled.
 */
package unnamed;

public interface ValueHolder3 {
    public boolean isReady();
    public boolean isEnabled();
}
