/*
 * Contract for objects that report whether they are enabled and whether they are available.
 */
package unnamed;

public interface Checkable2 {
    boolean isEnabled();

    boolean isAvailable();
}
