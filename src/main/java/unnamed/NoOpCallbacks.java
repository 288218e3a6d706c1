/*
 * Static drawer listener callbacks that do nothing. Each takes the listener as its first argument
 * and ignores all its arguments, so even a null listener changes nothing.
 */
package unnamed;

import android.view.MotionEvent;

public final class NoOpCallbacks {
    /**
     * The one member with a result, which is false for every listener and event.
     */
    public static boolean onTouch(BaseDrawerFrame.DrawerListener listener, MotionEvent motionEvent) {
        return false;
    }

    public static void onPause(BaseDrawerFrame.DrawerListener listener) {
    }

    public static void onResume(BaseDrawerFrame.DrawerListener listener) {
    }

    public static void setEnabled(BaseDrawerFrame.DrawerListener listener, boolean enabled) {
    }

    public static void onOpen(BaseDrawerFrame.DrawerListener listener) {
    }

    public static void onClose(BaseDrawerFrame.DrawerListener listener) {
    }

    public static void onSwipe(BaseDrawerFrame.DrawerListener listener) {
    }

    public static void onStart(BaseDrawerFrame.DrawerListener listener) {
    }

    public static void onDismiss(BaseDrawerFrame.DrawerListener listener) {
    }

    public static void onMessage(BaseDrawerFrame.DrawerListener listener, String message) {
    }

    public static void onStop(BaseDrawerFrame.DrawerListener listener) {
    }

    public static void onSlide(BaseDrawerFrame.DrawerListener listener, float offset) {
    }

    public static void onSlideEnd(BaseDrawerFrame.DrawerListener listener, float offset) {
    }
}
