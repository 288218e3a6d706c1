package unnamed;

import android.content.Context;
import android.os.Vibrator;

/**
 * Holds the vibrator the call screen started, so it can be stopped when the screen goes away.
 */
public final class VibrationHelper {
    public final Context context;
    public Vibrator vibrator;

    public VibrationHelper(Context context) {
        this.context = context;
    }

    public void stop() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
