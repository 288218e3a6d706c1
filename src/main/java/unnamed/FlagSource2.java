/*
 * Declares two boolean queries, get and isEnabled, for a flag source.
 */
package unnamed;

public interface FlagSource2 {
    boolean get();

    boolean isEnabled();
}
