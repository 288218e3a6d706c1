package unnamed;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

import java.util.Objects;

public interface AudioEventListener {

  void onEnabled(ConnectionLock counters);

  void onSessionIdChanged(int audioSessionId);

  void onDecoderInitialized(
      String decoderName, long initializedTimestampMs, long initializationDurationMs);

  void onInputFormatChanged(Format format);

  void onBufferUnderrun(
      int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

  void onDisabled(ConnectionLock counters);

  /** Dispatches events to a {@link Handler}. */
  public static final class EventDispatcher {

    @Nullable public final Handler handler;
    @Nullable public final AudioEventListener listener;

    /**
     * @param handler A handler for dispatching events; kept only when a listener is given.
     * @param listener The listener to which events should be dispatched, or null.
     */
    public EventDispatcher(@Nullable Handler handler, @Nullable AudioEventListener listener) {
      // A handler is required whenever a listener is given; with no listener the handler is
      // dropped and stored as null.
      this.handler = listener != null ? Objects.requireNonNull(handler) : null;
      this.listener = listener;
    }

    /**
     * Only onEnabled is delivered; does nothing without a listener, otherwise posts to the
     * handler's thread rather than calling inline.
     */
    public void dispatch(final ConnectionLock counters) {
       if (listener != null)
        handler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        listener.onEnabled(counters);
                    }
                });
    }
  }
}
