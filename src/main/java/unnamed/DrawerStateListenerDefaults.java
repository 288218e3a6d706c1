/*
 * Empty default bodies for each DrawerFrame.DrawerStateListener event, each taking the listener as
 * its first argument, so an implementer can forward an event it does not handle.
 */
package unnamed;

import com.ralviza.houseparty.ui.house.DrawerFrame;

/**
 * The default bodies of the drawer state events, which ignore them.
 */
public final class DrawerStateListenerDefaults {
    public static void onOpened(DrawerFrame.DrawerStateListener listener) {
    }

    public static void onClosed(DrawerFrame.DrawerStateListener listener) {
    }

    /**
     * The slide, offset, percentage and scroll values are accepted and dropped, with no range
     * check.
     */
    public static void onSlide(DrawerFrame.DrawerStateListener listener, float offset) {
    }

    public static void onSwipeDown(DrawerFrame.DrawerStateListener listener) {
    }

    public static void onStateChanged(DrawerFrame.DrawerStateListener listener) {
    }

    public static void onOffsetChanged(DrawerFrame.DrawerStateListener listener, float offset, float percentage) {
    }

    public static void onEvent(DrawerFrame.DrawerStateListener listener, String event) {
    }

    public static void onScroll(DrawerFrame.DrawerStateListener listener, float offset) {
    }
}
