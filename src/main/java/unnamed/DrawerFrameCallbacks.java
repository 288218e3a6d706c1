package unnamed;

import com.ralviza.houseparty.ui.house.DrawerFrame;

/**
 * Every callback here is an empty hook and ignores its arguments.
 */
public final class DrawerFrameCallbacks {
    public static void onOpenStart(DrawerFrame.DrawerStateListener drawerStateListener) {
    }

    public static void onOpenEnd(DrawerFrame.DrawerStateListener drawerStateListener) {
    }

    public static void onCloseStart(DrawerFrame.DrawerStateListener drawerStateListener) {
    }

    public static void onDragProgress(DrawerFrame.DrawerStateListener drawerStateListener, float f) {
    }

    public static void onDragPosition(DrawerFrame.DrawerStateListener drawerStateListener, float f, float f2) {
    }

    public static void onFlingVelocity(DrawerFrame.DrawerStateListener drawerStateListener, float f) {
    }

    public static void onSettle(DrawerFrame.DrawerStateListener drawerStateListener) {
    }

    public static void onStateName(DrawerFrame.DrawerStateListener drawerStateListener, String str) {
    }
}
