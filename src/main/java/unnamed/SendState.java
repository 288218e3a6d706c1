/*
 * Three constants naming send states, with ordinals following declaration order.
 */
package unnamed;

public enum SendState {
    READY_TO_SEND,
    NOT_AVAILABLE,
    SYNCED;
}
