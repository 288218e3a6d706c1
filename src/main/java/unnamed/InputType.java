/*
 * Lists the four input kinds, with ordinals in order AUTO, TEXT, BYTE, NUMERIC.
 */
package unnamed;

public enum InputType {
    AUTO,
    TEXT,
    BYTE,
    NUMERIC,
}
