/*
 * A single query for whether some feature or flag is switched on.
 */
package unnamed;

public interface FlagProvider {
    boolean isEnabled();
}
