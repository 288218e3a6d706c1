/*
 * Static handlers for each drawer event, each taking the drawer state listener plus any event data
 * such as offsets, velocities or a seat. Every body is empty, so calling any of them ignores its
 * arguments and has no effect.
 */
package unnamed;

import com.ralviza.houseparty.ui.house.DrawerFrame;

public final class DrawerFrameCallbacks {
    public static void onDrawerOpening(DrawerFrame.DrawerStateListener drawerStateListener) {
    }

    public static void onDragStarted(DrawerFrame.DrawerStateListener drawerStateListener) {
    }

    public static void onDrawerClosing(DrawerFrame.DrawerStateListener drawerStateListener) {
    }

    public static void onDrawerSlide(DrawerFrame.DrawerStateListener drawerStateListener, float offset) {
    }

    public static void onDrawerFling(DrawerFrame.DrawerStateListener drawerStateListener, float velocityX, float velocityY) {
    }

    public static void onOffsetChanged(DrawerFrame.DrawerStateListener drawerStateListener, float offset) {
    }

    public static void onCloseRequested(DrawerFrame.DrawerStateListener drawerStateListener) {
    }

    public static void onSeatSelected(DrawerFrame.DrawerStateListener drawerStateListener, String seat) {
    }
}
