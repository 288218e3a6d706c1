/*
 * Declares a listener for media loading events, along with helper types. EventDispatcher holds
 * registered handler and listener pairs, plus the window index, media period and time offset that
 * events are tagged with. It runs work on each handler's thread. LoadEventInfo and MediaLoadData
 * keep only the response headers and a payload from their constructor arguments.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public interface MediaSourceEventListener {
    public static final class EventDispatcher {
        /**
         * CopyOnWriteArrayList lets the pairs be iterated while other threads add or remove
         * entries, without extra locking.
         */
        public final CopyOnWriteArrayList<HandlerAndListener> listeners;
        public final long mediaTimeOffsetMs;
        @Nullable
        public final MediaSource.ActionPayload mediaPeriodId;
        public final int windowIndex;

        /**
         * The default dispatcher has no listeners, window 0, no media period and a zero offset.
         */
        public EventDispatcher() {
            this.listeners = new CopyOnWriteArrayList<>();
            this.windowIndex = 0;
            this.mediaPeriodId = null;
            this.mediaTimeOffsetMs = 0L;
        }

        /**
         * The list is stored as given, so dispatchers built from the same list see the same
         * registrations.
         */
        public EventDispatcher(CopyOnWriteArrayList<HandlerAndListener> listeners2, int windowIndex2, @Nullable MediaSource.ActionPayload mediaPeriodId2, long mediaTimeOffsetMs2) {
            this.listeners = listeners2;
            this.windowIndex = windowIndex2;
            this.mediaPeriodId = mediaPeriodId2;
            this.mediaTimeOffsetMs = mediaTimeOffsetMs2;
        }

        public static final class HandlerAndListener {
            public final Handler handler;
            public final MediaSourceEventListener listener;

            public HandlerAndListener(Handler handler, MediaSourceEventListener listener2) {
                this.handler = handler;
                this.listener = listener2;
            }
        }

        // Unset times stay unset; others are shifted by the offset
        public final long adjustWindowTimeMs(long windowTimeMs) {
            long timeMs = TimeConversions.toMillis(windowTimeMs);
            // Example: with an offset of 500 and a converted time of 2000, the result is 2500. A
            // converted value equal to the sentinel is returned unchanged rather than being
            // shifted by the offset.
            return timeMs != -9223372036854775807L ? this.mediaTimeOffsetMs + timeMs : -9223372036854775807L;
        }

        public final void postOrRun(Handler handler, Runnable runnable) {
            // On the handler's own looper the runnable runs synchronously and finishes before
            // postOrRun returns. From any other thread it is queued and runs later.
            if (handler.getLooper() == Looper.myLooper()) {
                runnable.run();
            } else {
                handler.post(runnable);
            }
        }
    }

    public final class LoadEventInfo {
        public final Map<String, List<String>> headers;

        /**
         * Only the response headers are kept; the data spec, URI and the three long values are not
         * stored.
         */
        public LoadEventInfo(DataSpec dataSpec, Uri uri, Map<String, List<String>> responseHeaders, long j, long j2, long j3) {
            this.headers = responseHeaders;
        }
    }

    public final class MediaLoadData {
        @Nullable
        public final Object payload;

        public MediaLoadData(int i, int i2, @Nullable Format format, int loadDurationMs, @Nullable Object payload2, long mediaStartTimeMs, long mediaEndTimeMs) {
            this.payload = payload2;
        }
    }
}
