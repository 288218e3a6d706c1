/*
 * Turns GestureDetector events into swipe and tap calls on a GestureCallback. onDown returns true
 * so the detector keeps following the gesture and can later report flings and confirmed taps.
 * onFling picks the dominant axis by comparing distances, and on that axis requires more than 300
 * px of travel and more than 800 px/s. A vertical swipe must also exceed the device-dependent
 * velocity from getFlingThreshold before its callback fires.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.instabug.library.Instabug;
import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.util.InstabugSDKLogger;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureCallback callback;

    /**
     * Tablets use 3000 and other devices use 6000. With no Instabug application context, the 6000
     * value applies.
     */
    public float getFlingThreshold() {
        float internalThreshold;

        if (Instabug.getApplicationContext() == null) {
            internalThreshold = 6000f;

        } else if (InstabugDeviceProperties.isTablet(Instabug.getApplicationContext())) {
            internalThreshold = 3000f;

        } else {
            internalThreshold = 6000f;
        }

        return internalThreshold;
    }

    public interface GestureCallback {
        void onSwipeDown();

        void onSwipeUp();

        void onSwipeLeft();

        void onSwipeRight();

        void onTap();
    }

    public SwipeGestureListener(GestureCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, final float velocityX, final float velocityY) {
        boolean result = false;
        try {
            final float diffY = event2.getY() - event1.getY();
            final float diffX = event2.getX() - event1.getX();
            // The comparison is strict, so equal horizontal and vertical distances go to the
            // vertical branch.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > 300 && Math.abs(velocityX) > 800) {
                    if (diffX > 0) {
                        this.callback.onSwipeRight();
                    } else {
                        this.callback.onSwipeLeft();
                    }
                    result = true;
                }
            } else if (Math.abs(diffY) > 300 && Math.abs(velocityY) > 800) {
                if (diffY > 0) {
                    if (Math.abs(velocityY) > getFlingThreshold()) {
                        this.callback.onSwipeDown();
                    }

                } else {
                    if (Math.abs(velocityY) > getFlingThreshold()) {
                        this.callback.onSwipeUp();
                    }
                }
                result = true;
            }
        } catch (Exception exception) {
            // result is set only after a callback returns, so a callback that throws leaves the
            // method returning false after logging.
            InstabugSDKLogger.e(this, exception.getMessage(), exception);
        }
        return result;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // The tap is reported before delegating, and the base implementation's return value is
        // passed through unchanged.
        this.callback.onTap();

        return super.onSingleTapConfirmed(e);
    }
}
