/*
 * Single query telling callers whether the implementer can be used.
 */
package unnamed;

public interface Availability {
    boolean isAvailable();
}
