/*
 * The receiving side of a channel. It can tell whether the channel is closed for receiving,
 * iterate its elements, receive one element or a wrapped Result through a continuation callback,
 * and cancel with a CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A channel that elements can be received from.
 */
public interface Channel<E> {
    
    public abstract boolean isClosedForReceive();
    
    public abstract ChannelIterator<E> iterator();

    public Object receive(ContinuationCallback<? super E> $completion);

    public Object receiveCatching(ContinuationCallback<? super Result<? extends E>> $completion);

    
    public abstract void cancel(CancellationException cancellationException);
}
