/*
 * Static hooks that each take a ListenerHooks.Listener, the last one also a FeedSection. Every
 * body is empty, so calling any of them has no effect.
 */
package unnamed;

public final class ListenerHooks2 {
    public static void onEventA(ListenerHooks.Listener listener) {
    }

    public static void onEventB(ListenerHooks.Listener listener) {
    }

    public static void onEventC(ListenerHooks.Listener listener) {
    }

    public static void onEventD(ListenerHooks.Listener listener) {
    }

    public static void onEventE(ListenerHooks.Listener listener) {
    }

    public static void onEventF(ListenerHooks.Listener listener) {
    }

    public static void onEventG(ListenerHooks.Listener listener) {
    }

    public static void onEventH(ListenerHooks.Listener listener) {
    }

    public static void onEventI(ListenerHooks.Listener listener) {
    }

    public static void onEventJ(ListenerHooks.Listener listener, FeedSection feedSection) {
    }
}
