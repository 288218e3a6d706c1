/*
 * Keeps per-user listener lists in a map guarded by this object's lock. add and remove edit the
 * map under the lock, and both notify methods copy one user's list under the lock, then call each
 * listener outside it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listeners for the state of a call with one user, by user id: told when that call ends or is
 * cancelled elsewhere.
 */
public final class UserCallStates {
    public interface Listener {
        void onCallEnded();

        void onCallCancelled();
    }

    /**
     * A list is never left empty in the map, because removeListener drops the entry with its last
     * listener. Adding the same listener twice stores it twice, and one remove takes out only the
     * first copy.
     */
    public final Map<String, List<Listener>> listeners = new HashMap<>();

    public synchronized void addListener(String userId, Listener listener) {
        List<Listener> list = listeners.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(userId, list);
        }
        list.add(listener);
    }

    public synchronized void removeListener(String userId, Listener listener) {
        List<Listener> list = listeners.get(userId);
        if (list != null) {
            list.remove(listener);
            if (list.isEmpty()) {
                listeners.remove(userId);
            }
        }
    }

    public void callEnded(String userId) {
        // Iterating a copy lets a listener remove itself during its callback, and the callbacks
        // run without holding the lock.
        for (Listener listener : snapshot(userId)) {
            listener.onCallEnded();
        }
    }

    public void callCancelled(String userId) {
        for (Listener listener : snapshot(userId)) {
            listener.onCallCancelled();
        }
    }

    private synchronized List<Listener> snapshot(String userId) {
        List<Listener> list = listeners.get(userId);
        // An unknown user gives an empty list, so notifying that user does nothing.
        return list != null ? new ArrayList<>(list) : new ArrayList<Listener>();
    }
}
