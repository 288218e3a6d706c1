/*
 * A channel with no buffer, so elements pass straight to a receiver. It reports direct handoff and
 * needing a receiver, and reports neither buffering nor conflating. offer first tries the base
 * offer. If no receiver claimed the element, offer looks at the node before the shared queue head.
 * A plain receive waiter there makes offer retry the base offer. A closed marker there ends the
 * call. Otherwise offer appends a pending send node and reports done.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DirectHandoffChannel<E> extends BaseChannel<E> {
    public DirectHandoffChannel(Function1<? super E, Unit> function1) {
        super(function1);
    }

    @Override
    public final boolean isBuffering() {
        return false;
    }

    @Override
    public final boolean isConflating() {
        return false;
    }

    @Override
    public final boolean isDirectHandoff() {
        return true;
    }

    @Override
    public final boolean requiresReceiver() {
        return true;
    }

    @Override
    public Object offer(E element) {
        ChannelMarker done = ChannelSymbols.OFFER_DONE;
        Object result;
        while (true) {
            // Each pass starts again with the base offer, so a receiver that turned up at the tail
            // is handed the element directly.
            result = super.offer(element);
            if (result == done) {
                return done;
            }
            // Any result other than done or unclaimed leaves the loop, and the check after the
            // loop requires it to be a closed marker.
            if (result != ChannelSymbols.OFFER_UNCLAIMED) {
                break;
            }
            // No receiver took the element: queue it as a pending send unless a receiver shows up first
            LinkedNode curSend = this.queue;
            SendNodes.Buffered send = new SendNodes.Buffered<>(element);
            ReceiveWaiter waiter;
            while (true) {
                LinkedNode node = curSend.getPrevious();
                if (node instanceof ReceiveWaiter) {
                    waiter = (ReceiveWaiter) node;
                    break;
                }
                // If the append fails, the inner loop reads the previous node again and retries
                // until it appends or finds a waiter.
                if (node.tryAppend(send, curSend)) {
                    waiter = null;
                    break;
                }
            }
            if (waiter == null) {
                return done;
            }
            // A closed waiter ends the offer. Any other waiter falls through, so the outer loop
            // retries the base offer.
            if (waiter instanceof ClosedMarker) {
                return waiter;
            }
        }
        if (!(result instanceof ClosedMarker)) {
            String message = GeneralUtils.concatenate("Invalid offerInternal result ", result);
            throw new IllegalStateException(message.toString());
        }
        return result;
    }
}
