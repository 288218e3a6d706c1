/*
 * Holds one shared Symbol marker per channel outcome, such as an empty result, a successful or
 * failed offer, a failed poll or enqueue, or an invoked close handler.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class ChannelResults {
    public static final Symbol EMPTY = new Symbol("EMPTY");
    public static final Symbol OFFER_SUCCESS = new Symbol("OFFER_SUCCESS");
    public static final Symbol OFFER_FAILED = new Symbol("OFFER_FAILED");
    public static final Symbol POLL_FAILED = new Symbol("POLL_FAILED");
    public static final Symbol ENQUEUE_FAILED = new Symbol("ENQUEUE_FAILED");
    public static final Symbol ON_CLOSE_HANDLER_INVOKED = new Symbol("ON_CLOSE_HANDLER_INVOKED");
}
