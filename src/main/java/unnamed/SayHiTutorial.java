package unnamed;

/**
 * The "say hi" tutorial of the activity list: it comes up once the first sync has changed models
 * and stays until the user dismisses it. The listener shows or hides the tutorial view.
 */
public final class SayHiTutorial {
    public enum State {
        Nothing,
        SayHi
    }

    public interface Listener {
        void onStateChanged(State state);
    }

    public State state = State.Nothing;
    public Listener listener;
    public boolean synced;
    public boolean dismissed;

    /** Moves to the state the flags call for and tells the listener of a change. */
    public void update() {
        State next = synced && !dismissed ? State.SayHi : State.Nothing;
        if (next != state) {
            state = next;
            if (listener != null) {
                listener.onStateChanged(next);
            }
        }
    }
}
