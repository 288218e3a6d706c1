/*
 * Marks which of three origins a result has, or none.
 */
package unnamed;

public enum ResultSource {
    SOURCE,
    TRANSFORMED,
    NONE
}
