/*
 * Contract for objects reporting two boolean states, enabled and active.
 */
package unnamed;

public interface Checkable {
    boolean isEnabled();

    boolean isActive();
}
