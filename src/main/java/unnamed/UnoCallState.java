/*
 * Lists the five Uno-call states a player can be in, ending with Called.
 */
package unnamed;

public enum UnoCallState {
    Unavailable,
    CanPrecallUno,
    CanCallUnoOnMySelf,
    CanCallUnoOnSomeoneElse,
    Called
}
