/*
 * A callback interface for video renderer events: decoder setup, input format, surface, size,
 * dropped frames, and enable or disable. RouteEntry pairs a listener with the Handler whose thread
 * receives its calls.
 */
package unnamed;

import android.os.Handler;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

import java.util.Objects;

public interface EventListener2 {

    final class RouteEntry {

        @Nullable
        public final Handler handler;
        @Nullable
        public final EventListener2 listener;

        /**
         * A listener requires a handler; without a listener, the handler is dropped as well.
         */
        public RouteEntry(@Nullable Handler handler, @Nullable EventListener2 listener) {
            if (listener != null) {
                Objects.requireNonNull(handler);
            } else {
                handler = null;
            }
            this.handler = handler;
            this.listener = listener;
        }

        /**
         * Does nothing without a listener; otherwise it posts a task to the handler's thread
         * instead of calling the listener directly.
         */
        public void dispatchVideoSize(int width, int height, int pixelWidthHeightRatio, float unappliedRotationDegrees) {
            if (this.listener != null) {
                this.handler.post(new VideoSizeChangedTask(this, width, height, pixelWidthHeightRatio, unappliedRotationDegrees));
            }
        }
    }

    void onVideoSizeChanged(int width, int height, int pixelWidthHeightRatio, float unappliedRotationDegrees);

    void onVideoDecoderInitialized(String name, long initializedTimestampMs, long initializationDurationMs);

    void onVideoSurfaceUpdated(@Nullable Surface surface);

    void onVideoInputFormatChanged(Format format);

    void onVideoEnabled(ConnectionLock counters);

    void onDroppedFrames(int count, long elapsedMs);

    void onVideoDisabled(ConnectionLock counters);
}
