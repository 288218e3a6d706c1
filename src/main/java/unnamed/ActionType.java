/*
 * Two constants naming the kind of change, ADD or REMOVE.
 */
package unnamed;

public enum ActionType {
    ADD,
    REMOVE
}
