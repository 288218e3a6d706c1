/*
 * Empty default lifecycle hooks: onStart, onStop and onCreate accept callbacks and do nothing.
 */
package unnamed;

public final class LifecycleHooks2 {
    public static void onStart(LifecycleCallbacks callbacks) {}

    public static void onStop(LifecycleCallbacks callbacks) {}

    public static void onCreate(LifecycleCallbacks callbacks) {}

}
