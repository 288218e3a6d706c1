package unnamed;

/**
 * Four validation states, from none to pending.
 */
public enum ValidationState {
    NONE,
    VALID,
    INVALID,
    PENDING
}
