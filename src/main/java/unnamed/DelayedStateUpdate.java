/*
 * A Runnable bound to one state owner and one result callback, meant to be posted and run later.
 */
package unnamed;

import java.util.Objects;

/**
 * Hands InstabugUserDataSetter.INSTANCE to the callback once the state owner's dependency is present.
 */
public final class DelayedStateUpdate implements Runnable {

    public final StateOwner state;
    public final ResultCallback callback;


    @Override
    public final void run() {
        StateOwner state = this.state;
        BaseCallback callback = this.callback;

        // Throws NullPointerException when the owner's dependency is still null, in which case the
        // callback receives nothing.
        Objects.requireNonNull(state.dependency);
        callback.deliver(InstabugUserDataSetter.INSTANCE, true);
    }

    public DelayedStateUpdate(StateOwner state, ResultCallback callback) {
        super();
        this.state = state;
        this.callback = callback;
    }
}
