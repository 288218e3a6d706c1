package unnamed;

import android.os.SystemClock;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Click listener that handles at most one click per view within {@link DebouncedClickListener2#intervalMillis}.
 */
@Deprecated
public abstract class DebouncedClickListener2 implements View.OnClickListener {

    public static final String TAG = DebouncedClickListener2.class.getName();

    public final long intervalMillis;
    /**
     * Keys are held weakly, so views that get collected drop out of the map.
     */
    public final Map<View, Long> lastClickTimes;

    public DebouncedClickListener2() {
        this(1500L);
    }

    public DebouncedClickListener2(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        lastClickTimes = new WeakHashMap<>();
    }

    /**
     * Process a click if the time since the last has exceeded the {@link #intervalMillis}
     */
    @Override
    public void onClick(View v) {
        Long previousClickTimestamp = lastClickTimes.get(v);
        // elapsedRealtime is monotonic, so the backwards-time log should not normally fire.
        long currentTimestamp = SystemClock.elapsedRealtime();

        // Log when the current time is earlier than the previous click time.
        if (previousClickTimestamp != null) {
            if (currentTimestamp < previousClickTimestamp) {
                Map<String, Object> attributes = new LinkedHashMap<>();
                attributes.put("current-time", currentTimestamp);
                attributes.put("previous-time", previousClickTimestamp);
                Logger3.d(
                        TAG,
                        "Current time is earlier than previous timestamp.",
                        attributes
                );
            }
        }

        // The gap must strictly exceed the interval: with 1500 ms, a click at 1000 after one at 0
        // is ignored, and one at 1501 passes. Ignored clicks do not reset the timer.
        if (previousClickTimestamp == null || currentTimestamp - intervalMillis > previousClickTimestamp) {
            lastClickTimes.put(v, currentTimestamp);
            onDebouncedClick(v);
        }
    }

    public abstract void onDebouncedClick(View v);
}
