package unnamed;

/**
 * State of a hidden tap gesture: requiredTaps taps with pointerCount fingers within timeout. The
 * host activity feeds it from onTouchEvent.
 */
public abstract class TapSequenceDetector {
    /** Milliseconds the whole sequence may take. */
    public final long timeout;
    public final int requiredTaps;
    public final int pointerCount;

    public long sequenceStartTime;
    public boolean started;
    public int tapCount;

    public TapSequenceDetector(int timeoutSeconds, int requiredTaps, int pointerCount) {
        this.timeout = timeoutSeconds * 1000L;
        this.requiredTaps = requiredTaps;
        this.pointerCount = pointerCount;
    }

    public abstract void onSequenceDetected();
}
