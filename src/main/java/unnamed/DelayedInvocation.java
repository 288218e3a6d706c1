/*
 * Runnable that holds the arguments of a state transition so it can run later: run calls
 * transition on the target with the previous and new snapshots, the timestamp, the immediate flag
 * and null as the final argument.
 */
package unnamed;

public final class DelayedInvocation implements Runnable {
    public final SyncState target;
    public final StateSnapshot previousState;
    public final StateSnapshot newState;
    public final long timestamp;
    public final boolean immediate;

    public DelayedInvocation(SyncState target, StateSnapshot previousState, StateSnapshot newState, long j, boolean z) {
        this.target = target;
        this.previousState = previousState;
        this.newState = newState;
        this.timestamp = j;
        this.immediate = z;
    }

    @Override
    public final void run() {
        this.target.transition(
                this.previousState,
                this.newState,
                this.timestamp,
                this.immediate,
                null);
    }
}
