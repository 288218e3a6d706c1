package unnamed;

import com.ralviza.houseparty.ui.house.DrawerFrame;

/**
 * The default bodies of the house screen's drawer events, which ignore them.
 */
public final class DrawerListenerDefaults {
    public static void onDrawerOpening(DrawerFrame.DrawerStateListener listener) {
    }

    public static void onDragStarted(DrawerFrame.DrawerStateListener listener) {
    }

    public static void onDrawerSlide(DrawerFrame.DrawerStateListener listener, float offset) {
    }

    public static void onDrawerClosing(DrawerFrame.DrawerStateListener listener) {
    }

    public static void onCloseRequested(DrawerFrame.DrawerStateListener listener) {
    }

    public static void onDrawerFling(DrawerFrame.DrawerStateListener listener, float velocityX, float velocityY) {
    }

    public static void onSeatSelected(DrawerFrame.DrawerStateListener listener, String seat) {
    }

    public static void onOffsetChanged(DrawerFrame.DrawerStateListener listener, float offset) {
    }
}
