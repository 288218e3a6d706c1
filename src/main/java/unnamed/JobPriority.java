/*
 * Four priority levels declared as IMMEDIATE, HIGH, NORMAL, LOW, which gives them ordinals 0 to 3.
 */
package unnamed;

public enum JobPriority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
