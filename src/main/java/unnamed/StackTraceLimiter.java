package unnamed;

/**
 * Truncates the stack trace to a maximum size by keeping the head and tail.
 */
public class StackTraceLimiter implements StackTraceFilter {
    public final int maxSize;

    /**
     * Create a new stack trace limiter.
     * @param maxSize max size of the stack trace.
     */
    public StackTraceLimiter(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        // A trace that already fits is returned as the same array, not a copy.
        if (stackTrace.length <= maxSize)
            return stackTrace;

        int head = maxSize / 2;
        // With maxSize 5, head is 2 and tail is 3, so the first 3 frames and the last 2 are kept.
        // The start gets the odd frame.
        int tail = maxSize - head;
        StackTraceElement[] trimmed = new StackTraceElement[maxSize];
        System.arraycopy(stackTrace, 0, trimmed, 0, tail);
        System.arraycopy(stackTrace, stackTrace.length - head, trimmed, tail, head);
        return trimmed;
    }
}
