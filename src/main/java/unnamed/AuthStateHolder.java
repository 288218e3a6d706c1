/*
 * Holds the current authentication state. setState stores the new value, then notifies each
 * listener in list order, even when the state has not changed.
 */
package unnamed;

import java.util.ArrayList;

public class AuthStateHolder {
    public static final String TAG = "mB0";

    public AuthState state = AuthState.UNDEFINED;
    public ArrayList<StateListener> listeners = new ArrayList<>();

    public interface StateListener {
        void onStateChanged(AuthState s);
    }

    public void setState(AuthState s) {
        state = s;

        // Adding or removing listeners from inside a callback makes this loop throw
        // ConcurrentModificationException.
        for (StateListener listener : listeners) {
            listener.onStateChanged(state);
        }
    }

    public enum AuthState {
        UNDEFINED,
        AUTHENTICATED,
        CANCELLED,
        ERROR,
    }
}
