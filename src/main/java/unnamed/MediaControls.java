/*
 * Contract for a playback control widget that receives position, duration, buffered position and
 * per-track data, accepts a listener, and can be enabled or disabled.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface MediaControls {

    void setPosition(long positionMs);

    void setDuration(long durationMs);

    void setBufferedPosition(long bufferedPositionMs);

    void setTrackData(@Nullable long[] trackGroupDurationsMs, @Nullable boolean[] trackGroupSelections, int periodsCount);

    void setControlListener(Listener listener);

    void setEnabled(boolean enabled);

    interface Listener {
    }
}
