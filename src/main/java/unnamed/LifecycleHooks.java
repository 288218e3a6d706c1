/*
 * Start and stop hooks for active-user listeners; both do nothing.
 */
package unnamed;

public final class LifecycleHooks {

    public static void onStart(ActiveUserTracker.Listener listener) { }

    public static void onStop(ActiveUserTracker.Listener listener) { }
}
