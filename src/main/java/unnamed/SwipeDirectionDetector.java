/*
 * Decides once per gesture whether movement is mainly vertical, keeping that answer until an
 * ACTION_UP reset clears it.
 */
package unnamed;

import android.view.MotionEvent;

public class SwipeDirectionDetector {

    public boolean isDetected;

    public boolean interpreted;

    public SwipeDirectionDetector() {
        isDetected = false;
        interpreted = false;
    }

    /**
     * Vertical when |y| > |x|, and a tie counts as horizontal. For x = 3, y = 4, isDetected
     * becomes true.
     */
    public void segmentDirection(float x, float y) {
        if (!interpreted) {
            interpreted = true;
            isDetected = Math.abs(y) > Math.abs(x);
        }

    }

    // Treats angles between 45 and 135 degrees, either way, as vertical.
    public void segmentDirection(MotionEvent e1, MotionEvent e2) {
        if (!interpreted) {
            // The y difference is e1 minus e2 because screen y grows downward, so upward motion
            // gives a positive angle. Moving from (0,100) to (0,0) gives 90 degrees, which counts
            // as vertical.
            double angle = Math.toDegrees(Math.atan2(e1.getY() - e2.getY(), e2.getX() - e1.getX()));
            interpreted = true;
            if (angle < -45.0 && angle >= -135.0 || angle > 45.0 && angle <= 135.0) {
                isDetected = true;
            } else {
                isDetected = false;
            }
        }
    }

    /**
     * Only ACTION_UP resets; every other action code leaves the stored result in place.
     */
    public void resetSegment(int mode) {
        switch (mode) {
            case MotionEvent.ACTION_UP:
                isDetected = false;
                interpreted = false;
                break;
            default:
                break;
        }
    }
}
