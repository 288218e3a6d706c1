/*
 * Single-method contract answering a boolean query about an integer flag value.
 */
package unnamed;

public interface FlagChecker {
    boolean hasFlag(int i);
}
