/*
 * When run, copies one StateHolder's state into another and sets the target's updated flag.
 */
package unnamed;

import java.util.Objects;

public final class CopyStateRunnable2 implements Runnable {
    public final StateHolder target;
    public final StateHolder source;

    @Override
    public final void run() {
        StateHolder target = this.target;
        StateHolder source = this.source;
        // A null target fails here with NullPointerException before any field is written; source
        // is first dereferenced on the next line.
        Objects.requireNonNull(target);
        target.state = source.state;
        target.updated = true;
    }

    public CopyStateRunnable2(StateHolder target, StateHolder source) {
        this.target = target;
        this.source = source;
    }
}
