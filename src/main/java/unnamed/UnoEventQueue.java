package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Shared by the taps and transition callbacks of one Uno step: the first action enqueued runs, and
 * any later one (a second tap, or the end of a transition whose step already ran) is dropped.
 */
public final class UnoEventQueue {
    public int handledCount;

    public UnoEventQueue(int handledCount) {
        this.handledCount = handledCount;
    }

    /** Kotlin's default-argument form: bit 1 of mask takes the default, no action handled yet. */
    public UnoEventQueue(int handledCount, int mask) {
        this((mask & 1) != 0 ? 0 : handledCount);
    }

    public UnoEventQueue() {
        this(0);
    }

    public final void enqueue(Function0<?> action) {
        if (handledCount++ == 0) {
            action.invoke();
        }
    }
}
