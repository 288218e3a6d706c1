/*
 * Two constants, END_SHOW and HIDDEN, in that declaration order.
 */
package unnamed;

public enum ShowState {
    END_SHOW,
    HIDDEN
}
