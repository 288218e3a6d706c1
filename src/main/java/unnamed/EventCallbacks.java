/*
 * Holds a nested listener interface that receives AppState values through onEvent.
 */
package unnamed;

public interface EventCallbacks {

    public interface Listener {
        void onEvent(AppState message);
    }
}
