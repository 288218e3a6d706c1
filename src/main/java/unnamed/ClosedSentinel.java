/*
 * Holds a single shared kotlinx Symbol instance, CLOSED, for use as a distinct marker value.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class ClosedSentinel {

    public static final Symbol CLOSED = new Symbol("CLOSED");
}
