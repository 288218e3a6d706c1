/*
 * Captures a dispatcher and three values so that the decoder-initialized callback can run later as
 * a Runnable.
 */
package unnamed;

public final class ForwardingRunnable implements Runnable
{
    public final DecoderEvents.Dispatcher target;
    public final String key;
    public final long startPosition;
    public final long endPosition;

    @Override
    public final void run() 
    {
        // The listener is read from the dispatcher when run executes, not when this object is
        // built.
        target.listener.onDecoderInitialized(key, startPosition, endPosition);
    }


    public ForwardingRunnable(DecoderEvents.Dispatcher target, String key, long startPosition, long endPosition) 
    {
        this.target = target;
        this.key = key;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }
}
