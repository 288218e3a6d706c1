/*
 * Runnable that starts automatic screen recording through the shared
 * InternalAutoScreenRecorderHelper instance.
 */
package unnamed;

import com.instabug.library.internal.video.InternalAutoScreenRecorderHelper;

public class ScreenRecorderStartRunnable implements Runnable {
    public ScreenRecorderStartRunnable() {
    }

    @Override
    public void run() {
        InternalAutoScreenRecorderHelper.getInstance().start();
    }
}
